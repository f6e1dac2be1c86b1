// Stand-in for the AdColony 2.x SDK (com.jirbo.adcolony, not served): called members only; no zone is ever
// active and no ad is ever shown (show attempts finish without starting).
package com.jirbo.adcolony;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** An inline video ad view that never holds an ad: isReady() is false and it has no content. */
public class AdColonyNativeAdView extends FrameLayout {
    private final String zoneId;
    private final int width;
    private AdColonyNativeAdListener listener;
    private AdColonyNativeAdMutedListener mutedListener;
    private boolean muted;
    private int overlayButtonColor;
    private int overlayButtonTextColor;

    public AdColonyNativeAdView(Activity activity, String zoneId, int width) {
        super(activity);
        this.zoneId = zoneId;
        this.width = width;
    }

    public AdColonyNativeAdView withListener(AdColonyNativeAdListener listener) {
        this.listener = listener;
        return this;
    }

    public AdColonyNativeAdView withMutedListener(AdColonyNativeAdMutedListener listener) {
        this.mutedListener = listener;
        return this;
    }

    public boolean isReady() {
        return false;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void prepareForListView() {
    }

    public void notifyAddedToListView() {
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
        mutedListener = null;
    }

    public int getNativeAdWidth() {
        return width;
    }

    public int getNativeAdHeight() {
        return 0;
    }

    public void setOverlayButtonColor(int color) {
        overlayButtonColor = color;
    }

    public void setOverlayButtonTextColor(int color) {
        overlayButtonTextColor = color;
    }

    public ImageView getAdvertiserImage() {
        return new ImageView(getContext());
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }
}
