/*
 * Turns one ad object from a bid response into a bid carrying ad-server targeting key-values. The
 * constructor reads priority, page view id, partnership id and price from the ad JSON, picks the
 * price bucket holding the price, derives the targeting identifier and price point, and then
 * builds the targeting list from those fields. A bid is valid only when the base checks pass and
 * the targeting identifier is non-empty.
 */
package com.galrerel.headerbidding;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

final class YieldProbeBid extends Bid {

    // region Static Fields

    private static final String TAG = YieldProbeBid.class.getCanonicalName();

    // Yieldprobe assigned keys
    static final String KEY_DFP_PID = "ylpid";

    static final String KEY_DFP_PVID = "ylpvid";

    static final String KEY_DFP_AID = "ylaid";

    static final String KEY_DFP_YL = "yl";

    static final String KEY_DFP_YL_PRICEPOINT = "ylpb";

    // endregion

    // region Fields

    private final String targetingIdentifier;

    private final String pricePoint;

    private final String pvid;

    private final String pid;

    private final int prio;

    private final int price;

    private PriceBucket bucket;

    // endregion

    // region Methods

    YieldProbeBid(String id, long ttlInMs, String targetingIdentifier,
                  String productIdentifier, String defaultPricePoint,
                  HashSet<PriceBucket> buckets, JSONObject adRawConfig) {
        super(id, ttlInMs);
        prio = YieldProbeParser.parsePriority(adRawConfig);
        pvid = YieldProbeParser.parsePageViewId(adRawConfig);
        pid = YieldProbeParser.parsePartnershipId(adRawConfig);
        price = YieldProbeParser.parsePrice(adRawConfig);
        bucket = selectBucket(buckets, price);
        this.targetingIdentifier = createTargetingIdentifier(targetingIdentifier, prio);
        pricePoint = createPricePoint(productIdentifier, defaultPricePoint, bucket, price);
        // createTargeting reads targetingIdentifier and pricePoint, so it must run after both are
        // assigned.
        setTargeting(createTargeting());

        Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG, toString());
    }

    @Override
    boolean isValid() {
        return super.isValid() && Validator.notEmpty(
                targetingIdentifier);
    }

    private String createTargetingIdentifier(String targetingIdentifier, int prio) {
        if (Validator.notEmpty(targetingIdentifier) && prio != 0) {
            // Example: identifier "abc" with prio 14 becomes "abc,abcp14". An empty identifier or
            // prio 0 yields "", which makes isValid false.
            targetingIdentifier += "," + targetingIdentifier + "p" + prio;
        } else {
            return "";
        }
        return targetingIdentifier;
    }

    private String createPricePoint(String productIdentifier, String defaultPricePoint,
                                    PriceBucket bucket, int price) {
        if (!Validator.notEmpty(productIdentifier)) {
            // No product id means no price point, and createTargeting then leaves out the ylpb
            // entry.
            return null;
        }
        String priceString;

        if (bucket == null) {
            priceString = defaultPricePoint;
        } else {
            // Example: a bucket with min 100, max 500 and step 50 maps price 237 to remainder 37,
            // giving product id + "_200"; with no matching bucket the default, such as "nobucket",
            // is used.
            priceString = Integer.toString(bucket.mapPrice(price));
        }
        return productIdentifier + "_" + priceString;
    }

    PriceBucket selectBucket(HashSet<PriceBucket> buckets, int price) {
        // Returns the first bucket whose [min, max) range holds the price, in the set's
        // unspecified iteration order, or null when none does.
        for (PriceBucket bucket : buckets) {
            if (bucket.containsPrice(price)) {
                return bucket;
            }
        }
        return null;
    }

    List<KeyValue> createTargeting() {
        List<KeyValue> targeting = new ArrayList<>();
        targeting.add(new KeyValue(KEY_DFP_AID, getSlotId()));
        targeting.add(new KeyValue(KEY_DFP_PID, pid));
        targeting.add(new KeyValue(KEY_DFP_PVID, pvid));
        targeting.add(new KeyValue(YieldProbeBid.KEY_DFP_YL, targetingIdentifier));
        if (Validator.notEmpty(pricePoint)){
            targeting.add(new KeyValue(YieldProbeBid.KEY_DFP_YL_PRICEPOINT, pricePoint));
        }
        return targeting;
    }

    int getPriority() {
        return prio;
    }

    String getTargetingIdentifier() {
        return targetingIdentifier;
    }

    String getPartnershipId() {
        return pid;
    }

    String getPageViewId() {
        return pvid;
    }

    // endregion
}
