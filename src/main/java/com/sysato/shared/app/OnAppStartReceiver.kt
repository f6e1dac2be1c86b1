package com.sysato.shared.app

/**
 * Use this receiver to get notified about the app start.
 */
interface OnAppStartReceiver {

    /**
     * Called when app start was completed.
     */
    fun onAppStart()
}
