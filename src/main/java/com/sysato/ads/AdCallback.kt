package com.sysato.ads

import android.view.View

/**
 * Implemented by ad views so they can start a request and keep their last loaded view.
 */
interface AdCallback {

    fun fireRequest()

    /**
     * Stores the latest adView
     */
    fun storeLatestAdView(adView: View?)
}
