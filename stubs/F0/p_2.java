// Stand-in for the consent SDK's update request. With no server, every response is valid, needs a
// consent form and privacy options, and loads a form.
package F0;

import android.app.Activity;

import java.util.function.BiConsumer;

import x1.M_2;

public final class p_2 implements Runnable {
    private final x1.b_2 sdk;
    private final Z1.e_2 parameters;
    private final Runnable onSuccess;

    public p_2(x1.b_2 sdk, Activity activity, Z1.e_2 parameters, Runnable onSuccess,
            BiConsumer<Integer, String> onFailure, int kind, boolean flag) {
        this.sdk = sdk;
        this.parameters = parameters;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        M_2 info = (M_2) sdk.n.a_4();
        info.c.c.set(parameters);
        info.c.load();
        info.privacyOptionsStatus = 3;
        x1.u_2.a.post(onSuccess);
    }
}
