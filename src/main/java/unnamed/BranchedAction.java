/*
 * Bundles several small callbacks into one class, with kind choosing what invoke does. The
 * no-argument invoke either runs ifTrue, ifFalse or both and returns Unit, or, for kinds 2 and 3,
 * reads a total and a current count from them and returns the progress as a Float.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.functions.Function0;

import unnamed.stdlib.Unit;

public final class BranchedAction implements Function0<Object>, l61 {
    public final int kind;
    public final Function0 ifTrue;
    public final boolean condition;
    public final Function0 ifFalse;

    /**
     * Both two-callback constructors store the same fields and differ only in argument order, so a
     * caller must match the order it passes.
     */
    public BranchedAction(Function0 ifTrue, boolean condition, Function0 ifFalse, int kind) {
        this.kind = kind;
        this.ifTrue = ifTrue;
        this.condition = condition;
        this.ifFalse = ifFalse;
    }

    @Override
    public final Object invoke() {
        float fraction = 0.0f;
        Object unit = Unit.a;
        switch (this.kind) {
            case 0: {
                if (this.condition) {
                    this.ifTrue.invoke();
                } else {
                    this.ifFalse.invoke();
                }
                return unit;
            }
            case 1: {
                this.ifTrue.invoke();
                if (!this.condition) {
                    this.ifFalse.invoke();
                }
                return unit;
            }
            case 2: {
                long current;
                // ifTrue is always asked for the total, even when condition forces the result to
                // 1. Example: a total of 200 and a current of 50 give 0.25, while a total of 0 or
                // less returns 0 without calling ifFalse, so nothing is divided by zero.
                long total = ((Number)this.ifTrue.invoke()).longValue();
                if (this.condition) {
                    fraction = 1.0f;
                } else if (total > 0L) {
                    current = ((Number)this.ifFalse.invoke()).longValue();
                    fraction = (float)current / (float)total;
                }
                return Float.valueOf(fraction);
            }
            case 3: {
                long current;
                long total = ((Number)this.ifTrue.invoke()).longValue();
                if (this.condition) {
                    fraction = 1.0f;
                } else if (total > 0L) {
                    current = ((Number)this.ifFalse.invoke()).longValue();
                    fraction = (float)current / (float)total;
                }
                return Float.valueOf(fraction);
            }
        }
        // Any kind not matched above, such as 4, behaves like kind 0.
        if (this.condition) {
            this.ifTrue.invoke();
        } else {
            this.ifFalse.invoke();
        }
        return unit;
    }

    public BranchedAction(boolean condition, Function0 ifTrue, Function0 ifFalse, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.ifTrue = ifTrue;
        this.ifFalse = ifFalse;
    }

    // Kinds 10 and 11 (the player's brightness and volume drags), written from ContentLambda2's
    // calls: each step moves the level by the drag's share of the height and shows this level's
    // indicator in place of the other's.
    private Object target;
    private uq2 level;
    private nu3 shown;
    private nu3 hidden;

    /**
     * ifTrue and ifFalse are left null here, so only the one-argument invoke works on these
     * instances.
     */
    public BranchedAction(Object target, uq2 level, nu3 shown, nu3 hidden, int kind) {
        this.kind = kind;
        this.target = target;
        this.level = level;
        this.shown = shown;
        this.hidden = hidden;
        this.ifTrue = null;
        this.condition = false;
        this.ifFalse = null;
    }

    @Override
    public final Object invoke(Object delta) {
        // delta must be a Float. Example: if level.g() returns 0.9 and delta is 0.25, the sum 1.15
        // is clamped to 1.0, and the clamped value is stored before it is applied.
        float value = Math.max(0.0f, Math.min(1.0f, level.g() + (Float) delta));
        level.setFloatValue(value);
        if (kind == 10) {
            android.app.Activity activity = PlayerBodyLambdasKt.activity((Context) target);
            // When no Activity is found for the Context, the level is still stored and the
            // indicators still flip, but the window brightness stays as it was.
            if (activity != null) {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.screenBrightness = value;
                window.setAttributes(attributes);
            }
        } else {
            AudioManager audio = (AudioManager) target;
            // Any kind other than 10 treats target as an AudioManager. The level becomes a
            // music-stream step by rounding, so 0.5 with a maximum of 15 gives 8, and flag 0 shows
            // no system volume UI.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(value * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)), 0);
        }
        ((vd2) shown).setValue(Boolean.TRUE);
        ((vd2) hidden).setValue(Boolean.FALSE);
        return Unit.a;
    }
}
