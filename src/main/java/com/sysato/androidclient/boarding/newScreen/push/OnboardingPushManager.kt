/*
 * Decides whether the onboarding push prompt should appear, passes the user's permission answer to
 * the push layer, and logs the prompt's views and button clicks. isPushOnboardingDone is in-memory
 * state on this instance, set by permissionHandling or denyHandling, after which
 * shouldShowPushOnboarding returns false. acceptHandling only logs the click, because the actual
 * grant or refusal arrives later through permissionHandling.
 */
package com.sysato.androidclient.boarding.newScreen.push

import com.sysato.androidclient.notifications.NotificationManager
import com.sysato.androidclient.notifications.NotificationStorage
import com.sysato.androidclient.notifications.dialog.PushPromptEventTracking
import com.sysato.androidclient.push.PushManager
import com.sysato.anonymous.CMPAnonymousTracking
import com.sysato.tracking.db.ViewTrackingDataBase
import javax.inject.Inject

class OnboardingPushManager @Inject constructor(
    private val pushManager: PushManager,
    private val cmpAnonymousTracking: CMPAnonymousTracking,
    private val tracking: PushPromptEventTracking,
    private val notificationStorage: NotificationStorage,
    private val notificationManager: NotificationManager,
) {

    // Set once the user has answered the push prompt, so the onboarding is not shown again.
    private var isPushOnboardingDone: Boolean = false

    fun shouldShowPushOnboarding(): Boolean {
        // Both the local flag and the notification manager's own decision must allow the prompt;
        // the null and true arguments are passed to it unchanged.
        return !isPushOnboardingDone && notificationManager.shouldShowNotificationDialog(null, true)
    }

    fun permissionHandling(isPermissionGranted: Boolean) {
        pushManager.pushPermissionGranted(isPermissionGranted)

        // The native click is tracked only on a grant, but the flag is set either way, so a
        // refused permission also ends the onboarding.
        if (isPermissionGranted) tracking.trackPushPromptClickNative()
        isPushOnboardingDone = true
    }

    fun acceptHandling() {
        tracking.trackPushPromptClickAllow()
    }

    fun denyHandling() {
        tracking.trackPushPromptClickLater()
        // Unlike a refused permission, choosing later stores the dismissal time and a dismissed
        // flag in notification storage before marking the onboarding done.
        notificationStorage.saveLastTimeDialogDismissed()
        notificationStorage.setDialogDismissed()
        isPushOnboardingDone = true
    }

    fun onResume() {
        // Each call records the display and its timestamp again, so every resume of the screen
        // counts as a new view.
        notificationStorage.dialogWasDisplayed()
        cmpAnonymousTracking.trackView(ViewTrackingDataBase("onboarding-push-prompt"))
        tracking.trackPushPromptView()
        notificationStorage.saveLastTimeDialogShowed()
    }
}
