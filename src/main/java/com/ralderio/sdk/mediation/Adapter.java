package com.ralderio.sdk.mediation;

import android.app.Activity;

import org.json.JSONObject;

/**
 * An ad network the mediator can hand a request to.
 */
public interface Adapter {

    void init(Activity activity);

    String name();

    boolean isActive();

    void configure(JSONObject config);

    boolean isReady(Mediator mediator);

    boolean canMediate(Mediator mediator);

    void loadInline(Mediator mediator);

    void loadInterstitial(Mediator mediator);

    /**
     * The networks an adapter may stand for; the name is the adapter's key in the configuration.
     */
    enum Info {
        ADCOLONY
    }
}
