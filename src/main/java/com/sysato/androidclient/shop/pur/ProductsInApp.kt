/*
 * Screen action with a single instance, tied to ShopNavigationItem.PRODUCTS_APP through the
 * ShopScreenAction constructor.
 */
package com.sysato.androidclient.shop.pur

data object ProductsInApp : ShopScreenAction(ShopNavigationItem.PRODUCTS_APP)
