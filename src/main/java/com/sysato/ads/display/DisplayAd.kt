/*
 * Carries a display ad's view (possibly null), its height and an optional error code.
 */
package com.sysato.ads.display

import android.view.View

data class DisplayAd(
    val adView: View?,
    val height: Int,
    val errorCode: Int? = null,
)
