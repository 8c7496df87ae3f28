/*
 * Builds a view intent from a web address read from string resources at click time, and lets the
 * system pick the app that opens it; every index other than 0 opens the privacy policy.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import tk.bellalix.bottlespinner.R;

// Opens the terms page (index 0) or the privacy policy page (index 1) by its web address.
public final class PolicyClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int index;

    public PolicyClickListener(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        int address = index == 0 ? R.string.terms_url : R.string.privacy_policy_url;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(address))));
    }
}
