/*
 * Routes the consent screen's events to navigation, clipboard writes and activity finishing. Once
 * the host lifecycle reaches ON_CREATE, ConsentActionHandler collects three flows: consent screen
 * actions, consent user actions and shop UI actions. Screen actions mostly become route
 * navigations on navController. A CloseScreen action goes to closeAndNavigateToNextScreen, which
 * picks the exit path. Shop completion is sent back into the consent view model instead of leaving
 * the screen directly.
 */
package com.sysato.androidclient.content.privacy.newscreen.action

import android.app.Activity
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
import com.sysato.androidclient.content.privacy.newscreen.ConsentScreenViewModel
import com.sysato.androidclient.entry.AppEntryNavigationManager
import com.sysato.androidclient.entry.EntryScreen
import com.sysato.androidclient.entry.getEntryScreenIntent
import com.sysato.androidclient.onboarding.OnboardingViewModel
import com.sysato.androidclient.onboarding.action.OnboardingUserAction
import com.sysato.androidclient.shop.pur.Close
import com.sysato.androidclient.shop.pur.NavigateBack
import com.sysato.androidclient.shop.pur.ShopScreenViewModel
import com.sysato.androidclient.utils.safeNavigate
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.collectLatestInScope
import kotlinx.coroutines.launch

@Composable
fun ConsentActionHandler(
    consentViewModel: ConsentScreenViewModel,
    shopViewModel: ShopScreenViewModel,
    onboardingViewModel: OnboardingViewModel?,
    appEntryNavigationManager: AppEntryNavigationManager,
    navController: NavHostController,
    launchedMidSession: Boolean = false,
) {
    // These values are read during composition so the effect lambda below can use them later;
    // activity can be null when no Activity hosts the composition.
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleScope = lifecycleOwner.lifecycleScope
    val clipboard = LocalClipboard.current
    val activity = LocalActivity.current

    // Start collecting the screen, user and shop action flows once the lifecycle is created
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        consentViewModel.screenActionSharedFlow.collectLatestInScope(lifecycleOwner) {
            when (it) {
                ConsentScreenAction.NavigateBack -> {
                    navController.popBackStack()
                }

                ConsentScreenAction.CloseScreen -> {
                    // closeAndNavigateToNextScreen is declared suspend, so it needs a coroutine,
                    // which is tied to the host lifecycle.
                    lifecycleScope.launch {
                        closeAndNavigateToNextScreen(
                            onboardingViewModel = onboardingViewModel,
                            appEntryNavigationManager = appEntryNavigationManager,
                            activity = activity,
                            launchedMidSession = launchedMidSession
                        )
                    }
                }

                ConsentScreenAction.OpenCmpScreen -> {
                    navController.safeNavigate("CMP")
                }

                ConsentScreenAction.OpenPurScreen -> {
                    navController.safeNavigate("PUR")
                }

                ConsentScreenAction.OpenErrorScreen -> {
                    navController.safeNavigate("ERROR")
                }

                ConsentScreenAction.OpenLoadingScreen -> {
                    navController.safeNavigate("LOADING")
                }

                ConsentScreenAction.OpenImprintScreen -> {
                    // The imprint, privacy policy, shop and EULA routes pass false to
                    // safeNavigate, while the flow screens above use its default.
                    navController.safeNavigate("IMPRINT", false)
                }

                ConsentScreenAction.OpenPrivacyPolicyScreen -> {
                    navController.safeNavigate("PRIVACY_POLICY", false)
                }

                ConsentScreenAction.OpenShopScreen -> {
                    navController.safeNavigate("PUR_SHOP", false)
                }

                ConsentScreenAction.OpenEulaScreen -> {
                    navController.safeNavigate("EULA", false)
                }

                is ConsentScreenAction.LogoClicked -> {
                    copySessionIdToClipboard(clipboard, it)
                }
            }
        }
        // When onboardingViewModel is null, consent user actions are collected but dropped.
        consentViewModel.userActionSharedFlow.collectLatestInScope(lifecycleOwner) {
            onboardingViewModel?.onConsentUserAction(it)
        }
        shopViewModel.shopUiAction.collectLatestInScope(lifecycleOwner) {
            when (it) {
                // A shop Close is turned into ShopCompleted so the consent view model decides what
                // follows, rather than the screen closing here.
                Close -> {
                    consentViewModel.onUserAction(ConsentUserAction.ShopCompleted)
                }

                NavigateBack -> navController.navigateUp()
                // The shop's own actions (store, subscriptions, support, EULA) are handled inside ShopNavHost.
                else -> Unit
            }
        }
    }
}

/**
 * The checks run in a fixed order. Mid-session launches only finish the activity, even when an
 * onboarding view model exists. Next, onboarding takes the completion event. With neither, a null
 * activity is only tracked as an exception and nothing navigates. Otherwise the next entry screen
 * is started. For example, launchedMidSession false, no onboarding view model and a present
 * activity leads to getNextScreen(EntryScreen.Consent).
 */
private suspend fun closeAndNavigateToNextScreen(
    onboardingViewModel: OnboardingViewModel?,
    appEntryNavigationManager: AppEntryNavigationManager,
    activity: Activity?,
    launchedMidSession: Boolean = false,
) {
    if (launchedMidSession) {
        activity?.finish()
    } else if (onboardingViewModel != null) {
        onboardingViewModel.onUserAction(OnboardingUserAction.ConsentCompleteOnboardingUserAction)
    } else if (activity == null) {
        WeatherExceptionHandler.trackException(IllegalStateException("Activity is null when trying to close Consent screen"))
    } else {
        val nextScreen = appEntryNavigationManager.getNextScreen(EntryScreen.Consent)
        activity.startActivity(getEntryScreenIntent(nextScreen, activity))
        // The consent activity is finished after the next one is started, so it does not stay
        // behind it in the task.
        activity.finish()
    }
}

/**
 * The session ID is put on the platform clipboard as plain text labelled "Session ID", which
 * replaces the current primary clip.
 */
private fun copySessionIdToClipboard(
    clipboard: Clipboard,
    it: ConsentScreenAction.LogoClicked
) {
    val clipData = ClipData.newPlainText("Session ID", it.sessionId)
    clipboard.nativeClipboard.setPrimaryClip(clipData)
}
