// Stand-in for the consent SDK's task loading the holder's next form.
package k1;

import x1.j_2;

public final class v_2 implements Runnable {
    private final j_2 holder;

    public v_2(int kind, j_2 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.load();
    }
}
