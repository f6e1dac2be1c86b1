package com.ralderio.sdk.adview;

/**
 * Receives an ad view's load result and close request.
 */
public interface AdViewWrapperListener {

    void onAdLoaded();

    void onAdFailed(String message, boolean noAd);

    void onAnimationFinished();

    void close();
}
