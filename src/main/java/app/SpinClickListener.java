/*
 * Each click plays one 3-second rotation of the bottle about its centre. It runs from the angle
 * kept in the shared restAngle to five whole turns plus a random extra angle further on. The end
 * is folded into 0 to 360 and stored, so the next spin starts where this one stopped.
 */
package app;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;

import kotlin.jvm.internal.Ref;

import random.threadlocal.ThreadLocalRandomSource;

import tk.bellalix.bottlespinner.MainActivity;

// Spins the bottle from the angle where it rests to a random angle some whole turns on.
public final class SpinClickListener implements View.OnClickListener {
    private static final int TURNS = 5;
    private static final long DURATION_MS = 3000;

    private final ThreadLocalRandomSource random = new ThreadLocalRandomSource();
    private final Ref.FloatRef restAngle;
    private final AnimationSet set;
    private final MainActivity activity;

    public SpinClickListener(Ref.FloatRef restAngle, AnimationSet set, MainActivity activity) {
        this.restAngle = restAngle;
        this.set = set;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        float from = restAngle.element;
        // From 0 with an extra 137: 0 + 5 × 360 + 137 = 1937.
        float to = from + TURNS * 360 + random.nextInt(0, 360);
        RotateAnimation rotation = new RotateAnimation(from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(DURATION_MS);
        // The set holds this spin alone, so turns never add up.
        set.getAnimations().clear();
        set.addAnimation(rotation);
        activity.bottleButton.startAnimation(set);
        // 1937 % 360 = 137, the same visual angle, so the next spin starts with no jump.
        restAngle.element = to % 360;
    }
}
