package com.sysato.navigation.di

import com.sysato.navigation.NavigationManager
import com.sysato.navigation.deeplink.DeeplinkManager
import com.sysato.navigation.tab.TabNavigationManager
import org.koin.dsl.module

/**
 * One instance each for the whole app, so every screen collects the same navigation and tab
 * events.
 */
val navigationModule = module {
    single { DeeplinkManager() }
    single { NavigationManager(get()) }
    single { TabNavigationManager() }
}
