/*
 * Ad-free feature stored under key "adFree". It has no variants, a purchase request opens the shop
 * screen, and it offers no details.
 */
package com.sysato.androidclient.features.implementations.adfree;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;
import com.sysato.androidclient.features.FeatureBase;
import com.sysato.androidclient.features.FeatureVariantList;
import com.sysato.androidclient.shop.ShopActivityController;

import timber.log.Timber;

public class FeatureAdFree extends FeatureBase {

    /**
     * Nothing in this class adds entries, so getVariants returns an empty list unless a caller
     * fills it.
     */
    private final FeatureVariantList variants = new FeatureVariantList();

    public FeatureAdFree(Context context) {
        // Uses the constructor without a button text, so getButtonTextId returns 0 for this
        // feature.
        super(
                R.drawable.feature_ad_free,
                R.string.feature_ad_free_title,
                R.string.feature_ad_free_description_short,
                R.string.feature_ad_free_description_long,
                "adFree",
                context
        );
    }

    @Override
    @NonNull
    public FeatureVariantList getVariants() {
        return variants;
    }

    @Override
    public void onPurchaseRequest(Context context) {
        context.startActivity(ShopActivityController.buildShopIntent(context));
    }

    @Override
    public void onDetailsClick(Context context) {
        // AdFree does not provide details

        Timber.v("onDetailsClick() - no details for AdFree");
    }

    @Override
    public boolean hasDetails() {
        return false;
    }
}
