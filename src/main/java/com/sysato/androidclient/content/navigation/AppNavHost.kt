/*
 * Assembles the app shell, a modal drawer around a Scaffold whose top bar and content both follow
 * a single NavHostController. A NavigationManager resolved from Koin is handed, with that
 * controller and the drawer state, to AppNavigator. That way the same controller and drawer state
 * are shared by AppNavigator, the top bar and the graph.
 */
package com.sysato.androidclient.content.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.sysato.androidclient.content.menu.DrawerMenuScreen
import com.sysato.androidclient.content.topbar.TopBarScreen
import com.sysato.navigation.NavigationManager
import com.sysato.navigation.model.ComposeRoute
import com.sysato.shared.theme.WetterComTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

@Composable
fun AppNavHost() {
    AppNavHostContent()
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun AppNavHostContent() {
    // One drawer state is shared by the drawer menu, AppNavigator and the top bar's menu action,
    // so all of them see and change the same open or closed value.
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    val scope: CoroutineScope = rememberCoroutineScope()

    val koinScope: Scope = currentKoinScope()
    // Keyed on koinScope, so the lookup runs once per scope instead of on every recomposition, and
    // is repeated only if the scope changes.
    val navigationManager: NavigationManager = remember(key1 = koinScope) {
        koinScope.get<NavigationManager>()
    }

    // This single controller instance must reach both AppNavigator and AppNavGraph, otherwise the
    // navigator would drive a different back stack from the one on screen.
    val controller = rememberNavController()
    AppNavigator(navigationManager = navigationManager, navController = controller, drawerState = drawerState)

    ModalNavigationDrawer(drawerContent = {
        WetterComTheme {
            DrawerMenuScreen(drawerState)
        }
    }, drawerState = drawerState, content = {
        Scaffold(topBar = {
            val backStackEntry by controller.currentBackStackEntryAsState()
            backStackEntry?.let { entry ->
                TopBarScreen(navBackStackEntry = entry, onMenuClick = {
                    scope.launch {
                        // open() is a suspend call, so it runs in the composition-bound scope
                        // rather than directly in the click handler.
                        drawerState.open()
                    }
                })
            }
        }, content = { contentPadding ->
            WetterComTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    // Only the Scaffold's top padding is applied, which keeps content below the
                    // top bar.
                    Box(modifier = Modifier.padding(top = contentPadding.calculateTopPadding()), contentAlignment = Alignment.TopStart) {
                        // Locations is always the first screen, matching a route registered in
                        // AppNavGraph.
                        AppNavGraph(controller = controller, startDestination = ComposeRoute.Locations.route)
                    }
                }
            }
        })
    })
}
