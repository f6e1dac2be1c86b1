package com.sysato.androidclient.app;

/**
 * This callback will be invoked when the registry has ended the execution period in {@link OnAppStartRegistry}.
 */
public interface OnAppStartCallback {

    /**
     * @param elapsed The time the registry has waited for callbacks on {@link OnAppStartReceiver#onAppStart(com.sysato.androidclient.App)}.
     */
    void finishedAfter(long elapsed);
}
