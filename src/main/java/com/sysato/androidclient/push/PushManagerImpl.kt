package com.sysato.androidclient.push

import com.sysato.androidclient.push.pushwoosh.PushwooshManager
import com.sysato.shared.appupdate.AppUpdateConsumer
import com.sysato.shared.userproperty.UserProperty
import com.sysato.tracking.moengage.MoengageTracking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Weather-warning and news push go through Pushwoosh ([PushwooshManager]); install, update and
 * locale go to MoEngage ([MoengageTracking]).
 */
class PushManagerImpl(
    private val moengageTracking: MoengageTracking,
) : PushManager, KoinComponent {

    private val pushwooshManager: PushwooshManager by inject()

    override fun initializePushSDK() {
        pushwooshManager.initialize()
    }

    override fun onConfigurationChanged() {
        moengageTracking.trackDeviceLocale()
    }

    override fun setPushEnabled(isEnabled: Boolean) {
        pushwooshManager.setPushEnabled(isEnabled)
    }

    override fun isPushEnabled(): Boolean = pushwooshManager.isPushEnabled()

    override fun trackUserInstall() {
        moengageTracking.trackUserInstall()
    }

    override fun uploadIfPending() {
        pushwooshManager.uploadIfPending()
    }

    override suspend fun onAppUpdate(origin: AppUpdateConsumer.UpdateOrigin) {
        moengageTracking.trackUserUpdate()
        pushwooshManager.onAppUpdate(origin)
    }

    override fun getProperties(): List<UserProperty> = pushwooshManager.getProperties()
}
