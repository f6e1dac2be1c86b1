package com.sysato.androidclient.utils;

/**
 * An interface for holding constant values for animations
 */
public interface AnimationConstants {

    /**
     * Hold animation properties
     */
    interface Properties {
        /**
         * These are shared animation values. TRANSPARENT and OPAQUE are the alpha end points, 0
         * and 1.
         */
        float OFFSET_100 = 100.0f;
        float DEGREES_180 = 180.0f;
        float TRANSPARENT = 0.0f;
        float OPAQUE = 1.0f;
    }

}
