/*
 * Combines the view, purchase, comparison and user-property contracts for one shop offer, and adds
 * access to its store key, availability, listing, expiry and underlying WeatherSku.
 */
package com.sysato.androidclient.shop;

import androidx.annotation.NonNull;

import com.sysato.androidclient.shop.billingrepo.SkuAvailability;
import com.sysato.androidclient.shop.billingrepo.SkuKey;
import com.sysato.androidclient.shop.billingrepo.SkuListing;
import com.sysato.androidclient.shop.price.PriceComparable;
import com.sysato.androidclient.shop.price.PricePurchasable;
import com.sysato.androidclient.shop.price.PriceViewData;
import com.sysato.shared.userproperty.PropertyProvider;

public interface Price extends PriceViewData, PricePurchasable, PriceComparable, PropertyProvider {

    @NonNull
    SkuAvailability getAvailability();

    @NonNull
    SkuListing getListing();

    @NonNull
    SkuKey getKey();

    @NonNull
    ExpireDate getExpireDate();

    @NonNull
    WeatherSku getWeatherSku();

    /**
     * Both defaults return true, so an implementation that does not override them counts as a
     * purchased subscription.
     */
    default boolean isSubscription() {
        return true;
    }

    boolean expiresBefore(Price price);

    default boolean isPurchased() {
        return true;
    }
}
