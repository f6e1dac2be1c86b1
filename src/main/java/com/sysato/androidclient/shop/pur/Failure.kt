package com.sysato.androidclient.shop.pur

/**
 * Shows the error screen when products or the premium state could not be read.
 */
data object Failure : ShopScreenAction(ShopNavigationItem.ERROR)
