package com.ralderio.sdk;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.ralderio.sdk.adview.CloseButtonPosition;
import com.ralderio.sdk.adview.ExpandProperties;
import com.ralderio.sdk.adview.OrientationProperties;
import com.ralderio.sdk.mediation.Adapter;
import com.ralderio.sdk.mediation.InlineAdWrapper;
import com.ralderio.sdk.mediation.Mediator;
import com.ralderio.sdk.mediation.Size;

import java.util.Timer;
import java.util.TimerTask;

/**
 * CvMediator bridge for the Inline Ad API
 */
public class CvInlineAdWrapper extends CvAdWrapper implements InlineAdWrapper {
    private final Logger.log logger = Logger.getLogger("InlineAdWrapper");
    /**
     * Stays null until the callback passed to MRAIDView in createView runs, so isBusy, onDestroy
     * and the other delegating methods need createView to have completed first.
     */
    private MRAIDView mraidView = null;
    private MRAIDRelativeLayout mraidLayout = null;
    private InlineAdWrapper.Listener listener = null;
    private CvCloseButton closeButton = null;
    /**
     * Set through setExpandActivity while the ad is shown full screen; restoreInline clears it,
     * and the status bar, background and destroy calls act on it only while it is non-null.
     */
    private CvExpandActivity expandActivity = null;

    CvInlineAdWrapper(Adapter adapter, CvMediator mediator) {
        super(adapter, mediator);
        // The mediator's ad listener is cast to InlineAdWrapper.Listener, so the mediator must
        // hold a listener of that type or construction fails with a ClassCastException.
        setListener((InlineAdWrapper.Listener) mediator.getAdListener());
    }

    @Override
    void register() {
        getMediator().registerWrapper(this);
    }

    @Override
    public boolean isBusy() {
        return mraidView.isBusy();
    }

    public Size getSize() {
        return getAdSize();
    }

    @Override
    public void createView(final Runnable runnable) {
        // On the UI thread, a CvContext is unwrapped to its base context before MRAIDView is
        // built; the layout, by contrast, is built later with the unwrapped mediator context.
        CvViewHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Context context = getMediator().getContext();
                Context baseContext = (context instanceof CvContext) ?
                    ((CvContext) context).getBaseContext() : context;
                mraidView = new MRAIDView(baseContext, CvInlineAdWrapper.this, false, new Runnable() {
                    @Override
                    public void run() {
                        // MRAIDView calls this back once it is ready, and only then is the layout
                        // built and the caller's runnable run.
                        attachLayout(runnable);
                    }
                });
            }
        }, true);
    }

    private void attachLayout(Runnable runnable) {
        Context context = getMediator().getContext();

        mraidLayout = new MRAIDRelativeLayout(context);
        mraidLayout.addView(mraidView);
        // The size is applied before the caller's runnable runs, so a caller that reads getView
        // gets a layout that already has its size and has a relayout queued.
        applySize(getSize());
        runnable.run();
    }

    @Override
    void applySize(final Size size) {
        CvViewHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new size reaches the view only through onMeasure, which reads this field, so a
                // layout pass is requested right after setting it.
                mraidLayout.size = size;
                mraidLayout.requestLayout();
                mraidLayout.invalidate();
                // A one-shot Timer waits 300 ms and then returns to the UI thread to relayout the
                // parent, giving the parent a chance to pick up the new measured size.
                final Timer layoutTimer = new Timer();
                layoutTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Cancelling inside the task ends the Timer's background thread after its
                        // single run.
                        layoutTimer.cancel();
                        CvViewHelper.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ViewParent parent = mraidLayout.getParent();
                                if (parent != null) {
                                    // Only an AdView parent gets this extra relayout; for other
                                    // parents, onMeasure may schedule its own follow-up pass.
                                    if (parent instanceof AdView) {
                                        ((AdView)parent).requestLayout();
                                        ((AdView)parent).invalidate();
                                    }
                                }
                ;}}, true);
            }
        }, 300);
            }
        }, true);
    }

    @Override
    public void onDestroy() {
        // Failures while finishing the expanded activity are ignored, so the listener is still
        // dropped and the view still cancelled.
        try {
            if (null != expandActivity) {
                expandActivity.finish();
            }
        }
        catch (Exception e) {}
        listener = null;
        mraidView.cancel();
    }

    @Override
    public View getView() {
        return mraidLayout;
    }

    public void setListener(InlineAdWrapper.Listener listener) {
        this.listener = listener;
    }

    @Override
    public InlineAdWrapper.Listener getListener() {
        return listener;
    }

    void restoreInline(final Size size) {
        CvViewHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mraidLayout.size = size;
                // If mraidView has no parent, the cast or removeView throws and the exception is
                // swallowed, which also skips the addView below.
                try {
                    ((ViewGroup) mraidView.getParent()).removeView(mraidView);
                    mraidLayout.addView(mraidView);
                } catch (Exception e) {}

                try {
                    if (expandActivity != null) {
                        // The view's context is expected to be a CvContext while expanded; it is
                        // popped before the activity finishes.
                        CvContext cvContext = (CvContext) mraidView.getContext();
                        cvContext.popContext();
                        expandActivity.finish();
                    }
                    expandActivity = null;
                } catch (Exception e) {}

                // applySize is posted rather than called directly, so it runs after the view has
                // been moved back into the layout.
                CvViewHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        applySize(size);
                    }
                });
            }
        }, true);
    }

    void addCloseButton(CloseButtonPosition position, final Runnable closeCallback) {
        CvCloseButton.Listener closeListener = new CvCloseButton.Listener() {
            @Override
            public void onClick() {
                closeCallback.run();
            }
        };

        // One button instance is reused across calls, and only its position and listener change;
        // it must have been removed from the layout first, because Android rejects adding a view
        // that already has a parent.
        if (null == closeButton) {
            closeButton = new CvCloseButton(getMediator().getContext(), position);
        }
        else {
            closeButton.setPosition(position);
        }

        closeButton.setListener(closeListener);
        mraidLayout.addView(closeButton);
    }

    void removeCloseButton() {
        try {
            if (null != closeButton) {
                // The listener is cleared so that a detached button cannot fire a stale close
                // callback; the instance itself is kept for the next addCloseButton.
                closeButton.setListener((CvCloseButton.Listener)null);
                mraidLayout.removeView(closeButton);
            }
        }
        catch (Exception e) {
            // do nothing
        }
    }

    void setExpandActivity(CvExpandActivity expandActivity) {
        this.expandActivity = expandActivity;
    }

    void expand() {
        CvViewHelper.post(new Runnable() {
            @Override
            public void run() {
                // The inline close button is removed before the expanded activity starts with this
                // wrapper.
                removeCloseButton();
                CvExpandActivity.start(CvInlineAdWrapper.this);
            }
        });
    }

    View detachView() {
        try {
            ViewParent parent = mraidView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mraidView);
            }
        }
        catch (Exception e) {
            // do nothing
        }
        // The view is returned even if removing it from its parent failed.
        return mraidView;
    }

    ExpandProperties getExpandProperties() {
        return mraidView.getExpandProperties();
    }

    OrientationProperties getOrientationProperties() {
        return mraidView.getOrientationProperties();
    }

    Runnable getCloseCallback() {
        return mraidView.getCloseCallback();
    }

    @Override
    public void setStatusBarVisible(final boolean visible) {
        if (null != expandActivity) {
            // The close button is inverted against the status bar: hiding the bar shows the
            // button. This has no effect unless an expanded activity is set.
            expandActivity.setCloseButtonVisible(!visible);
        }
    }

    @Override
    public void setBackgroundColor(final int color) {
        if (null != expandActivity) {
            expandActivity.setBackgroundColor(color);
        }
    }

    @Override
    public void setMediator(Mediator mediator) {
        // After the mediator is swapped, the listener is rebound to the new mediator's ad
        // listener, under the same cast rule as the constructor.
        super.setMediator(mediator);
        setListener(
                (InlineAdWrapper.Listener) getMediator().getAdListener()
        );
    }

    private class MRAIDRelativeLayout extends RelativeLayout {
        /**
         * Default size used until applySize or restoreInline assigns one.
         */
        private Size size = new Size(1, 320, 50);
        /**
         * True only for the layout pass that remeasureTask requested, so that pass does not
         * schedule yet another one; onMeasure resets it at the end of every pass.
         */
        private boolean remeasureRequested = false;
        private Timer remeasureTimer = null;
        private int repeatCount = 0;

        // schedules a single extra layout pass shortly after the current one
        private Runnable remeasureTask = new Runnable() {
            @Override
            public void run() {
                // A pending timer is cancelled first, so several posts within 300 ms collapse into
                // one extra pass.
                if (null != remeasureTimer) {
                    remeasureTimer.cancel();
                    remeasureTimer = null;
                }

                remeasureTimer = new Timer();
                remeasureTimer.schedule(
                    new TimerTask() {
                        @Override
                        public void run() {
                            CvViewHelper.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // The timer has fired, so its reference is dropped before
                                        // the flag is set for the coming onMeasure.
                                        remeasureTimer = null;
                                        remeasureRequested = true;
                                        requestLayout();
                                        invalidate();
                                        logger.d("REPEATING MEASUREMENT!!!!!!!!!!!!!!");
                                    }
                                },
                                true
                            );
                        }
                    },
                    300
                );
            }
        };

        public MRAIDRelativeLayout(Context context) {
            super(context);

            setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
            setFocusable(false);
            setFocusableInTouchMode(false);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            ViewParent parent = getParent();
            if (null != parent) {
                ((View) parent).getWidth();
            }

            // The Size computes the final dimensions from the sizes the parent offers in the
            // measure specs.
            Size.Computed computed = size.compute(
                    getContext(),
                    MeasureSpec.getSize(widthMeasureSpec),
                    MeasureSpec.getSize(heightMeasureSpec),
                    false
            );

            boolean isResized = false;

            setMeasuredDimension(computed.width, computed.height);

            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (null != layoutParams) {
                // When the size has flag 32, the width stays MATCH_PARENT in the layout params,
                // while the measured width still uses the computed value.
                layoutParams.width = size.hasFlag(32) ? ViewGroup.LayoutParams.MATCH_PARENT : computed.width;
                layoutParams.height = computed.height;
            }
            setLayoutParams(layoutParams);

            // isResized holds only when mraidView sits directly in this layout and is not
            // EXPANDED; in that case the child is forced to the same computed size and marked
            // sizedByParent.
            isResized = null!=mraidView && MRAIDView.MraidState.EXPANDED != mraidView.getState() && this.equals(mraidView.getParent());

            if (isResized) {
                mraidView.sizedByParent = true;
                layoutParams = mraidView.getLayoutParams();
                if (null != layoutParams) {
                    layoutParams.width = computed.width;
                    layoutParams.height = computed.height;
                    mraidView.setLayoutParams(layoutParams);
                }
            }

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            parent = getParent();

            // below Android M, an inline view outside an AdView is measured once more
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                && isResized && !remeasureRequested
                && null != parent && !(parent instanceof AdView)
            ){
                // Example: on API 22 inside a FrameLayout, a resized pass with the flag false
                // posts the task. 300 ms later the flag is true and a layout is requested, and
                // that pass skips posting and resets the flag.
                CvViewHelper.post(remeasureTask);
            }

            remeasureRequested = false;
        }
    }
}
