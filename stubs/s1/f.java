// Stand-in for two AndroidX classes that R8 merged: ViewBindings (static r) and the action bar (U).
package s1;

import android.app.ActionBar;
import android.view.View;

public final class f {
    private final ActionBar bar;

    public f(ActionBar bar) {
        this.bar = bar;
    }

    public static View r(View view, int id) {
        return view.findViewById(id);
    }

    // Shows the up arrow.
    public void U(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }
}
