package com.sysato.data.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds coordinates before they are put into API paths, so that nearby positions share one
 * request (and one cache entry) and the exact position is not sent.
 */
public class PrecisionManager {

    /** Decimal places of coordinates sent to the API (about 1 km). */
    private static final int API_PRECISION = 2;

    public int getApiPrecision() {
        return API_PRECISION;
    }

    public float getApiPrecised(double coordinate) {
        return BigDecimal.valueOf(coordinate).setScale(API_PRECISION, RoundingMode.HALF_UP).floatValue();
    }
}
