/*
 * Suspending helper that hands a back press to the tab navigation manager.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.screen

import com.sysato.navigation.tab.TabNavigationManager

internal suspend fun handleBackPressed(tabManager: TabNavigationManager) {
    tabManager.handleBackPressed()
}
