/*
 * Screen action with a single instance that passes ShopNavigationItem.PREMIUM to its
 * ShopScreenAction parent.
 */
package com.sysato.androidclient.shop.pur

data object Premium : ShopScreenAction(ShopNavigationItem.PREMIUM)
