package com.sysato.ads.uimodel

import android.view.View

/**
 * @param adView The view to draw on the screen.
 * @param height The height the ad view needs.
 * @param errorCode The errorCode in case an error occurred while loading the ad.
 */
data class DisplayAd(val adView: View?, val height: Int, val errorCode: Int? = null)
