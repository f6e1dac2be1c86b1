package com.galrerel.headerbidding;

import androidx.annotation.Keep;

/**
 * One targeting key with its value, handed to the ad request.
 */
@Keep
public final class KeyValue {
    private final String key;
    private final String value;

    KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
