package com.sysato.androidclient.shop.pur

/**
 * The user leaves the shop for the previous screen.
 */
data object NavigateBack : ShopUIAction
