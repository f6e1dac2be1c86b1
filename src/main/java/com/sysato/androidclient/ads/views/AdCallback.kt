/*
 * Callback for storing the latest ad view and firing a request.
 */
package com.sysato.androidclient.ads.views

import android.view.View

interface AdCallback {
    fun storeLatestAdView(adView: View?)

    fun fireRequest()
}
