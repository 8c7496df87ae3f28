// Stand-in for the ads SDK's base ad view: a placeholder strip with a readable lifecycle state.
package J0;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class j_2 extends TextView {
    public String state = "created";

    public j_2(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setPadding(0, 40, 0, 40);
        setBackgroundColor(0xFFFFE082);
    }

    public void a() {
        state = "destroyed";
    }

    public void c() {
        state = "paused";
    }

    public void d() {
        state = "resumed";
    }
}
