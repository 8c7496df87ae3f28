package webview.binder;

import android.os.Binder;
import android.os.IInterface;

import webview.binder.d_2;

/**
 * Local counterpart of BinderProxy; both implement d_2 and IInterface.
 */
public abstract class BinderStub extends Binder implements d_2, IInterface {
    public static final int NO_TRANSACTION = 0;
}
