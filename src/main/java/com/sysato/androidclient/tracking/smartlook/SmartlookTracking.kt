/*
 * Reports a screen name to Smartlook as entering that navigation screen.
 */
package com.sysato.androidclient.tracking.smartlook

import com.smartlook.android.core.api.Smartlook

class SmartlookTracking {

    fun trackScreenView(screenName: String) {
        Smartlook.instance.trackNavigationEnter(screenName)
    }
}
