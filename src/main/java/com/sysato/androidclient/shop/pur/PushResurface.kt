/*
 * Screen action with a single instance that passes ShopNavigationItem.PUSH_RESURFACE to
 * ShopScreenAction.
 */
package com.sysato.androidclient.shop.pur

data object PushResurface : ShopScreenAction(ShopNavigationItem.PUSH_RESURFACE)
