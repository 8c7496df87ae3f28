// Stand-in for the consent SDK's component root, one per process.
package x1;

import android.content.Context;

public final class b_2 {
    private static b_2 root;

    public final t_2 j = new t_2();
    public final H_2 l;
    public final H_2 n;

    private b_2() {
        M_2 info = new M_2(this);
        l = new H_2(info.c);
        n = new H_2(info);
    }

    public static synchronized b_2 b(Context context) {
        if (root == null) {
            root = new b_2();
        }
        return root;
    }
}
