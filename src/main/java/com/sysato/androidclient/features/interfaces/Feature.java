/*
 * Declares what a feature offers: UI resource ids and enable or disable hooks from its two parent
 * interfaces, plus its variants, a live availability flag, a key, purchase and details actions,
 * and a history object that holds its stored flags.
 */
package com.sysato.androidclient.features.interfaces;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.sysato.androidclient.features.FeatureVariantList;
import com.sysato.androidclient.features.implementations.adfree.FeatureAdFree;
import com.sysato.androidclient.features.implementations.weathericons.FeatureIconSets;

public interface Feature extends FeatureUiRepresentationData, FeatureLifecycle {

    @NonNull
    FeatureVariantList getVariants();

    LiveData<Boolean> isAvailable();

    boolean hasDetails();

    String getKey();

    void onPurchaseRequest(Context context);

    void onDetailsClick(Context context);

    void clearAllStoredStates();

    FeatureHistory getHistory();

    @Override
    void onEnable();

    @Override
    void onDisable();

    /**
     * Static factory that returns a new instance of one of the two concrete features, each built
     * from a context alone.
     */
    class Factory {
        public static FeatureAdFree createAdFree(final Context context) {
            return new FeatureAdFree(context);
        }

        public static FeatureIconSets createIconsSets(Context context) {
            return new FeatureIconSets(context);
        }
    }
}
