/*
 * Records the outcome of the push-notification onboarding step. Screen callbacks send tracking
 * events, persist when the dialog was shown or dismissed, and enable push. Each of the four
 * outcome handlers sets an in-memory flag, after which shouldShowPushOnboarding returns false.
 */
package com.sysato.androidclient.onboarding.push

import com.sysato.analytics.tracking.manager.NotificationTrackingManager
import com.sysato.androidclient.notifications.NotificationManager
import com.sysato.androidclient.notifications.NotificationStorage
import com.sysato.androidclient.push.PushManager

class OnboardingPushManager(
    private val notificationTrackingManager: NotificationTrackingManager,
    private val notificationStorage: NotificationStorage,
    private val notificationManager: NotificationManager,
    private val pushManager: PushManager,
) {
    /**
     * This flag is not persisted, so a new manager instance starts over and depends on
     * notificationManager alone.
     */
    private var isPushOnboardingDone = false

    fun shouldShowPushOnboarding() = !isPushOnboardingDone && notificationManager.shouldShowNotificationDialog(
        skipStringCheck = true
    )

    /**
     * Only tracks and leaves the done flag unset, so shouldShowPushOnboarding keeps its result
     * until an outcome handler runs.
     */
    fun onActivateNowClicked() {
        notificationTrackingManager.trackActivateNow()
        notificationTrackingManager.trackPushPermissionPopup()
    }

    /**
     * Enables push with no permission result and no tracking event.
     */
    fun onActivateNowClickedForOlderAndroid() {
        setPushEnabled()
        isPushOnboardingDone = true
    }

    suspend fun onPermissionGranted() {
        setPushEnabled()
        notificationTrackingManager.trackPopupAllow()
        isPushOnboardingDone = true
    }

    suspend fun onPermissionRejected() {
        notificationTrackingManager.trackPopupDeny()
        setDialogDismissed()
        isPushOnboardingDone = true
    }

    suspend fun onMaybeLaterClicked() {
        notificationTrackingManager.trackActivateLater()
        setDialogDismissed()
        isPushOnboardingDone = true
    }

    /**
     * Shared by the rejection and later paths: stores the dismissal time and the dismissed mark.
     */
    private fun setDialogDismissed() {
        notificationStorage.saveLastTimeDialogDismissed()
        notificationStorage.setDialogDismissed()
    }

    fun onScreenCreate() {
        notificationStorage.dialogWasDisplayed()
        notificationStorage.saveLastTimeDialogShowed()
    }

    fun onScreenActive() {
        notificationTrackingManager.trackView()
    }

    private fun setPushEnabled() {
        pushManager.setPushEnabled(isEnabled = true)
    }
}
