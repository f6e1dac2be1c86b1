package com.sysato.androidclient.shop.pur

/**
 * Shows the loading screen while products or the premium state are read.
 */
data object Loading : ShopScreenAction(ShopNavigationItem.LOADING)
