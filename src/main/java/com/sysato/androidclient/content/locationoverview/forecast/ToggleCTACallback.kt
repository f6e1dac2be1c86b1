/*
 * Callback telling the implementer whether the CTA button should be shown.
 */
package com.sysato.androidclient.content.locationoverview.forecast

interface ToggleCTACallback {
    fun shouldShowCTAButton(shouldShow: Boolean)
}
