package com.sysato.navigation

import com.sysato.navigation.deeplink.DeeplinkManager
import com.sysato.navigation.mapper.toNavigateRoute
import com.sysato.navigation.mapper.toRoute
import com.sysato.navigation.model.ComposeRoute
import com.sysato.navigation.model.NavigationRoute
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class NavigationManager(
    private val deeplinkManager: DeeplinkManager) {

    /**
     * No replay and an unbounded buffer, so emit never suspends. A slow collector receives
     * every pending route in order, and routes emitted with no collector are lost.
     */
    private val _navigationRouteSharedFlow = MutableSharedFlow<NavigationRoute>(
        replay = 0,
        extraBufferCapacity = Channel.UNLIMITED
    )
    val navigationRouteSharedFlow: SharedFlow<NavigationRoute> = _navigationRouteSharedFlow.asSharedFlow()

    private val _navigationBackSharedFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val navigationBackSharedFlow: SharedFlow<Unit> = _navigationBackSharedFlow.asSharedFlow()

    //--------------------------- public methods ------------------------------------------
    /**
     * Processes a user action as a route and emits the navigation route.
     *
     * @param action that needs to be processed
     *
     */
    suspend fun processUserAction(action: NavigationUserAction) {
        _navigationRouteSharedFlow.emit(action.toNavigateRoute())
    }

    /**
     * Emits a NavigationRoute with navigateBack set to true.
     *
     */
    suspend fun navigateBack() {
        // This route carries no destination. navigateBack is what marks it as a back
        // navigation.
        _navigationRouteSharedFlow.emit(
            NavigationRoute(
                path = "",
                composeRoute = ComposeRoute.Unknown,
                navigateBack = true
            )
        )
    }

    /**
     * Process a deeplink and converts it to a ComposeRoute Navigation Route. A deeplink
     * can produce more than one route; each one is emitted in turn.
     *
     * @param deepLink link that should be processed
     *
     */
    suspend fun processDeepLink(deepLink: String) {
        // Routes are emitted in list order. If the collector is behind, they stay buffered
        // until it reaches them.
        deeplinkManager
            .processDeeplink(deepLink)
            .forEach { navigationDestination ->
                _navigationRouteSharedFlow.emit(navigationDestination.toRoute())
            }
    }
}
