/*
 * Callbacks a privacy web view uses to report load outcomes and views.
 */
package com.sysato.androidclient.views;

public interface PrivacyWebViewTracking {
    void trackLoadingSuccessEvent();

    void trackLoadingErrorEvent();

    void trackView();
}
