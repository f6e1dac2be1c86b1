/*
 * Sends one asynchronous bid request for a YieldProbeSlot and hands the raw response text back to
 * that slot. run builds the URL with YieldProbeUrlBuilder and enqueues the call on the OkHttp
 * client, so the network work and both callbacks run off the caller's thread. Whatever the
 * outcome, the slot is unlocked; after a response the body is also closed and the held references
 * are dropped.
 */
package com.galrerel.headerbidding;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class YieldProbeAsyncBidRequest {

    // region Static Fields

    private static final String TAG = YieldProbeAsyncBidRequest.class.getCanonicalName();

    // endregion

    // region Fields

    private YieldProbeSlot mYieldProbeSlot;

    /**
     * Created in the constructor and set to null by the response callback, so this instance cannot
     * run again after a response; YieldProbeSlot.requestTask creates a new one for every request.
     */
    private OkHttpClient mClient;

    // endregion

    // region Methods

    YieldProbeAsyncBidRequest() {
        this.mClient = new OkHttpClient();
    }

    void run(final YieldProbeSlot yieldProbeSlot) {
        mYieldProbeSlot = yieldProbeSlot;
        String url = YieldProbeUrlBuilder.createUrl(HeaderBiddingSdk.getApplicationContext(), mYieldProbeSlot.getId());
        Request request = new Request.Builder().url(url).build();

        Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "Requesting Bid for AdSlot " + mYieldProbeSlot.getId());
        Logger.log(LogLevel.REQUEST, Log.DEBUG, TAG, "Request URL: " + url);
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "Request failed. " + e);
                yieldProbeSlot.setIsLocked(false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx status becomes an IOException so it reaches the same catch as
                        // a failed body read: it is logged, no bid is added, and the finally block
                        // still unlocks the slot and closes the body.
                        throw new IOException("Unexpected code: " + response);
                    }
                    Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "Response received. Adding bid.");
                    String responseString = body.string();
                    Logger.log(LogLevel.RESPONSE, Log.DEBUG, TAG, responseString);
                    yieldProbeSlot.addBid(responseString);
                } catch (IOException e) {
                    Logger.logException(TAG, e);
                } finally {
                    yieldProbeSlot.setIsLocked(false);
                    if (body != null) {
                        body.close();
                    }
                    // We no longer need the members so we can release them
                    mYieldProbeSlot = null;
                    mClient = null;
                }
            }
        });
    }

    // endregion
}
