/*
 * Screen action with a single instance that passes ShopNavigationItem.PREMIUM_OPT_IN to
 * ShopScreenAction.
 */
package com.sysato.androidclient.shop.pur

data object PremiumOptIn : ShopScreenAction(ShopNavigationItem.PREMIUM_OPT_IN)
