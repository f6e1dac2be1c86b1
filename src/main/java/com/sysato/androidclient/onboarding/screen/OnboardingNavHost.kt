/*
 * Runs the onboarding flow: it builds one nav controller, starts the view model's initialization,
 * and hands the controller to the action handler and the nav graph. Location permission requests
 * are tagged with the onboarding source, and the graph starts on the loading route.
 */
package com.sysato.androidclient.onboarding.screen

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavHostController
import com.sysato.androidclient.content.privacy.newscreen.ConsentNavHost
import com.sysato.androidclient.content.privacy.newscreen.screen.OnboardingLoadingScreen
import com.sysato.androidclient.entry.AppEntryNavigationManager
import com.sysato.androidclient.onboarding.OnboardingViewModel
import com.sysato.androidclient.onboarding.action.OnboardingActionHandler
import com.sysato.androidclient.onboarding.location.OnboardingLocationScreen
import com.sysato.androidclient.onboarding.push.OnboardingPushScreen
import com.sysato.androidclient.onboarding.state.OnboardingNavigationItem
import com.sysato.androidclient.permission.LocationPermissionManager
import com.sysato.androidclient.permission.composable.LocationPermissionEffect
import com.sysato.location.legacy.LocationPermissionRequestSource
import org.koin.compose.koinInject

/**
 * Callers must run on API 33 or higher before this composable is invoked.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@Composable
fun OnboardingNavHost(
    locationPermissionManager: LocationPermissionManager,
    onboardingViewModel: OnboardingViewModel
) {
    val appEntryNavigationManager = koinInject<AppEntryNavigationManager>()
    val navController = rememberNavController()
    // Keyed on the view model, so initialize runs once per instance and is not repeated on
    // recomposition. It runs again only when a different view model is passed.
    LaunchedEffect(onboardingViewModel) { onboardingViewModel.initialize() }
    // Receives the same controller as the graph below, so any navigation it triggers targets these
    // routes.
    OnboardingActionHandler(navController, onboardingViewModel, appEntryNavigationManager, locationPermissionManager)
    // Handle location permission
    LocationPermissionEffect(locationPermissionManager, source = LocationPermissionRequestSource.ONBOARDING)

    OnboardingNavGraph(
        navController = navController,
        onboardingViewModel = onboardingViewModel,
        locationPermissionManager = locationPermissionManager
    )
}

@Composable
private fun OnboardingNavGraph(
    navController: NavHostController ,
    navigationItem: OnboardingNavigationItem = OnboardingNavigationItem.LOADING,
    onboardingViewModel: OnboardingViewModel,
    locationPermissionManager: LocationPermissionManager,
) {
    // Routes are plain strings built from enum names, so any navigate call must pass exactly these
    // names.
    NavHost(
        navController = navController,
        startDestination = navigationItem.name
    ) {
        composable(route = OnboardingNavigationItem.LOADING.name) {  OnboardingLoadingScreen() }
        composable(route = OnboardingNavigationItem.LOCATION.name) { OnboardingLocationScreen(onboardingViewModel, locationPermissionManager) }
        // This route is a literal string rather than an enum name, so navigation to the push
        // screen must use this exact text.
        composable(route = "PUSH_NOTIFICATION") { OnboardingPushScreen(onboardingViewModel) }
        composable(route = OnboardingNavigationItem.CONSENT.name) { ConsentNavHost(onboardingViewModel = onboardingViewModel) }
    }
}
