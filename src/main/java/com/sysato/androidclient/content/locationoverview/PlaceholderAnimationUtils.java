/*
 * Provides a preconfigured animator for placeholder effects; the caller attaches listeners and
 * starts it.
 */
package com.sysato.androidclient.content.locationoverview;

import android.animation.ValueAnimator;

public class PlaceholderAnimationUtils {

    public static ValueAnimator getValueAnimator() {
        // Runs from 0.05 to 0.25 and back over 1300 ms each way, repeating until cancelled.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.05F, 0.25F);
        valueAnimator.setDuration(1300);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        return valueAnimator;
    }
}
