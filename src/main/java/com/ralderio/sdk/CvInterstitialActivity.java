package com.ralderio.sdk;

/**
 * Interstitial screen events as the host sees them.
 */
class CvInterstitialActivity {

    private CvInterstitialActivity() {
    }

    /**
     * A listener that hands each event on to the given one on the UI thread; events are dropped
     * when there is none.
     */
    static CvSDK.CvInterstitialListener wrapListener(final CvSDK.CvInterstitialListener listener) {
        return new CvSDK.CvInterstitialListener() {
            @Override
            public void cvInterstitialWillAppear(final int adSpaceId) {
                if (listener != null) {
                    CvViewHelper.runOnUiThread(new Runnable() {
                        public void run() {
                            listener.cvInterstitialWillAppear(adSpaceId);
                        }
                    });
                }
            }

            @Override
            public void cvInterstitialDidAppear(final int adSpaceId) {
                if (listener != null) {
                    CvViewHelper.runOnUiThread(new Runnable() {
                        public void run() {
                            listener.cvInterstitialDidAppear(adSpaceId);
                        }
                    });
                }
            }

            @Override
            public void cvInterstitialWillDisappear(final int adSpaceId) {
                if (listener != null) {
                    CvViewHelper.runOnUiThread(new Runnable() {
                        public void run() {
                            listener.cvInterstitialWillDisappear(adSpaceId);
                        }
                    });
                }
            }

            @Override
            public void cvInterstitialDidDisappear(final int adSpaceId) {
                if (listener != null) {
                    CvViewHelper.runOnUiThread(new Runnable() {
                        public void run() {
                            listener.cvInterstitialDidDisappear(adSpaceId);
                        }
                    });
                }
            }

            @Override
            public void cvInterstitialDidFail(final int adSpaceId, final String message, final int code) {
                if (listener != null) {
                    CvViewHelper.runOnUiThread(new Runnable() {
                        public void run() {
                            listener.cvInterstitialDidFail(adSpaceId, message, code);
                        }
                    });
                }
            }
        };
    }
}
