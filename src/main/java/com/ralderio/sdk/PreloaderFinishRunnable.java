/*
 * Runnable that passes a new CvPreloaderResponse to preloaderListener, which must be set before
 * run.
 */
package com.ralderio.sdk;

class PreloaderFinishRunnable implements Runnable {

    CvContentManager.PreloaderListener preloaderListener;

    @Override
    public void run() {
        this.preloaderListener.onPreloaderFinish(new CvPreloaderResponse());
    }
}
