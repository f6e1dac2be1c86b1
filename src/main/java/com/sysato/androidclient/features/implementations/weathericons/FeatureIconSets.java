/*
 * Weather icon set feature stored under key "iconSets". It owns three icon set variants and sends
 * purchase requests to the shop. It marks details as seen before opening the feature shop screen.
 * When disabled, it restores the default icon set.
 */
package com.sysato.androidclient.features.implementations.weathericons;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.voucher.FeatureActivityController;
import com.sysato.androidclient.features.FeatureBase;
import com.sysato.androidclient.features.FeatureVariantList;
import com.sysato.androidclient.features.implementations.weathericons.variants.FeatureVariantIconSetClassic;
import com.sysato.androidclient.features.implementations.weathericons.variants.FeatureVariantIconSetMinimal;
import com.sysato.androidclient.features.implementations.weathericons.variants.FeatureVariantIconSetWetter;
import com.sysato.androidclient.shop.ShopActivityController;
import com.sysato.androidclient.views.WeatherImageUtilsKt;

public class FeatureIconSets extends FeatureBase {

    private final FeatureVariantList list = new FeatureVariantList();
    /**
     * Kept for onDisable, which receives no context but still has to reset the icon set.
     */
    private final Context context;

    public FeatureIconSets(Context context) {
        super(
                R.drawable.feature_icon_sets,
                R.string.feature_weather_icon_sets_title,
                R.string.feature_weather_icon_sets_description_short,
                R.string.feature_weather_icon_sets_description_long,
                R.string.feature_weather_icon_sets_button,
                "iconSets",
                context
        );

        this.context = context;

        // Each variant gets this feature as parent and so shares its availability. They are built
        // after super, so history and the LiveData already exist. The order added here is the
        // order getVariants returns.
        list.add(new FeatureVariantIconSetWetter(this, context));
        list.add(new FeatureVariantIconSetClassic(this, context));
        list.add(new FeatureVariantIconSetMinimal(this, context));

    }

    @Override
    @NonNull
    public FeatureVariantList getVariants() {
        return list;
    }

    @Override
    public void onPurchaseRequest(Context context) {
        context.startActivity(ShopActivityController.buildShopIntent(context));
    }

    @Override
    public void onDetailsClick(Context context) {
        // Recorded before the activity starts, so the flag is set even if startActivity throws.
        getHistory().markDetailsSeen();
        context.startActivity(FeatureActivityController.buildFeatureShopIntent(context));
    }

    @Override
    public void onDisable() {
        // Runs the base first, which clears availability and the stored flag. It then puts the
        // default icon set back, so a set from this feature does not stay selected after it is
        // disabled.
        super.onDisable();
        WeatherImageUtilsKt.resetToDefaultIconSet(this.context);
    }

    @Override
    public boolean hasDetails() {
        return true;
    }

}
