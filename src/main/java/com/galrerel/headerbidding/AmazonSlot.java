/*
 * Ad slot backed by the Amazon DTB SDK. requestTask builds a DTBAdRequest and loads it with a
 * callback. The request is sized from the JSON width and height, or as an interstitial for overlay
 * slots. On success the response's custom params become an AmazonBid that is stored if valid;
 * success and failure both release the lock that AdSlot.requestBid took. isValid puts a size check
 * in front of the base name and id check.
 */
package com.galrerel.headerbidding;

import android.util.Log;
import androidx.annotation.a;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@a
final class AmazonSlot extends AdSlot {
    private final String TAG = AmazonSlot.class.getCanonicalName();
    private int height;
    private int width;

    AmazonSlot(long ttl, JSONObject jsonObject) {
        super(ttl, jsonObject);
        // Read after super so the base fields are set; overlay slots ignore these values.
        this.height = AmazonParser.parseHeight(jsonObject);
        this.width = AmazonParser.parseWidth(jsonObject);
    }

    @Override
    public void requestTask() {
        DTBAdRequest dtbAdRequest = new DTBAdRequest();
        dtbAdRequest.setSizes(createDtbAdSize());
        dtbAdRequest.loadAd(createCallback());
    }

    /**
     * Overlay slots get an interstitial size keyed only by slot id; other slots use width by
     * height.
     */
    DTBAdSize createDtbAdSize() {
        if (isInterstitial()) {
            return new DTBAdSize.DTBInterstitialAdSize(getId());
        }
        return new DTBAdSize(width, height, getId());
    }

    /**
     * Both outcomes clear the lock; without that, every later requestBid would be refused as
     * locked.
     */
    DTBAdCallback createCallback() {
        return new DTBAdCallback() {
            @Override
            public void onFailure(AdError adError) {
                Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, getName() + "  onFailure.");
                Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, getName() + ": " + adError.getMessage());
                setIsLocked(false);
            }

            @Override
            public void onSuccess(DTBAdResponse bid) {
                Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, getName() + " onSuccess. Trying to add " +
                                                  "AmazonBid.");
                Map<String, List<String>> responseData = bid
                                                                 .getDefaultDisplayAdsRequestCustomParams();
                // Calls the private Map overload below, not AdSlot.addBid(Bid).
                addBid(responseData);
                setIsLocked(false);
            }
        };
    }

    private void addBid(Map<String, List<String>> responseData) {
        // The bid carries the slot id and a ttl in milliseconds, for example 30 seconds becomes
        // 30000; AmazonBid.isValid decides whether it is kept.
        AmazonBid amazonBid = new AmazonBid(getId(), getTtlInMs(), responseData);

        if (amazonBid.isValid()) {
            // The base method still applies the stack-size limit, so a valid bid can be dropped
            // when the stack is full.
            super.addBid(amazonBid);
            Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, getName() + " Amazon bid added.");
        } else {
            Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, getName() + " Amazon bid is invalid. Discarded.");
        }
    }

    @Override
    boolean isValid() {
        Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG, getName() + " slotIsValid called in AmazonSlot");
        if (hasValidSize()) {
            return super.isValid();
        } else {
            Logger.log(LogLevel.DEVELOPER, Log.ERROR, TAG, getName() + " slot has no valid size.");
        }
        return false;
    }

    /**
     * A 320 by 0 banner fails this check, while an overlay slot with both values 0 passes.
     */
    boolean hasValidSize() {
        // Interstitial slots need no width or height
        return isInterstitial() || !(width == 0 || height == 0);
    }

    boolean isInterstitial() {
        return getSlotType().isOverlay();
    }

    int getWidth() {
        return this.width;
    }

    int getHeight() {
        return this.height;
    }
}
