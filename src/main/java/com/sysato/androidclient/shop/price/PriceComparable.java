package com.sysato.androidclient.shop.price;

/**
 * What RuntimeComparator and UiOrderComparator sort prices by.
 */
public interface PriceComparable {

    long getRuntimeInMonths();

    boolean isSubscription();
}
