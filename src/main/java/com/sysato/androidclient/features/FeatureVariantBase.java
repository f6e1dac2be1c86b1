/*
 * Base for variants that share their parent feature's availability. isAvailable returns the
 * parent's own LiveData, so observers see the parent's changes directly.
 */
package com.sysato.androidclient.features;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.sysato.androidclient.features.interfaces.Feature;

public class FeatureVariantBase {

    @NonNull
    private final Feature parent;

    protected FeatureVariantBase(@NonNull Feature parent) {
        this.parent = parent;
    }

    public LiveData<Boolean> isAvailable() {
        return parent.isAvailable();
    }

}
