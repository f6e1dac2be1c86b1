package com.sysato.androidclient.shop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.sysato.androidclient.features.implementations.adfree.FeatureAdFree;
import com.sysato.androidclient.features.implementations.weathericons.FeatureIconSets;
import com.sysato.androidclient.features.interfaces.FeatureList;

public interface Product extends ProductLifecycle {

    /**
     * Receives the sku the user chose; PriceImpl.purchase() calls it.
     */
    interface PurchaseListener {
        /**
         * Called when the user has selected a price to purchase.
         *
         * @param weatherSku the selected sku.
         */
        void onPurchase(@NonNull WeatherSku weatherSku);
    }

    /**
     * Retrieve the prices of this product
     *
     * @return the list of Product prices
     */
    @NonNull
    LiveData<PriceList> getPrices();

    /**
     * @return the ad-free feature of this product
     */
    @NonNull
    FeatureAdFree getAdFree();

    void clearAllStoredStates();

    void consumeIfRequired(Context context);

    /**
     * A boxed Boolean, but annotated non-null.
     */
    @NonNull
    Boolean isAutoRenewing();

    /**
     * @return the features for this Product
     */
    @NonNull
    FeatureList getFeatures();

    @NonNull
    FeatureIconSets getIconSets();

    Price getLongestPurchase();

    void reloadPrices();

    /**
     * Lets the user's choice of store decide which billing repository is used.
     */
    void setUserStoreSelection(RepoType store);

    /**
     * Names the stored history ("History_" plus this key), so a changed key starts from an empty
     * history.
     */
    @NonNull
    String getKey();
}
