package com.sysato.androidclient.webservices;

/**
 * Holds loading state for forecast view.
 */
public class ForecastLoading {

    /**
     * Alpha to be used for views while we are loading.
     */
    private final float alpha;

    /**
     * Alpha is stored as given; no range check is applied here.
     */
    public ForecastLoading(final float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }
}
