/*
 * Fades views in and out with the view's property animator, changing only alpha, and reports
 * completion through optional listeners. fadeOutAndIn chains the two: it fades the view to
 * transparent, notifies, and then starts the fade back in on the same view.
 */
package com.sysato.androidclient.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

public class AnimationUtils {

    /**
     * Alpha 0 is fully transparent and alpha 1 is fully opaque.
     */
    private static final float ALPHA_0 = 0f;
    private static final float ALPHA_1 = 1f;

    @MainThread
    public static void fadeIn(final View view, final long animationDuration, final @Nullable FadeInListener fadeInListener) {
        // view.animate() returns the view's single property animator, so setListener replaces any
        // listener left from an earlier fade on the same view.
        view.animate()
                .alpha(ALPHA_1)
                .setDuration(animationDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The listener is optional; with null the fade still runs and nothing is
                        // notified.
                        if (fadeInListener != null) {
                            fadeInListener.onViewFadedIn();
                        }
                    }
                });
    }

    @MainThread
    public static void fadeOut(final View view, final long animationDuration, final @Nullable FadeOutListener fadeOutListener) {
        view.animate()
                .alpha(ALPHA_0)
                .setDuration(animationDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (fadeOutListener != null) {
                            fadeOutListener.onViewFadedOut();
                        }
                    }
                });
    }

    @MainThread
    public static void fadeOutAndIn(final View view,
                                    final long animationDuration,
                                    final @Nullable FadeOutListener fadeOutListener,
                                    final @Nullable FadeInListener fadeInListener) {
        // The inner callback runs when the fade-out ends, so the fade-in always starts from alpha
        // 0 and the two animations never overlap.
        fadeOut(view, animationDuration, () -> {
            if (fadeOutListener != null) {
                fadeOutListener.onViewFadedOut();
            }

            // With a duration of 300 ms, the whole sequence takes about 600 ms, and the fade-out
            // listener is called at the midpoint, before the fade-in starts.
            fadeIn(view, animationDuration, fadeInListener);
        });
    }

    /**
     * Notifies that a view has disappeared.
     */
    public interface FadeOutListener {
        void onViewFadedOut();
    }

    /**
     * Notifies that a view has appeared.
     */
    public interface FadeInListener {
        void onViewFadedIn();
    }
}
