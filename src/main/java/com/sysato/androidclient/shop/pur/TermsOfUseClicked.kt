package com.sysato.androidclient.shop.pur

/**
 * The user wants to read the terms of use (EULA).
 */
data object TermsOfUseClicked : ShopUserAction
