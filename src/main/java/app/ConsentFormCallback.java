/*
 * The constructor's index fixes how target is cast in accept: index 0 needs a
 * ConsentUpdateListener and any other index needs a Context, or accept throws ClassCastException.
 */
package app;

import android.content.Context;
import android.widget.Toast;

import java.util.function.BiConsumer;

// Hears a form's dismissal: index 0 tells the gathering listener; index 1 shows the error.
public final class ConsentFormCallback implements BiConsumer<Integer, String> {
    private final int index;
    private final Object target;

    public ConsentFormCallback(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void accept(Integer code, String message) {
        if (index == 0) {
            ((ConsentUpdateListener) target).accept(code, message);
        } else if (code != null) {
            Toast.makeText((Context) target, message, Toast.LENGTH_SHORT).show();
        }
    }
}
