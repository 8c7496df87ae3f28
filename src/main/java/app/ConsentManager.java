/*
 * Holds the SDK's shared consent information and runs gathering rounds. gatherConsent stores fresh
 * request parameters and queues an update request on the SDK's executor. Its success step either
 * reports straight to the listener or shows the form, whose result reaches the same listener
 * through ConsentFormCallback with index 0.
 */
package app;

import android.app.Activity;
import android.content.Context;

import consent.ConsentLock;

import x1.H_2;
import x1.M_2;

// Gathers ad consent through the consent SDK; one instance per process.
public final class ConsentManager {
    public static final ConsentLock lock = new ConsentLock();
    public static ConsentManager instance;

    public final M_2 consentInfo;

    public ConsentManager(Context context) {
        consentInfo = (M_2) ((H_2) x1.b_2.b(context).n).a_4();
    }

    // Requests a consent info update, then shows the consent form while consent is needed.
    public void gatherConsent(Activity activity, ConsentUpdateListener listener) {
        Z1.e_2 parameters = new Z1.e_2();
        consentInfo.h = parameters;
        Runnable onSuccess = () -> {
            if (consentInfo.a()) {
                listener.accept(null, null);
            } else {
                consentInfo.c.d.get().a(activity, new ConsentFormCallback(0, listener));
            }
        };
        x1.b_2 sdk = consentInfo.b;
        sdk.j.execute(new F0.p_2(sdk, activity, parameters, onSuccess, listener, 4, false));
    }
}
