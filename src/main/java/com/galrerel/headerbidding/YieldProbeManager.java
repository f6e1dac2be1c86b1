/*
 * Network manager that, on top of the base config parsing, keeps the YieldProbe price point from
 * the raw config, falling back to "nobucket" when the key is missing.
 */
package com.galrerel.headerbidding;

import android.content.Context;

import org.json.JSONObject;

final class YieldProbeManager extends NetworkManager {

    // region Fields

    private final String TAG = YieldProbeManager.class.getCanonicalName();

    private String pricePoint;

    // endregion

    // region Methods

    YieldProbeManager(Context context) {
        super(context);
    }

    @Override
    public void parseNetworkConfig(JSONObject rawConfig) {
        super.parseNetworkConfig(rawConfig);
        pricePoint = YieldProbeParser.parsePricePoint(rawConfig);
    }

    String getPricePoint() {
        return pricePoint;
    }

    // endregion
}
