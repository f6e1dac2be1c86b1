/*
 * Lists shop destinations, including loading and error states, that ShopScreenAction carries as
 * routes.
 */
package com.sysato.androidclient.shop.pur

enum class ShopNavigationItem {
    PRODUCTS_ONBOARDING,
    PRODUCTS_APP,
    PREMIUM,
    PREMIUM_OPT_IN,
    LOADING,
    ERROR,
    PUSH_RESURFACE,
}
