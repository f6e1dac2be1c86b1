/*
 * Turns screen actions emitted by the view model into effects: copying the session id to the
 * clipboard, requesting location permission, or navigating. Collection is set up on ON_CREATE and
 * is given the lifecycle owner. CLOSE stores the selected location with the entry navigation
 * manager, starts the next entry activity and finishes this one; every other item navigates within
 * the NavHostController by its enum name.
 */
package com.sysato.androidclient.onboarding.action

import android.content.ClipData

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.LocalClipboard
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController

import com.sysato.androidclient.entry.AppEntryNavigationManager
import com.sysato.androidclient.entry.EntryScreen
import com.sysato.androidclient.entry.getEntryScreenIntent
import com.sysato.androidclient.onboarding.OnboardingViewModel
import com.sysato.androidclient.onboarding.state.OnboardingNavigationItem
import com.sysato.androidclient.permission.LocationPermissionManager
import com.sysato.androidclient.utils.safeNavigate
import com.sysato.shared.util.collectLatestInScope

import kotlinx.coroutines.launch

@Composable
internal fun OnboardingActionHandler(
    controller: NavHostController,
    model: OnboardingViewModel,
    appEntryNavigationManager: AppEntryNavigationManager,
    locationPermissionManager: LocationPermissionManager,
) {
    val owner = LocalLifecycleOwner.current
    val clipboard = LocalClipboard.current
    val activity = LocalActivity.current // might be null. be aware
    // Runs when the owner reaches ON_CREATE, so the collector is registered once per creation of
    // that owner.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        model.screenActionSharedFlow.collectLatestInScope(owner) { action ->
            when (action) {
                is OnboardingCopyAnonymousSessionIdToClipboard -> {
                    copySessionIdToClipboard(clipboard, action)
                }

                is OnboardingGeoRequestPermission -> {
                    locationPermissionManager.checkPermission(
                        action.source,
                        true
                    )
                }

                OnboardingOpenSearchLocation -> {
                    // do nothing atm
                }

                is OnboardingNavigate -> {
                    when (action.item) {
                        OnboardingNavigationItem.CLOSE -> {
                            // The activity is used only while the owner is at least STARTED;
                            // otherwise, or when LocalActivity is null, CLOSE does nothing and the
                            // action is dropped.
                            val safeActivity =
                                if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) activity else null
                            safeActivity?.let {
                                // The location is read inside the owner's lifecycleScope, so
                                // getSelectedLocation may suspend; it is stored as pending before
                                // the next screen is resolved and launched.
                                owner.lifecycleScope.launch {
                                    val location =
                                        model.getSelectedLocation()
                                    appEntryNavigationManager.setPendingLocationData(location)
                                    val nextScreen =
                                        appEntryNavigationManager.getNextScreen(EntryScreen.Onboarding)
                                    val intent = getEntryScreenIntent(nextScreen, safeActivity)
                                    safeActivity.startActivity(intent)
                                    // Finishing after startActivity removes onboarding from the
                                    // back stack, so Back does not return to it.
                                    safeActivity.finish()
                                }
                            }
                        }

                        else -> {
                            // The route is the enum constant's name, so each non-CLOSE
                            // OnboardingNavigationItem name must match a destination on the
                            // controller.
                            controller.safeNavigate(
                                action.item.name
                            )
                        }
                    }
                }
            }
        }
    }
}

private fun copySessionIdToClipboard(
    clipboard: Clipboard,
    action: OnboardingCopyAnonymousSessionIdToClipboard
) {
    // The Compose clipboard exposes the platform ClipboardManager; the plain-text clip labelled
    // "Session ID" replaces the current primary clip.
    val nativeClipboard: android.content.ClipboardManager = clipboard.nativeClipboard
    val clip = ClipData.newPlainText("Session ID", action.sessionId)
    nativeClipboard.setPrimaryClip(clip)
}
