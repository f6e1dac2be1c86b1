package com.sysato.androidclient.shop.pur

/**
 * Represents an action in the shop UI.
 */
sealed interface ShopUIAction
