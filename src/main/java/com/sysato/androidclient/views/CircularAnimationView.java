/*
 * A FrameLayout that spins its content in an endless linear 360-degree rotation around its centre,
 * or spins the inflated loading_indicator image if the layout has one. Attaching the view while it
 * is visible, or making it visible, starts a fresh animation, and detaching or hiding it stops the
 * animation. When the full-rotation minimum is on, a stop requested before the first turn ends is
 * deferred. The view listens to its own animation, counts repeats, and clears the animation at the
 * next repeat through a stored callback.
 */
package com.sysato.androidclient.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.sysato.androidclient.R;

public class CircularAnimationView extends FrameLayout implements Animation.AnimationListener {
    public static final int ROTATION_START_DEGREES = 0;
    public static final int ROTATION_END_DEGREES = 360;
    /**
     * Time in milliseconds for one turn when the layout attribute gives none.
     */
    public static final int FULL_ROTATION_DEFAULT_MS = 3000;

    public static final float ROTATION_PIVOT_X_VALUE = 0.5f;
    public static final float ROTATION_PIVOT_Y_VALUE = 0.5f;

    private int fullRotationDuration;
    private Animation rotateAnimation;
    private ImageView loadingImage;

    /**
     * When true, stopAnimation waits until at least one whole turn has played.
     */
    private boolean isFullRotationMin;

    /**
     * Counts completed turns since the current animation started and is reset by onAnimationStart.
     */
    private int repsCount = 0;
    @Nullable
    private CircularAnimationView.StopCallback callback;

    public CircularAnimationView(Context context) {
        this(context, null);
    }

    public CircularAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle, 0);
    }

    public CircularAnimationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // A new run starts with zero turns and drops any stop deferred from an earlier run.
        repsCount = 0;
        callback = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Each repeat marks a finished turn, and a pending stop from stopAnimation runs here; with
        // the default 3000 ms, a stop requested 1 s in takes effect at 3 s.
        if (++repsCount > 0 && callback != null) {
            callback.onStop();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(getVisibility()==VISIBLE) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public void setVisibility(int visibility) {
        // Starting or stopping happens before the superclass changes visibility.
        if(visibility==VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
        super.setVisibility(visibility);
    }

    private RotateAnimation getInfiniteRotateAnimation() {
        RotateAnimation rotateAnimation =
                new RotateAnimation(
                        ROTATION_START_DEGREES,
                        ROTATION_END_DEGREES,
                        Animation.RELATIVE_TO_SELF,
                        ROTATION_PIVOT_X_VALUE,
                        Animation.RELATIVE_TO_SELF,
                        ROTATION_PIVOT_Y_VALUE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(fullRotationDuration);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setAnimationListener(this);
        return rotateAnimation;
    }

    private void init(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // With no attributes nothing is inflated, loadingImage stays null, and starting and
        // clearing act on this frame itself.
        if (attrs == null) {
            return;
        }
        fullRotationDuration = 0;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularAnimationView,defStyle, defStyleRes);
        try {
            // Inflates the layout named by the styleable's first attribute into this view, then
            // looks inside it for the image to animate.
            View.inflate(context, a.getResourceId(0, 0), this);
            loadingImage = findViewById(R.id.loading_indicator);
            fullRotationDuration = a.getInt(1, FULL_ROTATION_DEFAULT_MS);
        } finally {
            // The TypedArray is recycled even if inflation throws.
            a.recycle();
        }
    }

    public void startAnimation() {
        // Each start builds a fresh animation and keeps it in the field that stopAnimation checks;
        // before the first start that field is null and stopAnimation does nothing.
        rotateAnimation = getInfiniteRotateAnimation();
        startAnimation(rotateAnimation);
    }

    public void stopAnimation() {
        if (rotateAnimation == null) {
            return;
        }
        if (isFullRotationMin) {
            if (repsCount > 0) {
                clearAnimation();
            } else {
                callback = this::clearAnimation;
            }
        } else {
            clearAnimation();
        }
    }

    @Override
    public void startAnimation(Animation animation) {
        // Animations go to the inflated image when it is present and otherwise to this frame, and
        // clearAnimation and isAnimating pick the same target.
        if(loadingImage != null) {
            loadingImage.startAnimation(rotateAnimation);
        } else {
            super.startAnimation(animation);
        }
    }

    @Override
    public void clearAnimation() {
        if(loadingImage != null) {
            loadingImage.clearAnimation();
        } else {
            super.clearAnimation();
        }
    }

    public boolean isAnimating() {
        if (loadingImage != null) {
            return loadingImage.getAnimation() != null;
        }
        return getAnimation() != null;
    }

    public void setFullRotationMin(boolean isFullRotationMin) {
        this.isFullRotationMin = isFullRotationMin;
    }

    private interface StopCallback {
        void onStop();
    }
}
