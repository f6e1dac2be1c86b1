package com.sysato.androidclient.shop.pur

/**
 * Represents an action which can be performed by the user in the shop UI.
 */
sealed interface ShopUserAction
