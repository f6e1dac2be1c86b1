/*
 * A TextView that animates its height between a line-limited collapsed size and its full text
 * height, while fading an attached view the opposite way. expand measures the current height,
 * saves it as collapsedHeight, lifts the line limit, measures again, and animates setHeight
 * between the two. collapse animates back to the saved height and restores the limit. The expanded
 * and animating flags gate both methods, so calls made during a transition return false. A view
 * must be attached with addView first, since each animation frame sets its alpha.
 */
package com.sysato.androidclient.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class ExpandableTextView extends AppCompatTextView {
    private long animationDuration = 500;
    private boolean expanded;
    private boolean animating;
    /**
     * Captured once at construction, after the superclass applies XML attributes; this is the
     * collapsed limit, and a negative value disables both transitions.
     */
    private final int maxLines = getMaxLines();
    /**
     * Height measured just before the last expand, which collapse uses as its target.
     */
    private int collapsedHeight;
    private View childView;
    private final List<OnExpandListener> onExpandListeners = new ArrayList<>();
    private final List<OnCollapseListener> onCollapseListeners = new ArrayList<>();
    private TimeInterpolator expandInterpolator, collapseInterpolator;

    public ExpandableTextView(final Context context) {
        this(context, null);
    }

    public ExpandableTextView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(
            final Context context,
            @Nullable final AttributeSet attrs,
            final int defStyle) {

        super(context, attrs, defStyle);
        expandInterpolator = new AccelerateDecelerateInterpolator();
        collapseInterpolator = new AccelerateDecelerateInterpolator();
    }

    public void addView(View view) {
        this.childView = view;
    }

    public View getView() {
        return childView;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
        // Adjust height according to whether the view is collapsed or expanded
        super.onMeasure(
                widthMeasureSpec,
                maxLines == 0 && !expanded && !animating
                        ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                        : heightMeasureSpec);
    }

    /**
     * Returns whether a transition actually started.
     */
    public boolean toggle() {
        if (expanded) {
            return collapse();
        } else {
            return expand();
        }
    }

    public boolean expand() {
        if (!expanded && !animating && maxLines >= 0) {
            notifyOnExpandStart();
            // Measures at the current width with unlimited height to get the natural height under
            // the current line limit.
            measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int startHeight = collapsedHeight = getMeasuredHeight();
            animating = true;
            // animating is set before lifting the limit, so onMeasure honors the parent's spec
            // rather than forcing zero height.
            setMaxLines(Integer.MAX_VALUE);
            measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int targetHeight = getMeasuredHeight();
            // Example: collapsed at 120px and full text at 400px, heights run 120 to 400 while the
            // attached view fades from alpha 1 to 0.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(startHeight, targetHeight);
            valueAnimator.addUpdateListener(
                    animation -> {
                        setHeight((int) animation.getAnimatedValue());
                        getView().setAlpha(1-animation.getAnimatedFraction());
                    });

            valueAnimator.addListener(
                    new AnimatorListenerAdapter() {
                        public void onAnimationEnd(final Animator animation) {
                            // setHeight pinned both min and max height on each frame. Unpinning
                            // them and returning to WRAP_CONTENT lets later text changes resize
                            // the view.
                            setMaxHeight(Integer.MAX_VALUE);
                            setMinHeight(0);
                            ViewGroup.LayoutParams layoutParams = getLayoutParams();
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            setLayoutParams(layoutParams);
                            expanded = true;
                            animating = false;
                            notifyOnExpandFinish();
                        }
                    });
            valueAnimator.setInterpolator(expandInterpolator);
            valueAnimator.setDuration(animationDuration).start();
            return true;
        }
        return false;
    }

    public boolean collapse() {
        if (expanded && !animating && maxLines >= 0) {
            notifyOnCollapseStart();
            // Starts from the current measured height, which is the full height reached at the end
            // of expand.
            int startHeight = getMeasuredHeight();
            animating = true;
            int targetHeight = collapsedHeight;
            ValueAnimator valueAnimator = ValueAnimator.ofInt(startHeight, targetHeight);

            valueAnimator.addUpdateListener(
                    animation -> {
                        setHeight((int) animation.getAnimatedValue());
                        // The attached view fades back in, from alpha 0 to 1, as the text shrinks.
                        getView().setAlpha(animation.getAnimatedFraction());
                    });

            valueAnimator.addListener(
                    new AnimatorListenerAdapter() {
                        public void onAnimationEnd(final Animator animation) {
                            // expanded is cleared before the line limit is restored, so with a
                            // zero limit the next measure collapses to zero height.
                            expanded = false;
                            animating = false;
                            setMaxLines(maxLines);
                            setMinHeight(0);
                            ViewGroup.LayoutParams layoutParams = getLayoutParams();
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            setLayoutParams(layoutParams);
                            notifyOnCollapseFinish();
                        }
                    });
            valueAnimator.setInterpolator(collapseInterpolator);
            valueAnimator.setDuration(animationDuration).start();
            return true;
        }
        return false;
    }

    /**
     * Only affects transitions started afterwards, because each animator reads the duration when
     * it is built.
     */
    public void setAnimationDuration(final long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void addOnExpandListener(final OnExpandListener onExpandListener) {
        // Duplicates are allowed and notified once per entry; remove drops only the first matching
        // entry.
        onExpandListeners.add(onExpandListener);
    }

    public void addOnCollapseListener(final OnCollapseListener onCollapseListener) {
        onCollapseListeners.add(onCollapseListener);
    }

    public void removeOnExpandListener(final OnExpandListener onExpandListener) {
        onExpandListeners.remove(onExpandListener);
    }

    public void removeOnCollapseListener(final OnCollapseListener onCollapseListener) {
        onCollapseListeners.remove(onCollapseListener);
    }

    /**
     * Replaces both interpolators at once.
     */
    public void setInterpolator(final TimeInterpolator interpolator) {
        expandInterpolator = interpolator;
        collapseInterpolator = interpolator;
    }

    public TimeInterpolator getExpandInterpolator() {
        return expandInterpolator;
    }

    public void setExpandInterpolator(final TimeInterpolator expandInterpolator) {
        this.expandInterpolator = expandInterpolator;
    }

    public TimeInterpolator getCollapseInterpolator() {
        return collapseInterpolator;
    }

    public void setCollapseInterpolator(final TimeInterpolator collapseInterpolator) {
        this.collapseInterpolator = collapseInterpolator;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Listeners are notified in the order they were added.
     */
    private void notifyOnExpandStart() {
        for (OnExpandListener onExpandListener : onExpandListeners) {
            onExpandListener.onExpandStart(this);
        }
    }

    private void notifyOnExpandFinish() {
        for (OnExpandListener onExpandListener : onExpandListeners) {
            onExpandListener.onExpandFinish(this);
        }
    }

    private void notifyOnCollapseFinish() {
        for (OnCollapseListener onCollapseListener : onCollapseListeners) {
            onCollapseListener.onCollapseFinish(this);
        }
    }

    private void notifyOnCollapseStart() {
        for (OnCollapseListener onCollapseListener : onCollapseListeners) {
            onCollapseListener.onCollapseStart(this);
        }
    }

    public interface OnExpandListener {
        void onExpandStart(@NonNull ExpandableTextView view);

        void onExpandFinish(@NonNull ExpandableTextView view);
    }

    public interface OnCollapseListener {
        void onCollapseStart(@NonNull ExpandableTextView view);

        void onCollapseFinish(@NonNull ExpandableTextView view);
    }
}
