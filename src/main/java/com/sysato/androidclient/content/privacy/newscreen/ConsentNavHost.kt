/*
 * Shows the consent flow as a set of screens that switch by route. ConsentNavHost gets the entry
 * navigation manager from the current Koin scope, starts the consent view model when the lifecycle
 * is created, and collects its screen state. ConsentActionHandler and ConsentNavGraph both receive
 * the same nav controller and view models. The graph maps string routes to the consent, policy,
 * error, shop and loading screens. Each screen reads that one collected state, and most send user
 * input back through consentViewModel.onUserAction, so the view model holds the state and the
 * shared controller moves between screens.
 */
package com.sysato.androidclient.content.privacy.newscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.sysato.androidclient.R
import com.sysato.androidclient.content.privacy.newscreen.action.ConsentActionHandler
import com.sysato.androidclient.content.privacy.newscreen.action.ConsentUserAction
import com.sysato.androidclient.content.privacy.newscreen.screen.CMPScreen
import com.sysato.androidclient.content.privacy.newscreen.screen.ConsentErrorScreen
import com.sysato.androidclient.content.privacy.newscreen.screen.PolicyScreen
import com.sysato.androidclient.content.privacy.newscreen.screen.PURSpiegelScreen
import com.sysato.androidclient.content.privacy.newscreen.uistate.ConsentScreenUiState
import com.sysato.androidclient.entry.AppEntryNavigationManager
import com.sysato.androidclient.onboarding.OnboardingViewModel
import com.sysato.androidclient.onboarding.util.ObserveOnboardingScreenLifecycle
import com.sysato.androidclient.shop.pur.ShopNavHost
import com.sysato.androidclient.shop.pur.ShopScreenType
import com.sysato.androidclient.shop.pur.ShopScreenViewModel
import com.sysato.androidclient.utils.LegalType
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope

/**
 * The forceShow flag is passed on as launchedMidSession. Whether onboardingViewModel is null tells
 * the consent view model if the flow runs outside onboarding.
 */
@Composable
fun ConsentNavHost(
    restoreState: Boolean = false,
    forceShow: Boolean = false,
    consentViewModel: ConsentScreenViewModel = koinViewModel(),
    shopViewModel: ShopScreenViewModel = koinViewModel(),
    errorViewModel: ConsentErrorViewModel = koinViewModel(),
    onboardingViewModel: OnboardingViewModel? = null
) {
    val scope = currentKoinScope()
    // Keyed on scope, so the lookup runs again only when the Koin scope changes, not on every
    // recomposition.
    val appEntryNavigationManager = remember(scope) {
        scope.get<AppEntryNavigationManager>()
    }

    // Runs on each ON_CREATE of the hosting lifecycle owner. The first argument is true only when
    // no onboarding view model is given; for example, a null onboardingViewModel with restoreState
    // false gives initialize(true, false).
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        consentViewModel.initialize(
            onboardingViewModel == null,
            restoreState
        )
    }

    // Collection pauses while the lifecycle is below STARTED, and each new value recomposes the
    // graph with the latest state.
    val state by consentViewModel.screenStateFlow.collectAsStateWithLifecycle()
    // Created here, not inside the graph, so ConsentActionHandler and NavHost share one controller
    // instance; with separate controllers, navigate calls would not reach the shown graph.
    val controller = rememberNavController()

    // Gets the same controller the graph below is built on, plus the shop and onboarding view
    // models and the entry navigation manager.
    ConsentActionHandler(
        consentViewModel = consentViewModel,
        shopViewModel = shopViewModel,
        onboardingViewModel = onboardingViewModel,
        appEntryNavigationManager = appEntryNavigationManager,
        navController = controller,
        launchedMidSession = forceShow
    )

    ConsentNavGraph(
        controller = controller,
        consentViewModel = consentViewModel,
        shopViewModel = shopViewModel,
        errorViewModel = errorViewModel,
        state = state
    )
}

/**
 * Every route's content reads the state parameter when it composes, so a new state redraws
 * whichever screen is showing.
 */
@Composable
private fun ConsentNavGraph(
    controller: NavHostController,
    consentViewModel: ConsentScreenViewModel,
    shopViewModel: ShopScreenViewModel,
    errorViewModel: ConsentErrorViewModel,
    state: ConsentScreenUiState
) {
    // Starts on the LOADING route, a centred progress indicator, until something navigates the
    // controller elsewhere. Routes are plain strings, and any navigate call must use exactly these names.
    NavHost(
        navController = controller,
        startDestination = "LOADING"
    ) {
        composable("CMP") {
            CMPScreen(
                state = state,
                onResume = consentViewModel::onScreenResumed,
                onAction = consentViewModel::onUserAction
            )
        }

        composable("PUR") {
            PURSpiegelScreen(
                state = state,
                onResume = consentViewModel::onScreenResumed,
                onUserAction = consentViewModel::onUserAction
            )
        }

        // The three policy routes differ only in title resource and LegalType, and all report
        // actions to the consent view model.
        composable("PRIVACY_POLICY") {
            PolicyScreen(
                title = stringResource(id = R.string.title_privacy),
                type = LegalType.PRIVACY,
                onAction = consentViewModel::onUserAction
            )
        }

        composable("IMPRINT") {
            PolicyScreen(
                title = stringResource(id = R.string.onboarding_opt_in_imprint),
                type = LegalType.IMPRINT,
                onAction = consentViewModel::onUserAction
            )
        }

        composable("EULA") {
            PolicyScreen(
                title = stringResource(id = R.string.shop_terms_of_service_highlight),
                type = LegalType.EULA,
                onAction = consentViewModel::onUserAction
            )
        }

        composable("ERROR") {
            // Inside NavHost the local lifecycle owner belongs to this destination's back stack
            // entry, and rememberUpdatedState keeps the observer pointed at the current one.
            val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
            ObserveOnboardingScreenLifecycle(lifecycleOwner) { event ->
                errorViewModel.onScreenLifecycleEvent(
                    event = event
                )
            }

            // Retry and continue go to the consent view model as fixed actions. The error view
            // model here only receives lifecycle events.
            ConsentErrorScreen(
                state = state,
                onRetry = { consentViewModel.onUserAction(ConsentUserAction.ErrorScreenRefreshClicked) },
                onContinue = { consentViewModel.onUserAction(ConsentUserAction.ContinueToAppClicked) },
            )
        }

        // The shop runs its own nested nav host in InOnboarding mode, using the same shopViewModel
        // instance that ConsentActionHandler receives.
        composable("PUR_SHOP") {
            ShopNavHost(
                type = ShopScreenType.InOnboarding,
                model = shopViewModel
            )
        }

        // No user interactions are required on this screen. Navigation to other screens is handled programmatically.
        composable("LOADING", content = ComposableSingletonsConsentNavHost.loadingScreen)
    }
}
