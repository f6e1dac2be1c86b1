/*
 * Sends navigation requests to the Compose navigation host or to legacy activities, then closes
 * the drawer. AppNavigator collects the route flow of the NavigationManager. Each route can preset
 * the location overview tab, then it either navigates up, navigates inside the host with its
 * single-top and pop-up options, or starts a legacy screen for its menu item. For map items the
 * legacy intent also gets the first sorted favorite as its starting location. The composable also
 * registers the location search navigation observer with injected dependencies.
 */
package com.sysato.androidclient.content.navigation

import android.content.Context
import android.content.Intent
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.sysato.androidclient.content.ContentActivityController
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.topbar.RegisterLocationSearchNavigationObserver
import com.sysato.androidclient.navigation.NavigationItem
import com.sysato.androidclient.navigation.viewmodel.MenuItemProvider
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.uimodel.MenuItem
import com.sysato.data.uimodel.asMapLocation
import com.sysato.data.util.PrecisionManager
import com.sysato.location.repository.LocationRepository
import com.sysato.navigation.NavigationManager
import com.sysato.navigation.model.ComposeRoute
import com.sysato.navigation.tab.TabNavigationManager
import com.sysato.navigation.tab.TabbedScreenType
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.koinInject
import timber.log.Timber

/**
 * Compose screens that are opened from the menu through the compose navigation host.
 * All other menu items are launched as legacy screens via their own intent.
 */
private val menuNavigationImplementedComposeScreens = setOf(
    ComposeRoute.Licenses,
)

/**
 * Observes the [NavigationManager] and navigates inside of the compose navigation host
 * or launches legacy screens. The drawer is closed after each navigation.
 */
@Composable
fun AppNavigator(navigationManager: NavigationManager, navController: NavHostController, drawerState: DrawerState) {
    val context: Context = LocalContext.current
    val menuItemProvider = koinInject<MenuItemProvider>()
    val favoriteDataSource = koinInject<FavoriteDataSource>()
    val tabNavigation = koinInject<TabNavigationManager>()

    // Keyed on the manager, so collection restarts only if a different manager is passed.
    // collectLatest cancels the handling of a route, for example while the drawer close is
    // suspended, as soon as a newer route arrives.
    LaunchedEffect(navigationManager) {
        navigationManager.navigationRouteSharedFlow.collectLatest { navigationRoute ->
            Timber.tag("AppNavigator").d("Navigating to: $navigationRoute")
            // Preselect the tab of the location overview before navigating
            navigationRoute.navOptions.initialTab?.let { tabToNavigateTo ->
                tabNavigation.setInitialTab(
                    tabbedScreenType = TabbedScreenType.LOCATION_OVERVIEW,
                    selectedTab = tabToNavigateTo
                )
            }
            when {
                navigationRoute.navigateBack -> {
                    navController.navigateUp()
                }
                // A route without a clicked menu item always uses the navigation host. A menu
                // route uses it only when its composeRoute is in the set, such as Licenses. Every
                // other menu route falls through to the legacy launch.
                navigationRoute.clickedMenuItem == null ||
                        menuNavigationImplementedComposeScreens.contains(navigationRoute.composeRoute) -> {
                    // Without runCatching, an exception from navigate, such as an unknown path,
                    // would end the collection, and no later routes would be handled.
                    runCatching {
                        navController.navigate(navigationRoute.path) {
                            launchSingleTop = navigationRoute.navOptions.launchSingleTop
                            // popUpTo is applied only when a target route is given. inclusive
                            // decides whether that target is removed as well.
                            navigationRoute.navOptions.popUpToRoute?.let { toRoute ->
                                popUpTo(toRoute) {
                                    inclusive = navigationRoute.navOptions.inclusive
                                }
                            }
                        }
                    }.onFailure {
                        Timber.e(it, "Navigation to ${navigationRoute.path} failed")
                    }
                }
                else -> {
                    // For all screens that aren't implemented in this compose based client yet.
                    navigationRoute.clickedMenuItem?.navigateLegacy(
                        context = context,
                        menuItemProvider = menuItemProvider,
                        favoriteDataSource = favoriteDataSource
                    )
                }
            }
            // Runs after every branch, including back navigation, and suspends until the drawer
            // has closed.
            drawerState.close()
        }
    }

    val locationRepository = koinInject<LocationRepository>()
    val navigationManager = koinInject<NavigationManager>()
    val precisionManager = koinInject<PrecisionManager>()
    val favoriteRepository = koinInject<FavoriteRepository>()

    RegisterLocationSearchNavigationObserver(
        locationRepository,
        navigationManager,
        precisionManager,
        favoriteRepository,
    )
}

/**
 * Launching legacy screens that don't use compose yet (for example maps)
 */
private suspend fun MenuItem.navigateLegacy(
    context: Context,
    menuItemProvider: MenuItemProvider,
    favoriteDataSource: FavoriteDataSource
) {
    // navigateToMap changes this same intent in place, so the map extra has to be added before
    // startActivity below.
    val item = menuItemProvider.getMenuItem(menuItem = this, menuPosition = 0)
    val navIntent = ContentActivityController.buildNavigationItemIntentForNavDrawer(context, item)
    // Provides the first favorite as default location when the map is opened
    navigateToMap(item, navIntent, favoriteDataSource)
    context.startActivity(navIntent)
}

private suspend fun navigateToMap(
    item: NavigationItem?,
    navIntent: Intent,
    favoriteDataSource: FavoriteDataSource,
) {
    // A null item or a type other than maps leaves the intent unchanged.
    item ?: return
    item.takeIf { it.refType == ContentConstants.Type.MAPS } ?: return
    // If the favorites list is null or empty, no mapLocation extra is added, and the map opens
    // without a default location.
    favoriteDataSource.getSortedFavorites(true)
        ?.firstOrNull()
        ?.asMapLocation()
        ?.let { location ->
            navIntent.putExtra("mapLocation", location)
        }
}
