/*
 * Ad slot that requests its bid from the YieldProbe endpoint and turns the JSON reply into a
 * YieldProbeBid. The constructor keeps the targeting identifier, product id and price point from
 * the slot config. requestTask starts an asynchronous request whose callback later calls
 * addBid(String) with the response text, and addBid hands the slot's values and buckets to the bid
 * it builds.
 */
package com.galrerel.headerbidding;

import android.util.Log;

import androidx.annotation.Keep;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
final class YieldProbeSlot extends AdSlot {

    // region Static Fields

    private static final String TAG = YieldProbeSlot.class.getCanonicalName();

    // endregion

    // region Fields

    private String targetingIdentifier;

    private String productId;

    private String pricePoint;

    // endregion

    // region Methods

    public YieldProbeSlot(long ttlInMs, JSONObject rawConfig) {
        super(ttlInMs, rawConfig);
        targetingIdentifier = YieldProbeParser.parseTargetingIdentifier(rawConfig);
        productId = YieldProbeParser.parseProductIdentifier(rawConfig);
        pricePoint = YieldProbeParser.parsePricePoint(rawConfig);
    }

    @Override
    public void requestTask() {
        new YieldProbeAsyncBidRequest().run(this);
    }

    @Override
    public boolean isValid() {
        // A slot with an empty targeting identifier is invalid, since every bid built from it
        // would be invalid too.
        return super.isValid() && hasTargetingIdentifier();
    }

    boolean hasTargetingIdentifier() {
        return Validator.notEmpty(targetingIdentifier);
    }

    void addBid(String response) {
        Logger.log(LogLevel.RESPONSE, Log.DEBUG, TAG, "Response: " + response);
        final JSONObject adJson;
        if (response == null) {
            Logger.log(LogLevel.DEVELOPER, Log.ERROR, TAG, "Response is null.");
            return;
        }
        try {
            JSONArray jsonResponse = new JSONArray(response);
            // The reply is a JSON array; an empty array means no ad, and only its first element is
            // used.
            if (jsonResponse.length() == 0) {
                Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "No ad.");
                return;
            } else {
                adJson = jsonResponse.getJSONObject(0);
            }
        } catch (JSONException e) {
            Logger.log(LogLevel.DEBUG, Log.WARN, TAG, "JSON Parsing failed.");
            // We cannot extract the id from the ad without successfully parsing the JSON.
            return;
        }

        String id = Parser.parseId(adJson);
        // Only a bid whose id equals this slot's id is kept, so a reply meant for another slot is
        // skipped.
        if (id.equals(getId())) {
            Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "Successfully received bid.");
            YieldProbeBid bid = new YieldProbeBid(id, getTtlInMs(), targetingIdentifier, productId,
                    pricePoint, getBuckets(), adJson);
            // Invalid bids, for example ones with prio 0, are logged and dropped rather than
            // stored.
            if (bid.isValid()) {
                addBid(bid);
                Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "Added Bid to slots list.");
            } else {
                Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "Did not add Bid to slots list as it is invalid.");
            }
        } else {
            Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "Bids ID " + id + "is not matching AdSlots ID " + getId() + ". Skipping Bid.");
        }
    }

    String getTargetingIdentifier() {
        return targetingIdentifier;
    }

    // endregion
}
