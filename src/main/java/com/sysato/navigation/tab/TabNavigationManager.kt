package com.sysato.navigation.tab

import java.util.Stack

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Utility class to manage tab navigation history across different screens.
 */
class TabNavigationManager {
    /**
     * One buffer slot with DROP_OLDEST means emit never suspends; slow collectors see only the
     * newest switch.
     */
    private val _tabNavigationEvent = MutableSharedFlow<TabNavigationEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val tabNavigationEvent = _tabNavigationEvent.asSharedFlow()

    private val _hasTabHistoryFlow = MutableStateFlow(false)
    val hasTabHistoryFlow: StateFlow<Boolean> = _hasTabHistoryFlow.asStateFlow()

    // Stores tab history for each screen type
    private val tabHistoryMap = mutableMapOf<TabbedScreenType, Stack<ScreenTab>>()

    // Currently active screen
    private var currentScreen: TabbedScreenType? = null

    // Track current tab for the active screen
    private var currentTab: ScreenTab? = null

    // Track initial tab for a specific screen
    private var pendingInitialTab: Pair<TabbedScreenType, ScreenTab>? = null

    fun setInitialTab(tabbedScreenType: TabbedScreenType, selectedTab: ScreenTab) {
        pendingInitialTab = tabbedScreenType to selectedTab
    }

    /**
     * A pending initial tab applies only to the matching screen and is cleared either way, so it
     * never carries over.
     */
    fun registerScreen(screenType: TabbedScreenType, defaultTab: ScreenTab): ScreenTab {
        // Get the appropriate initial tab for this screen
        val initialTab = pendingInitialTab?.takeIf { it.first == screenType }?.second ?: defaultTab
        pendingInitialTab = null

        // Always update the current screen and create a new tab history
        currentScreen = screenType
        currentTab = initialTab
        // Registering again replaces the stack and discards back entries from the earlier
        // registration.
        tabHistoryMap[screenType] = Stack()

        updateHistoryState()
        return initialTab
    }

    fun unregisterScreen(screenType: TabbedScreenType) {
        tabHistoryMap.remove(screenType)
        if (currentScreen == screenType) {
            currentScreen = null
            currentTab = null
        }
        updateHistoryState()
    }

    /**
     * Does nothing until a screen is registered; reselecting the current tab adds no history.
     */
    suspend fun navigateToTab(tab: ScreenTab) {
        val screen = currentScreen ?: return
        val currentTabValue = currentTab ?: return

        // Only proceed if the tab is different
        if (tab == currentTabValue) return

        // Add current tab to history
        tabHistoryMap[screen]?.push(currentTabValue)
        currentTab = tab
        updateHistoryState()

        _tabNavigationEvent.emit(TabNavigationEvent.SwitchTab(screen, tab))
    }

    /**
     * Returns true only when a stored tab was restored; false means nothing was popped.
     */
    suspend fun handleBackPressed(): Boolean {
        val screen = currentScreen ?: return false
        val history = tabHistoryMap[screen] ?: return false

        if (history.isEmpty()) return false

        // The popped tab is not kept, so there is no forward history.
        val previousTab = history.pop()
        currentTab = previousTab
        updateHistoryState()

        _tabNavigationEvent.emit(TabNavigationEvent.SwitchTab(screen, previousTab))
        return true
    }

    /**
     * The current screen and tab stay set; hasTabHistoryFlow becomes false.
     */
    fun resetTabHistory() {
        tabHistoryMap.clear()
        updateHistoryState()
    }

    private fun hasTabHistory(): Boolean {
        val screen = currentScreen ?: return false
        return tabHistoryMap[screen]?.isNotEmpty() == true
    }

    private fun updateHistoryState() {
        _hasTabHistoryFlow.value = hasTabHistory()
    }
}
