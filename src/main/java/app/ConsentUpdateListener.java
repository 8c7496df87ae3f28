/*
 * Ends a gathering round. An error is only logged, and what follows is read from the consent
 * information, not from the arguments. So ads start through loadConsentForm whenever consent
 * allows them, and the menu is rebuilt once privacy options report status 3.
 */
package app;

import android.util.Log;

import java.util.function.BiConsumer;

import tk.bellalix.bottlespinner.MainActivity;

// Hears the end of consent gathering: an error code and message, or nulls.
public final class ConsentUpdateListener implements BiConsumer<Integer, String> {
    private final MainActivity activity;

    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Integer code, String message) {
        if (code != null) {
            Log.e("MainActivity", code + ": " + message);
        }
        if (activity.consentManager.consentInfo.a()) {
            activity.loadConsentForm();
        }
        // Shows the privacy settings item.
        if (activity.consentManager.consentInfo.b() == 3) {
            activity.invalidateOptionsMenu();
        }
    }
}
