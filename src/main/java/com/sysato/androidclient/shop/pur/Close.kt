package com.sysato.androidclient.shop.pur

/**
 * The shop is finished and its host closes it.
 */
data object Close : ShopUIAction
