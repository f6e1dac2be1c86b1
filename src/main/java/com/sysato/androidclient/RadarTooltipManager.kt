package com.sysato.androidclient

import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RadarTooltipManager(private val globalScope: CoroutineScope) {
    /**
     * No replay or buffer: an item emitted while nobody collects is dropped, and a late collector
     * never sees the last one.
     */
    private val _rainInfoItem = MutableSharedFlow<NcastInfoItemsCollection?>()
    val rainInfoItem: SharedFlow<NcastInfoItemsCollection?> = _rainInfoItem.asSharedFlow()

    /**
     * StateFlow drops a value equal to the current one, so repeating it does not produce a new
     * tooltip state.
     */
    private val _forecastFragmentScrollPositionY = MutableStateFlow(0)
    private val _isNavigationDrawerOpen = MutableStateFlow(false)
    private val _isInAppVisible = MutableStateFlow(false)

    /**
     * State of the conditions that decide whether the radar tooltip is displayed:
     * - the scroll position Y of the forecast screen
     * - whether the navigation drawer is open
     * - whether an InApp is visible
     *
     * It is null until the first combined value is available.
     *
     * Screen components can determine the display condition with the provided [Triple] variables.
     * See [TOOLTIP_SCROLL_Y_OFFSET]
     * */
    val radarTooltipState: StateFlow<Triple<Int, Boolean, Boolean>?> =
        combine(
            _forecastFragmentScrollPositionY,
            _isNavigationDrawerOpen,
            _isInAppVisible
        ) { y, navigationDrawerOpen, inAppVisible ->
            Triple(y, navigationDrawerOpen, inAppVisible)
        }.stateIn(globalScope, SharingStarted.Eagerly, null)

    fun setInfoItem(infoItem: NcastInfoItemsCollection?) {
        // Launched because emit suspends until every current collector has taken the item; callers
        // need not be in a coroutine.
        globalScope.launch { _rainInfoItem.emit(infoItem) }
    }

    /**
     * The value replaces the stored position; it is not added to it.
     */
    fun setScrollPositionY(dy: Int) {
        globalScope.launch { _forecastFragmentScrollPositionY.emit(dy) }
    }

    fun setIsNavigationDrawerOpen(isNavigationDrawerOpen: Boolean) {
        globalScope.launch { _isNavigationDrawerOpen.emit(isNavigationDrawerOpen) }
    }

    fun setIsInAppVisible(isInAppVisible: Boolean) {
        globalScope.launch { _isInAppVisible.emit(isInAppVisible) }
    }

    companion object {
        /**
         * Defines the amount of ScrollPositionY to display tooltip.
         * */
        const val TOOLTIP_SCROLL_Y_OFFSET = 100
    }
}
