package com.ralderio.sdk;

import android.content.Context;

import com.ralderio.sdk.mediation.AdWrapper;
import com.ralderio.sdk.mediation.Mediator;
import com.ralderio.sdk.mediation.ValueExchangeCompletion;

import org.json.JSONObject;

/**
 * Stand-in for the SDK's mediator (its core is in no file and no ad server can be had): it holds one
 * request's ad space, options and adapter configuration, and keeps the outcome the adapter reports.
 */
class CvMediator implements Mediator {

    private final Context context;
    private final String adSpaceId;
    private final ContentOptions contentOptions;
    private final ValueExchangeCompletion valueExchangeCompletion;
    private final JSONObject adapterConfigs;
    private AdWrapper loaded = null;
    private AdWrapper failed = null;
    private AdWrapper registered = null;

    CvMediator(Context context, String adSpaceId, ContentOptions contentOptions,
               ValueExchangeCompletion valueExchangeCompletion, JSONObject adapterConfigs) {
        this.context = context;
        this.adSpaceId = adSpaceId;
        this.contentOptions = contentOptions;
        this.valueExchangeCompletion = valueExchangeCompletion;
        this.adapterConfigs = adapterConfigs != null ? adapterConfigs : new JSONObject();
    }

    /**
     * The request's screen options.
     */
    static class ContentOptions {
        /** Passed to the zone readiness check (verbose logging). */
        final boolean readinessOption;
        /** The host's interstitial listener, or null. */
        final CvSDK.CvInterstitialListener screenListener;

        ContentOptions(boolean readinessOption, CvSDK.CvInterstitialListener screenListener) {
            this.readinessOption = readinessOption;
            this.screenListener = screenListener;
        }
    }

    ContentOptions getContentOptions() {
        return contentOptions;
    }

    /**
     * The host's listener for the request's ad; the stand-in takes none.
     */
    Object getAdListener() {
        return null;
    }

    synchronized void registerWrapper(AdWrapper wrapper) {
        registered = wrapper;
    }

    ValueExchangeCompletion getValueExchangeCompletion() {
        return valueExchangeCompletion;
    }

    @Override
    public String getAdSpaceId() {
        return adSpaceId;
    }

    @Override
    public boolean getReadinessOption() {
        return contentOptions.readinessOption;
    }

    /**
     * A request with a value exchange (reward) is incentivized.
     */
    @Override
    public boolean isIncentivized() {
        return valueExchangeCompletion != null;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public JSONObject getAdapterConfig(String adapterName) {
        JSONObject config = adapterConfigs.optJSONObject(adapterName);
        return config != null ? config : new JSONObject();
    }

    @Override
    public synchronized void onAdLoaded(AdWrapper wrapper) {
        loaded = wrapper;
        failed = null;
    }

    @Override
    public synchronized void onAdFailed(AdWrapper wrapper) {
        failed = wrapper;
        loaded = null;
    }
}
