package com.sysato.androidclient.shop.billingrepo;

/**
 * Lists the three availability states a SKU can be assigned.
 */
public enum SkuAvailability {
    HIDDEN,
    FOR_TESTS,
    ALWAYS
}
