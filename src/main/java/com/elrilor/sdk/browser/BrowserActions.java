package com.elrilor.sdk.browser;

/**
 * What the browser controls can ask of the page they control.
 */
public interface BrowserActions {
    void sendEvent(Object sender);

    void reload();

    void goForward();

    void goBack();

    String getUrl();

    void close();

    boolean canGoForward();

    boolean canGoBack();
}
