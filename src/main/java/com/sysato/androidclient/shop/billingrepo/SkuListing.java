package com.sysato.androidclient.shop.billingrepo;

/**
 * Two listing states for a SKU: purchasable, or left out of the price list.
 */
public enum SkuListing {
    ALLOW_PURCHASE,
    HIDE_FROM_PRICELIST
}
