/*
 * Hosts the shop flow in Compose. It creates one navigation controller, collects the view model's
 * UI state and initializes the model for the given type when the lifecycle reports ON_CREATE.
 * ShopActionHandler gets the same controller the graph is built on, so any route it navigates to
 * must match one of the strings declared in ShopNavGraph. Every destination reads the one shared
 * state object and sends user actions back to the model.
 */
package com.sysato.androidclient.shop.pur

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.sysato.androidclient.shop.ShopUiState

@Composable
fun ShopNavHost(
    type: ShopScreenType,
    model: ShopScreenViewModel,
) {
    val navController = rememberNavController()
    // Collection pauses while the lifecycle is below STARTED, so screens only recompose from state
    // gathered while visible.
    val shopUiState by model.shopUiState.collectAsStateWithLifecycle()

    LifecycleEventEffect(event = Lifecycle.Event.ON_CREATE) {
        model.initialize(type = type)
    }

    ShopActionHandler(
        controller = navController,
        model = model,
    )
    ShopNavGraph(
        navController = navController,
        shopUiState = shopUiState,
        type = type,
        model = model,
    )
}

@Composable
private fun ShopNavGraph(
    navController: NavHostController,
    shopUiState: ShopUiState,
    type: ShopScreenType,
    model: ShopScreenViewModel,
) {
    // Starting on LOADING means the loading screen shows until something navigates the controller
    // to another route.
    NavHost(
        navController = navController,
        startDestination = "LOADING",
    ) {
        // Both onboarding and opt-in report navigation through onScreenResumed rather than
        // onUserAction.
        composable("PRODUCTS_ONBOARDING") {
            ShopOnboardingScreen(
                state = shopUiState,
                onNavigate = model::onScreenResumed,
                onUserAction = model::onUserAction,
            )
        }
        composable("PRODUCTS_APP") {
            ShopAppScreen(
                state = shopUiState,
                onUserAction = model::onUserAction,
            )
        }
        composable("PREMIUM") {
            ShopPremiumScreen(
                type = type,
                state = shopUiState,
                onUserAction = model::onUserAction,
            )
        }
        composable("PREMIUM_OPT_IN") {
            ShopPremiumOptInScreen(
                type = type,
                onUserAction = model::onUserAction,
                onNavigate = model::onScreenResumed,
            )
        }
        composable("LOADING") {
            ShopLoadingScreen(type = type)
        }
        composable("ERROR") {
            ShopErrorScreen(
                type = type,
                state = shopUiState,
                onUserAction = model::onUserAction,
            )
        }
        // Navigating here renders nothing.
        composable("PUSH_RESURFACE") {
            // This destination shows no content
        }
    }
}
