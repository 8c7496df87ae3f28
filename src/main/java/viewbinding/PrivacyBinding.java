/*
 * Carries the privacy screen's toolbar and its policy and terms rows as final fields set once by
 * the constructor; rootView is accepted but not stored.
 */
package viewbinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

// The privacy policy screen's views.
public final class PrivacyBinding {
    public final Toolbar toolbar;
    public final LinearLayout policyLayout;
    public final LinearLayout termsLayout;

    public PrivacyBinding(ConstraintLayout rootView, Toolbar toolbar, LinearLayout policyLayout,
            LinearLayout termsLayout) {
        this.toolbar = toolbar;
        this.policyLayout = policyLayout;
        this.termsLayout = termsLayout;
    }
}
