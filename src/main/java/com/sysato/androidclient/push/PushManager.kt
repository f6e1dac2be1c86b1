package com.sysato.androidclient.push

import com.sysato.shared.appupdate.AppUpdateConsumer
import com.sysato.shared.userproperty.PropertyProvider

/**
 * The app's one entry to push: the push SDKs' start, the user's push switch, the tags upload and the
 * push state reported as user properties.
 */
interface PushManager : AppUpdateConsumer, PropertyProvider {

    /** Starts the push SDKs; registers for push when the user, the consent and the toggle allow it. */
    fun initializePushSDK()

    /** The device configuration (locale) changed. */
    fun onConfigurationChanged()

    fun setPushEnabled(isEnabled: Boolean)

    fun isPushEnabled(): Boolean

    /** Tracks a first install of the app. */
    fun trackUserInstall()

    /** Uploads the push tags if a change is still waiting for upload. */
    fun uploadIfPending()
}
