/*
 * Callback contract that hands back either a loaded ad view with its height or an integer error
 * code when loading fails.
 */
package com.sysato.androidclient.ads

import android.view.View

@Deprecated(message = "This interface will be removed when the old display ad code is removed")
interface AdLoadedListener {
    fun onAdLoaded(adView: View?, height: Int)

    fun onAdFailedToLoad(errorCode: Int)
}
