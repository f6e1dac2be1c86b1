package com.sysato.androidclient.shop.price;

/**
 * The purchase side of a price: its amount, starting the purchase and tracking the buy button.
 */
public interface PricePurchasable {

    long getPriceAmountMicros();

    void purchase();

    void trackButtonBuy();
}
