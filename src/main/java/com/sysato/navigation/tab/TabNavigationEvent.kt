package com.sysato.navigation.tab

/**
 * Event for tab-related navigation
 */
sealed class TabNavigationEvent {
    /**
     * Emitted for forward tab switches and for back presses that restore an earlier tab.
     */
    data class SwitchTab(val screen: TabbedScreenType, val tab: ScreenTab) : TabNavigationEvent()
}
