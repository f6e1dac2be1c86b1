package com.galrerel.headerbidding;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An Amazon bid: each custom parameter of the response becomes one targeting key, its values
 * joined with commas.
 */
final class AmazonBid extends Bid {

    AmazonBid(String slotId, long ttlInMs, Map<String, List<String>> responseData) {
        super(slotId, ttlInMs);
        List<KeyValue> targeting = new ArrayList<>();
        if (responseData != null) {
            for (Map.Entry<String, List<String>> entry : responseData.entrySet()) {
                if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                    targeting.add(new KeyValue(entry.getKey(), TextUtils.join(",", entry.getValue())));
                }
            }
        }
        setTargeting(targeting);
    }

    @Override
    boolean isValid() {
        return super.isValid() && !getTargeting().isEmpty();
    }
}
