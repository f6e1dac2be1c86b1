/*
 * Shows the ad's view in a rectangle container, or collapses the container when the ad carries an
 * error code.
 */
package com.sysato.ads.util

import com.sysato.ads.uimodel.DisplayAd
import com.sysato.ads.views.RectangleAdContainer

import timber.log.Timber

fun RectangleAdContainer.displayAd(ad: DisplayAd) {
    if (ad.errorCode != null) {
        closeAd()
    } else {
        Timber.tag("AD_FLOW").d("processResult height = $height")
        adView = ad.adView
        showAd()
    }
}
