// Stand-in for the consent SDK's success listener of a retried update: the retry ends.
package p;

import x1.M_2;

public final class b_2 implements Runnable {
    private final M_2 info;

    public b_2(int kind, M_2 info) {
        this.info = info;
    }

    @Override
    public void run() {
        info.c(false);
    }
}
