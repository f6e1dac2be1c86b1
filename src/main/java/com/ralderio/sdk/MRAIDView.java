package com.ralderio.sdk;

import android.content.Context;
import android.view.View;

import com.ralderio.sdk.adview.ExpandProperties;
import com.ralderio.sdk.adview.Orientation;
import com.ralderio.sdk.adview.OrientationProperties;

/**
 * Stand-in for the SDK's MRAID ad view (its rich media engine and ad server are in no file): it
 * loads no creative, so it stays in the loading state, never reports itself ready and shows
 * nothing. Its context is a CvContext, which the expand window points at itself.
 */
class MRAIDView extends View {

    enum MraidState {
        LOADING,
        EXPANDED,
        HIDDEN
    }

    /** Set while the inline layout sizes this view. */
    boolean sizedByParent = false;

    private final CvInlineAdWrapper wrapper;
    private final boolean interstitial;
    private final Runnable onReady;
    private MraidState state = MraidState.LOADING;

    MRAIDView(Context context, CvInlineAdWrapper wrapper, boolean interstitial, Runnable onReady) {
        super(new CvContext(context));
        this.wrapper = wrapper;
        this.interstitial = interstitial;
        this.onReady = onReady;
    }

    synchronized MraidState getState() {
        return state;
    }

    /** No creative plays, so the view is never busy. */
    boolean isBusy() {
        return false;
    }

    synchronized void cancel() {
        state = MraidState.HIDDEN;
    }

    /** Full screen with the SDK's close button. */
    ExpandProperties getExpandProperties() {
        return new ExpandProperties(0, 0, false);
    }

    OrientationProperties getOrientationProperties() {
        return new OrientationProperties(true, Orientation.NONE);
    }

    /** No creative handles closing, so the expand window just finishes. */
    Runnable getCloseCallback() {
        return null;
    }
}
