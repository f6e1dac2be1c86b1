package com.sysato.androidclient.shop.pur

import android.app.Activity

/**
 * The user wants to buy the selected product; the store's purchase flow needs the activity.
 */
data class SubscribeClicked(val activity: Activity) : ShopUserAction
