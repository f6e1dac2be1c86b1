package com.sysato.androidclient.tracking;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wraps another TrackingData and layers this builder's own data over that bundle.
 */
public abstract class TrackingBundleBuilder<T extends TrackingData> implements TrackingData {

    private final TrackingData other;

    protected abstract T getData();

    protected TrackingBundleBuilder(@Nullable TrackingData trackingData) {
        this.other = trackingData;
    }

    /**
     * Without a wrapped instance, the chain starts from an empty Bundle.
     */
    private Bundle buildBaseBundle() {
        if (other == null) {
            return new Bundle();
        } else {
            return other.toBundle();
        }
    }

    @NonNull
    @Override
    public final Bundle toBundle() {
        // The base bundle is built first, so keys put in build() overwrite same-named keys from
        // the wrapped data.
        return build(getData(), buildBaseBundle());
    }

    /**
     * @param data data from getData()
     * @param bundle bundle with data, put all your data into that bundle
     * @return bundle with data passed to method and other data from other
     */
    public abstract Bundle build(T data, Bundle bundle);

}
