// Stand-in for the consent SDK's task telling a listener of a form error.
package x1;

import java.util.function.BiConsumer;

public final class i_2 implements Runnable {
    private static final String[] MESSAGES = {
        "No consent information.", "No valid response yet.", "Privacy options not required.", "No form loaded.",
    };

    private final BiConsumer<Integer, String> listener;
    private final int code;

    public i_2(BiConsumer<Integer, String> listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        listener.accept(code, MESSAGES[code]);
    }
}
