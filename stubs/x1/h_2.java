// Stand-in for the consent SDK's form: showing it stands for the user giving consent there.
package x1;

import android.app.Activity;

import java.util.function.BiConsumer;

public final class h_2 {
    private final M_2 info;

    h_2(M_2 info) {
        this.info = info;
    }

    public void a(Activity activity, BiConsumer<Integer, String> listener) {
        info.consentGiven = true;
        u_2.a.post(() -> listener.accept(null, null));
    }
}
