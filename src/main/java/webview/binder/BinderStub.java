package webview.binder;

import android.os.Binder;
import android.os.IInterface;

/**
 * Local counterpart of BinderProxy; both implement BinderInterface and IInterface.
 */
public abstract class BinderStub extends Binder implements BinderInterface, IInterface {
    public static final int NO_TRANSACTION = 0;
}
