package com.sysato.androidclient.widgets.statistics;

/**
 * Average is stored separated in an aggregated value and the count of aggregated values.
 */
public enum Average {
    /** Reserved/unused */
    Unused;

    /** @return Key for preferences, counting all values currently aggregated */
    public String getCountKey() {
        return name() + "_CountAverage";
    }

    /**
     * Plain name is the base for both preference keys; the count and value keys add distinct
     * suffixes to it.
     */
    public String getKey() {
        return name();
    }

    /** @return Key for preferences, storing the current aggregated value. */
    public String getValueKey() {
        return name() + "_ValueAverage";
    }
}
