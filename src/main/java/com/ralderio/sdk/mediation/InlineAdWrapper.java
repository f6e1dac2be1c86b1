package com.ralderio.sdk.mediation;

import android.view.View;

/**
 * An ad shown inside the host's layout.
 */
public interface InlineAdWrapper extends AdWrapper {

    boolean isBusy();

    void post(Runnable runnable);

    void onDestroy();

    View getView();

    Listener getListener();

    /**
     * Receives the inline ad's events.
     */
    interface Listener {
    }
}
