/*
 * Coroutine body that attaches the banner ad. invoke builds a fresh copy bound to the given
 * continuation through create, then runs invokeSuspend on it, which never suspends. runOnUiThread
 * runs the block at once on the UI thread, or posts it there from any other thread, so the view is
 * only touched on the UI thread. adView is set only after the banner is in the container.
 */
package app;

import J0.h_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import tk.bellalix.bottlespinner.MainActivity;

// Starts the ads: puts the banner into the ad container on the UI thread.
public final class ConsentLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MainActivity activity;

    public ConsentLoader(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ConsentLoader(activity, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ConsentLoader) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        activity.runOnUiThread(() -> {
            h_2 banner = new h_2(activity);
            activity.binding.adContainer.addView(banner);
            activity.adView = banner;
        });
        return Unit.INSTANCE;
    }
}
