/*
 * Screen action with a single instance, tied to ShopNavigationItem.PRODUCTS_ONBOARDING through
 * ShopScreenAction.
 */
package com.sysato.androidclient.shop.pur

data object ProductsInOnboarding : ShopScreenAction(ShopNavigationItem.PRODUCTS_ONBOARDING)
