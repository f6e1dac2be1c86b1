/*
 * Base type for shop actions, each tied to a navigation destination.
 */
package com.sysato.androidclient.shop.pur

sealed class ShopScreenAction(val route: ShopNavigationItem)
