/*
 * Builds an inline native AdColony ad for one mediator request. load runs three checks and reports
 * failure through onAdFailed with an error message: a known zone id, readiness in the shared
 * wrapper, and an Activity context. If all pass, it starts a background thread that runs
 * initialize. initialize chooses a width, creates an AdColonyNativeAdView whose listeners toggle
 * busy, and then either wraps the view in AdColonyAdWrapper and reports onAdLoaded, or records a
 * zone failure and reports onAdFailed, both through the UI-thread helper. getView returns null
 * until that success path has run.
 */
package com.ralderio.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderio.sdk.mediation.Adapter;
import com.ralderio.sdk.mediation.InlineAdWrapper;
import com.ralderio.sdk.mediation.Mediator;
import com.ralderio.sdk.mediation.Size;
import com.jirbo.adcolony.AdColonyNativeAdListener;
import com.jirbo.adcolony.AdColonyNativeAdMutedListener;
import com.jirbo.adcolony.AdColonyNativeAdView;

public class AdColonyWrapperInline implements InlineAdWrapper {

    private Mediator mediator;
    private final SimpleJSON config;
    private final String zoneId;
    /**
     * Assigned on the background thread in initialize and read inside the UI-thread runnables,
     * hence volatile.
     */
    private volatile AdColonyNativeAdView nativeAdView;
    private final CvAdColonyWrapper wrapper;
    /**
     * Null until initialize succeeds; getView returns this field directly.
     */
    private volatile AdColonyAdWrapper adWrapper = null;
    /**
     * Stays 0 by 0 until the success path replaces it with the native ad's own width and height.
     */
    Size adSize = new Size(0, 0);
    private final AdColonyAdapter adapter;
    /**
     * Any non-null value marks the ad as failed; isError and getErrorMessage both derive from it.
     */
    private String error = null;
    /**
     * True between the native ad's started and finished callbacks; both writes happen through
     * CvViewHelper.
     */
    private boolean busy = false;


    /**
     * Scale is density over 160, and the result is truncated toward zero. Example: 75 dp at 240
     * dpi gives 1.5 × 75 = 112.5, returned as 112 px.
     */
    private static int dpToPx(Context context, int dp) {
        // Get the screen's density scale
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().densityDpi / 160f;
        // Convert the dps to pixels, based on density scale
        return (int) (dp * scale);
    }

    @Override
    public boolean isBusy() {
        return busy;
    }

    @Override
    public void post(final Runnable r) {
        // Each call starts a new thread whose only job is to hand r to CvViewHelper.runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                CvViewHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        r.run();
                    }
                }, true);
            }
        }).start();
    }

    AdColonyWrapperInline(Mediator mediator, String zoneId, AdColonyAdapter adapter, CvAdColonyWrapper wrapper) {
        this.adapter = adapter;
        this.mediator = mediator;
        this.zoneId = zoneId;
        this.wrapper = wrapper;
        // Adapter-specific settings, looked up by this adapter's name, which initialize and
        // AdColonyAdWrapper read for width and colors.
        this.config = new SimpleJSON(mediator.getAdapterConfig(adapter.name()));
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public View getView() {
        return adWrapper;
    }

    @Override
    public Listener getListener() {
        return null;
    }

    @Override
    public boolean isError() {
        return error != null;
    }

    @Override
    public String getErrorMessage() {
        return error;
    }

    @Override
    public boolean hasStatusMessage() {
        return false;
    }

    @Override
    public String getStatusMessage() {
        return null;
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setShouldHandle(final boolean shouldHandle) {
    }

    @Override
    public void setBackgroundColor(int color) {
    }

    @Override
    public boolean isIncentivized() {
        // Inline AdColony ads always report themselves as not incentivized.
        return false;
    }

    @Override
    public void setMediator(Mediator mediator) {
        this.mediator = mediator;
    }

    void load() {

        // Each failing check sets error and calls onAdFailed synchronously on the calling thread;
        // the null-zone and not-ready cases share one message.
        if (zoneId == null) {
            error = "Zone is not ready for serving";
            mediator.onAdFailed(this);
        } else if (!wrapper.isAdReady(mediator.getAdSpaceId(), ((CvMediator)mediator).getContentOptions().readinessOption)) {
            error = "Zone is not ready for serving";
            mediator.onAdFailed(this);
        } else if (! (mediator.getContext() instanceof Activity)) {
            error = "AdColony inline ad requires Activity as Context";
            mediator.onAdFailed(this);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // A freshly started thread has no Looper, so this prepares one before
                    // initialize creates the native view on this thread.
                    if (Looper.myLooper() == null) {
                        Looper.prepare();
                    }
                    initialize();
                }
            }).start();
        }
    }


    void initialize() {
        // Configured width in dp; 0, a negative value or a missing key selects the screen-based
        // size instead.
        final int width = config.getInt("width", 0);


        final int size;
        // Uses the shorter screen side in pixels. Example: 1080×1920 portrait or 1920×1080
        // landscape both give 1080.
        if (width <= 0) {
            DisplayMetrics displayMetrics = mediator.getContext().getResources().getDisplayMetrics();
            if (displayMetrics.widthPixels > displayMetrics.heightPixels ) {
                size = displayMetrics.heightPixels;
            } else {
                size = displayMetrics.widthPixels;
            }
        } else {
            // A configured width goes through CvViewHelper.dpToPx, not the local dpToPx above.
            size = CvViewHelper.dpToPx(width);
        }


        // The native view is constructed on the background thread, and its width argument is the
        // size chosen above.
        nativeAdView = new AdColonyNativeAdView(
                (Activity)mediator.getContext(),
                zoneId,
                size
        )
                .withListener(new AdColonyNativeAdListener() {
                    @Override
                    public void onAdColonyNativeAdStarted(boolean started, AdColonyNativeAdView adColonyNativeAdView) {
                        CvViewHelper.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Set through runOnUiThread, while the finished callback clears it
                                // through postOnUiThread.
                                busy = true;
                            }
                        }, true);

                    }

                    @Override
                    public void onAdColonyNativeAdFinished(boolean finished, AdColonyNativeAdView adColonyNativeAdView) {
                        CvViewHelper.postOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                busy = false;
                            }
                        });
                    }
                }
        )
                .withMutedListener(new AdColonyNativeAdMutedListener() {
                    @Override
                    public void onAdColonyNativeAdMuted(AdColonyNativeAdView adColonyNativeAdView, boolean muted) {
                    }
                });


        // Readiness is checked once, right after construction; there is no retry.
        if (nativeAdView.isReady()) {
            // Success
            CvViewHelper.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // The ad is muted before it is wrapped and reported as loaded.
                    nativeAdView.setMuted(true);
                    adWrapper = new AdColonyAdWrapper(mediator.getContext(), nativeAdView);
                    adSize = new Size(12, nativeAdView.getNativeAdWidth(), nativeAdView.getNativeAdHeight());
                    mediator.onAdLoaded(AdColonyWrapperInline.this);
                }

            }, true);
        } else {
            CvViewHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    error = "AdColony is not able to play in this ad space";
                    // Tells the shared wrapper this zone failed for the ad space, so its readiness
                    // state can reflect it; the two extra arguments are passed as null.
                    wrapper.onZoneFailed(mediator.getAdSpaceId(), zoneId, null, null);
                    mediator.onAdFailed(AdColonyWrapperInline.this);
                }
            }, true);
        }

    }

    /**
     * Non-static inner class so it can read the outer config for colors and sponsored text. It
     * stacks a header row (icon plus labels) above the native ad view.
     */
    public class AdColonyAdWrapper extends LinearLayout {

        private final LinearLayout container;
        private final AdColonyNativeAdView nativeAdView;

        /**
         * With FOCUS_AFTER_DESCENDANTS, a group takes focus only when no child wants it. The view
         * itself is then made unfocusable in both normal and touch mode. This is applied to the
         * header parts and to the wrapper itself.
         */
        private void disableFocus(View v) {
            if (v instanceof ViewGroup) {
                ((ViewGroup) v).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            }
            v.setFocusable(false);
            v.setFocusableInTouchMode(false);
        }

        public AdColonyAdWrapper(Context context, AdColonyNativeAdView nativeAdView) {
            super(context);

            this.nativeAdView = nativeAdView;

            int padding = dpToPx(context, 5);

            LinearLayout.LayoutParams params;
            setOrientation(LinearLayout.VERTICAL);

            // Each color falls back to its default when the config string is missing or cannot be
            // parsed by parseColor.
            int textColor = CvViewHelper.parseColor(config.getString("textColor"), Color.BLACK);
            int sponsoredTextColor = CvViewHelper.parseColor(config.getString("sponsoredTextColor"), Color.GRAY);
            int backgroundColor = CvViewHelper.parseColor(config.getString("backgroundColor"), Color.WHITE);
            int buttonTextColor = CvViewHelper.parseColor(config.getString("buttonTextColor"), Color.BLACK);
            String sponsoredText = config.getString("sponsoredText", "Sponsored");

            // The overlay button reuses the header background color, with buttonTextColor for its
            // text.
            nativeAdView.setOverlayButtonColor(backgroundColor);
            nativeAdView.setOverlayButtonTextColor(buttonTextColor);

            container = new LinearLayout(context);
            disableFocus(container);
            container.setGravity(Gravity.START);
            container.setOrientation(LinearLayout.HORIZONTAL);
            container.setPadding(padding, padding, padding, padding);


            ImageView iconContainer = nativeAdView.getAdvertiserImage();
            // The icon is a 75 dp square with a right margin equal to the padding, aligned to the
            // top of the header row.
            params = new LinearLayout.LayoutParams(dpToPx(context, 75), dpToPx(context, 75));
            params.setMargins(0, 0, padding, 0);
            params.gravity = Gravity.TOP;
            iconContainer.setLayoutParams(params);
            container.addView(iconContainer);

            LinearLayout labelsContainer = new LinearLayout(context);
            disableFocus(labelsContainer);


            String downloadLabel = nativeAdView.getAdvertiserName();
            // The advertiser name, title and description are each added only when non-empty. The
            // sponsored label is always added between the name and the title.
            if (downloadLabel != null && downloadLabel.length() > 0) {
                TextView advertiserName = new TextView(context);
                disableFocus(advertiserName);
                advertiserName.setText(downloadLabel);
                advertiserName.setTextColor(textColor);
                advertiserName.setTextSize(14);
                labelsContainer.addView(advertiserName);
            }

            TextView sponsoredLabel = new TextView(context);
            disableFocus(sponsoredLabel);
            sponsoredLabel.setText(sponsoredText);
            sponsoredLabel.setTextColor(sponsoredTextColor);
            sponsoredLabel.setTextSize(10);
            labelsContainer.addView(sponsoredLabel);


            String title = nativeAdView.getTitle();
            if (title != null && title.length() > 0) {
                TextView titleTv = new TextView(context);
                disableFocus(titleTv);
                titleTv.setText(title);
                titleTv.setTextColor(textColor);
                titleTv.setTextSize(13);
                labelsContainer.addView(titleTv);
            }

            String description = nativeAdView.getDescription();
            if (description != null && description.length() > 0) {
                TextView descriptionTv = new TextView(context);
                disableFocus(descriptionTv);
                descriptionTv.setText(description);
                descriptionTv.setTextColor(textColor);
                descriptionTv.setTextSize(12);
                labelsContainer.addView(descriptionTv);
            }

            labelsContainer.setOrientation(LinearLayout.VERTICAL);
            labelsContainer.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            container.addView(labelsContainer);

            container.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            container.setBackgroundColor(backgroundColor);

            addView(container);


            // The native view gets its own reported pixel size and is centered below the header
            // row.
            params = new LinearLayout.LayoutParams(nativeAdView.getNativeAdWidth(), nativeAdView.getNativeAdHeight());
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            nativeAdView.setLayoutParams(params);
            addView(nativeAdView);

            setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

            disableFocus(this);

        }

    }

}
