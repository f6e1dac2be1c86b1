/*
 * Runs the widget configuration flow as a nav host with three routes inside a shared top bar, and
 * all three screens share one view model and identifier. Navigation requests from the view model's
 * navigationAction flow go through WidgetNavigationHandler, which can also finish and remove the
 * task. The system back press goes up one screen, or closes the configuration when there is
 * nothing left to go back to.
 */
package com.sysato.widget.general.configuration.navigation

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.shared.ui.topbar.model.TopBarCommonUiState
import com.sysato.widget.R
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.configuration.WidgetConfigurationViewModel
import com.sysato.widget.general.configuration.screen.WidgetConfigurationCustomColorScreen
import com.sysato.widget.general.configuration.screen.WidgetConfigurationPresetColorScreen
import com.sysato.widget.general.configuration.screen.WidgetConfigurationScreen
import com.sysato.widget.general.configuration.screen.WidgetTopBarScreen

@Composable
internal fun WidgetNavHost(
    model: WidgetConfigurationViewModel,
    identifier: WidgetIdentifier,
    instance: GeneralWidgetInstance,
    isUpdateEnabled: Boolean,
) {
    val activity = LocalActivity.current
    // Remembered across recompositions, so the back stack survives when state changes redraw this
    // host.
    val navController = rememberNavController()

    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // This is null before the graph sets its first destination, and getTopBarUiState then falls to
    // its else branch.
    val currentRoute = navBackStackEntry?.destination?.route

    // Recomputed whenever navBackStackEntry changes, so the close button follows the visible
    // screen.
    val topBarUiState = getTopBarUiState(currentRoute)

    // The same controller must be passed here and to NavHost, or routes from the flow would act on
    // a different back stack.
    WidgetNavigationHandler(
        controller = navController,
        flow = model.navigationAction,
        onClose = { activity?.finishAndRemoveTask() },
    )

    // Takes over system back while this is composed, so a press on the start screen ends the task
    // instead of only leaving the activity.
    BackHandler {
        handleBackOrClose(navController, activity)
    }

    WidgetTopBarScreen(
        state = topBarUiState,
        onUserAction = model::onTopBarUserAction,
    ) {
        NavHost(
            navController = navController,
            startDestination = "start_configuration",
        ) {
            composable("start_configuration") {
                WidgetConfigurationScreen(
                    model = model,
                    identifier = identifier,
                    widgetHistoryInfo = instance.updateInfo,
                    isEditMode = isUpdateEnabled,
                )
            }

            composable("preset_configuration") {
                WidgetConfigurationPresetColorScreen(
                    model = model,
                    identifier = identifier,
                )
            }

            composable("custom_configuration") {
                WidgetConfigurationCustomColorScreen(
                    model = model,
                    widgetIdentifier = identifier,
                )
            }
        }
    }
}

/**
 * All branches use the same title; only the start route hides the close button, and any unknown or
 * null route shows it.
 */
@Composable
private fun getTopBarUiState(currentRoute: String?): TopBarCommonUiState =
    when (currentRoute) {
        "start_configuration" -> {
            TopBarCommonUiState(
                title = stringResource(R.string.widget_configuration_title),
                hasClosButton = false,
            )
        }
        "custom_configuration" -> {
            TopBarCommonUiState(
                title = stringResource(R.string.widget_configuration_title),
                hasClosButton = true,
            )
        }
        "preset_configuration" -> {
            TopBarCommonUiState(
                title = stringResource(R.string.widget_configuration_title),
                hasClosButton = true,
            )
        }
        else -> {
            TopBarCommonUiState(
                title = stringResource(R.string.widget_configuration_title),
                hasClosButton = true,
            )
        }
    }

// Goes back one screen, or closes the configuration when there is nothing to go back to.
private fun handleBackOrClose(navController: NavHostController, activity: Activity?) {
    // navigateUp returns false when there is no screen below, for example on start_configuration
    // alone, so the task is finished.
    if (!navController.navigateUp()) {
        activity?.finishAndRemoveTask()
    }
}
