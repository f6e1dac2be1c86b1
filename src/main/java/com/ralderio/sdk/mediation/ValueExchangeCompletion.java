package com.ralderio.sdk.mediation;

/**
 * Called when a rewarded (value exchange) ad has earned its reward.
 */
public interface ValueExchangeCompletion {

    void onComplete(String adSpaceId, Adapter adapter, AdWrapper wrapper);
}
