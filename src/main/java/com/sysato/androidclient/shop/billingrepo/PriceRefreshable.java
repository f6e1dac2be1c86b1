package com.sysato.androidclient.shop.billingrepo;

/**
 * Something whose prices can be fetched again on request.
 */
public interface PriceRefreshable {

    /**
     * Refresh the prices
     */
    void reloadPrices();
}
