// Stand-in for the consent SDK's background executor.
package x1;

import java.util.concurrent.Executor;

public final class t_2 implements Executor {
    @Override
    public void execute(Runnable task) {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        thread.start();
    }
}
