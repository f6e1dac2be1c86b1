/*
 * Drives a push-notification prompt screen: it holds onboarding state seeded from the premium flag
 * and a stream of one-off screen actions for the UI to collect. User input arrives through
 * onUserAction, which sends each click to a handler that records tracking and, for permission
 * results and denials, emits OpenStartPage. Display bookkeeping and view tracking run in onStart,
 * so the instance must be registered as a lifecycle observer.
 */
package com.sysato.androidclient.boarding.newScreen.push

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sysato.androidclient.boarding.newScreen.OnboardingState
import com.sysato.androidclient.boarding.newScreen.action.AcceptClicked
import com.sysato.androidclient.boarding.newScreen.action.DenyClicked
import com.sysato.androidclient.boarding.newScreen.action.OnboardingScreenAction
import com.sysato.androidclient.boarding.newScreen.action.OnboardingUserAction
import com.sysato.androidclient.boarding.newScreen.action.OpenStartPage
import com.sysato.androidclient.boarding.newScreen.action.PermissionClicked
import com.sysato.androidclient.notifications.NotificationStorage
import com.sysato.androidclient.notifications.dialog.PushPromptEventTracking
import com.sysato.androidclient.push.PushManager
import com.sysato.anonymous.CMPAnonymousTracking
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.tracking.db.ViewTrackingDataBase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PushScreenViewModel @Inject constructor(
        premiumRepository: PremiumRepository,
        private val pushManager: PushManager,
        private val cmpAnonymousTracking: CMPAnonymousTracking,
        private val tracking: PushPromptEventTracking,
        private val notificationStorage: NotificationStorage
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Read once at construction; nothing in this class changes the state afterwards.
     */
    private val state = MutableStateFlow(
            OnboardingState(premiumRepository.isPremium)
    )
    val stateFlow: StateFlow<OnboardingState> = state.asStateFlow()

    /**
     * Default settings keep no replay and no buffer, so an OpenStartPage emitted while nothing is
     * collecting is dropped rather than delivered later.
     */
    private val _actionSharedFlow = MutableSharedFlow<OnboardingScreenAction>()
    val actionSharedFlow: SharedFlow<OnboardingScreenAction> = _actionSharedFlow.asSharedFlow()

    fun onUserAction(action: OnboardingUserAction) {
        // AcceptClicked only records a click; only PermissionClicked and DenyClicked lead to
        // OpenStartPage.
        when (action) {
            is PermissionClicked -> {
                permissionHandling(action.isPermissionGranted)
            }
            is AcceptClicked -> {
                acceptHandling()
            }
            is DenyClicked -> {
                denyHandling()
            }
        }
    }

    /**
     * The result goes to pushManager whether or not it was granted; the native-click event is
     * tracked only on a grant, and navigation happens in both cases.
     */
    private fun permissionHandling(isPermissionGranted: Boolean) {
        pushManager.pushPermissionGranted(isPermissionGranted)
        if (isPermissionGranted) {
            tracking.trackPushPromptClickNative()
        }
        // emit is a suspend call, so it runs in viewModelScope and is cancelled if the ViewModel
        // is cleared first.
        viewModelScope.launch {
            _actionSharedFlow.emit(
                OpenStartPage
            )
        }
    }


    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // This runs on every start of the observed lifecycle, so these records and view events
        // repeat each time the screen returns to the foreground.
        notificationStorage.dialogWasDisplayed()

        cmpAnonymousTracking.trackView(
            viewTrackingData = ViewTrackingDataBase("onboarding-push-prompt")
        )

        tracking.trackPushPromptView()
        notificationStorage.saveLastTimeDialogShowed()
    }

    private fun acceptHandling() {
        tracking.trackPushPromptClickAllow()
    }

    private fun denyHandling() {
        tracking.trackPushPromptClickLater()
        // The dismissal time and flag are stored before the navigation event is emitted.
        notificationStorage.saveLastTimeDialogDismissed()
        notificationStorage.setDialogDismissed()

        viewModelScope.launch {
            _actionSharedFlow.emit(
                OpenStartPage
            )
        }
    }

}
