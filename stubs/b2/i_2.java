// Stand-in for Material's Snackbar: shows its content at the parent's bottom for the long duration.
package b2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class i_2 {
    // The content styles of the action and the message.
    public static final int[] A = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    private final ViewGroup parent;
    public final FrameLayout i;

    public i_2(Context context, ViewGroup parent, View content, SnackbarContentLayout callback) {
        this.parent = parent;
        i = new FrameLayout(context);
        i.addView(content);
    }

    /**
     * Shows at once and removes itself after 2750 ms, with no slide-in or queueing as in Material.
     */
    public void f() {
        parent.addView(i, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        i.postDelayed(() -> parent.removeView(i), 2750);
    }
}
