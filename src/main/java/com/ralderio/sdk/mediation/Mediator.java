package com.ralderio.sdk.mediation;

import android.content.Context;

import org.json.JSONObject;

/**
 * One mediated ad request as the adapters see it; they report the outcome back to it.
 */
public interface Mediator {

    String getAdSpaceId();

    boolean getReadinessOption();

    boolean isIncentivized();

    Context getContext();

    /**
     * The named adapter's configuration for this request's ad space.
     */
    JSONObject getAdapterConfig(String adapterName);

    void onAdLoaded(AdWrapper wrapper);

    void onAdFailed(AdWrapper wrapper);
}
