// Stand-in for the consent SDK's main-thread helper.
package x1;

import android.os.Handler;
import android.os.Looper;

public final class u_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread.");
        }
    }
}
