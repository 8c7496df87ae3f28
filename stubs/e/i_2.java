// Stand-in for AndroidX's AppCompatActivity, on the platform's Activity.
package e;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import s1.f;

public class i_2 extends Activity {
    /**
     * Uses the platform action bar, not AppCompat's.
     */
    public void s(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public f k() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new f(bar);
    }
}
