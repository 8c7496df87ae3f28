/*
 * Carries the main screen's views as final fields filled once by the constructor, so callers reach
 * them without id lookups; rootView is accepted but not stored, and no argument is checked for
 * null.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

// The main screen's views.
public final class MainBinding {
    public final FrameLayout adContainer;
    public final ImageButton spinButton;
    public final ConstraintLayout mainLayout;
    public final Toolbar toolbar;

    public MainBinding(ConstraintLayout rootView, FrameLayout adContainer, ImageButton spinButton,
            ConstraintLayout mainLayout, Toolbar toolbar) {
        this.adContainer = adContainer;
        this.spinButton = spinButton;
        this.mainLayout = mainLayout;
        this.toolbar = toolbar;
    }
}
