package com.sysato.androidclient.shop.pur

/**
 * The user wants to sign in to their Google Play account.
 */
data object SignInToGooglePlayClicked : ShopUserAction
