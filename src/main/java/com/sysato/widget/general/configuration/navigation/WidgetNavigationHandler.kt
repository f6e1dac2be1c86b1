/*
 * Applies actions from a flow to a NavController while the lifecycle is at least CREATED, falling
 * back to onClose when closing is requested or nothing is left to pop.
 */
package com.sysato.widget.general.configuration.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow

@Composable
internal fun WidgetNavigationHandler(
    controller: NavController,
    flow: Flow<WidgetNavigationAction>,
    onClose: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner and the flow, so passing a new flow restarts collection.
    LaunchedEffect(lifecycleOwner, flow) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect { action ->
                when (action) {
                    WidgetNavigationAction.BackOrClose -> {
                        // navigateUp returns false at the root of the back stack.
                        if (!controller.navigateUp()) onClose()
                    }

                    WidgetNavigationAction.Close -> onClose()
                    is WidgetNavigationAction.Navigate -> {
                        controller.navigate(action.route) {
                            restoreState = true
                            launchSingleTop = true
                            // A null popUpTo returns early and skips popping; otherwise that route
                            // is popped as well.
                            popUpTo(action.popUpTo ?: return@navigate) {
                                inclusive = true
                            }
                        }
                    }
                }
            }
        }
    }
}
