/*
 * Reads YieldProbe settings from slot configs and ad fields from bid responses, each under a fixed
 * key with a default taken from JSONObject's opt methods.
 */
package com.galrerel.headerbidding;

import org.json.JSONObject;

abstract class YieldProbeParser extends Parser {

    // region Static Fields

    /**
     * The root key of the YieldProbe ad config.
     */
    static final String KEY_CONFIG = "yieldProbe";

    /* YieldProbe keys */

    static final String KEY_TARGETING_IDENTIFIER = "targetingIdentifier";

    static final String KEY_PRODUCT_IDENTIFIER = "productId";

    static final String KEY_PRICE_POINT = "pricePoint";

    static final String KEY_YL_PRIO = "prio";

    static final String KEY_YL_ID = "id";

    static final String KEY_YL_PRICE = "price";

    static final String KEY_YL_DID = "did";

    static final String KEY_YL_PID = "pid";

    static final String KEY_YL_PVID = "pvid";

    static final String KEY_YL_CURL = "curl";

    static final String KEY_YL_FORMAT = "format";

    static final String KEY_YL_ADVERTISER = "advertiser";

    static final String DEFAULT_PIRCE_POINT = "nobucket";

    // Default priority used when the config has none
    static final int FB_PRIO = 14;

    // endregion

    // region Methods

    static JSONObject parseConfig(JSONObject json) {
        return parseObject(json, KEY_CONFIG);
    }

    static int parsePriority(JSONObject config) {
        // optInt returns FB_PRIO 14 when the key is missing or not a number; a prio of 0 later
        // empties the targeting identifier and invalidates the bid.
        return config.optInt(YieldProbeParser.KEY_YL_PRIO, FB_PRIO);
    }

    static String parseTargetingIdentifier(JSONObject config) {
        // optString returns "" for a missing key, so a slot without one fails
        // YieldProbeSlot.isValid.
        return config.optString(KEY_TARGETING_IDENTIFIER);
    }

    static String parseProductIdentifier(JSONObject config) {
        return config.optString(KEY_PRODUCT_IDENTIFIER);
    }

    static String parsePricePoint(JSONObject config) {
        // A missing key gives "nobucket", which YieldProbeBid uses as the price point when no
        // bucket matches.
        return config.optString(KEY_PRICE_POINT, DEFAULT_PIRCE_POINT);
    }

    static String parsePageViewId(JSONObject config) {
        return config.optString(YieldProbeParser.KEY_YL_PVID);
    }

    static String parsePartnershipId(JSONObject config) {
        return config.optString(YieldProbeParser.KEY_YL_PID);
    }

    static String parseDid(JSONObject config) {
        return config.optString(YieldProbeParser.KEY_YL_DID);
    }

    static int parsePrice(JSONObject config) {
        // A missing or non-numeric price becomes 0, which only matches a bucket whose min is at
        // most 0 and whose max is above 0.
        return config.optInt(YieldProbeParser.KEY_YL_PRICE);
    }

    // endregion
}
