/*
 * Keeps one shared instance that routes interstitial load and show requests for an ad space. Each
 * request is first posted to the mediator and then hopped onto the UI thread. There it checks the
 * content manager's status for the space. A space whose value exchange is DISABLED is served
 * through the mediator with freshly built content options. Any other status is handed straight to
 * the content manager.
 */
package com.ralderio.sdk;

import android.content.Context;

import com.ralderio.sdk.mediation.AdWrapper;
import com.ralderio.sdk.mediation.InterstitialAdWrapper;

class CvInterstitialManager {

    private Context mContext = null;
    private int adSpaceId = -1;
    private String keywords = "";
    private String extraData = "";

    void init() {
    }

    /**
     * Returns the same instance on every call; the holder class is only initialised on first use,
     * so the instance is created lazily by the JVM's class initialisation.
     */
    static CvInterstitialManager getInstance() {
        return CvInterstitialInstanceHolder.INSTANCE;
    }

    // safe Singleton pattern
    private CvInterstitialManager() {
    }

    /**
     * Nested holder whose static field is built once, when this class is first loaded by
     * getInstance.
     */
    private static class CvInterstitialInstanceHolder {
        static final CvInterstitialManager INSTANCE = new CvInterstitialManager();
    }

    void loadInterstitial(final Context context, final int spaceId,
                          final CvContentManager.PreloaderListener preloaderListener, final String keywords,
                          final String extraData) {
        // The whole request runs as a task on the mediator's queue, so this method returns before
        // any loading starts.
        CvSDK.mediator.post(new Runnable() {
            @Override
            public void run() {
                // The status check and either branch run on the UI thread, since both branches
                // take a Context and may touch views.
                CvViewHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // value exchange disabled: load through the mediator
                        if (CvSDK.contentManager.getStatus(spaceId) == CvValueExchange.Status.DISABLED) {
                            boolean rewarded = CvAdColony.getWrapper().isRewarded(spaceId, true);
                            CvContentOptions options = new CvContentOptions(spaceId, keywords, extraData, true, rewarded, true);
                            // Preloading only warms the mediator's cache; completion is reported
                            // through preloaderListener, not shown here.
                            CvSDK.mediator.preloadContent(context, options, preloaderListener, true);
                        } else {
                            // Any status other than DISABLED, including a null one, is left to the
                            // content manager's own interstitial flow.
                            CvSDK.contentManager.loadInterstitial(context, spaceId, preloaderListener, keywords, extraData);
                        }
                    }
                }, true);
            }
        });
    }

    void showInterstitial(final Context context, final int spaceId,
                          final CvSDK.CvInterstitialListener listener, final String keywords,
                          final String extraData) {
        CvSDK.mediator.post(new Runnable() {
            @Override
            public void run() {
                CvViewHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // value exchange disabled: load through the mediator and show the result
                        if (CvSDK.contentManager.getStatus(spaceId) == CvValueExchange.Status.DISABLED) {
                            boolean rewarded = CvAdColony.getWrapper().isRewarded(spaceId, true);
                            CvContentOptions options = new CvContentOptions(spaceId, keywords, extraData, true, rewarded, true);
                            // The listener rides along in the options so the shown ad can report
                            // its events to the caller.
                            options.interstitialListener = listener;
                            CvSDK.mediator.loadContent(context, options, new CvMediator.Completion() {
                                @Override
                                public void onFailure(String message) {
                                    // A null listener makes a failure silent; failures are
                                    // reported with -1 as the final code argument.
                                    if (listener != null) {
                                        listener.cvInterstitialDidFail(spaceId, message, -1);
                                    }
                                }

                                @Override
                                public void onSuccess(AdWrapper wrapper) {
                                    // The completion may arrive off the UI thread, so showing is
                                    // posted back onto it; the cast expects the mediator to hand
                                    // back an InterstitialAdWrapper and throws ClassCastException
                                    // otherwise.
                                    CvViewHelper.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ((InterstitialAdWrapper)wrapper).show();
                                        }
                                    }, true);

                                }
                            });
                        } else {
                            CvSDK.contentManager.showInterstitial(context, spaceId, listener, keywords, extraData);
                        }
                    }
                }, true);
            }
        });
    }
}
