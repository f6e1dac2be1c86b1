/*
 * Models user actions that ask for navigation as a sealed hierarchy, grouped by the screen area
 * they come from: forecast, location search, location list, menu and top bar.
 * NavigationManager.processUserAction turns each action into a route through toNavigateRoute and
 * emits it.
 */
package com.sysato.navigation

import android.location.Location
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.MenuItem
import com.sysato.navigation.model.LocationOverviewTab

sealed class NavigationUserAction {

    //------------------------------ Forecast ----------------------------

    sealed class ForecastUserAction : NavigationUserAction() {
        data class OpenForecastTab(
            val favorite: Favorite,
            val tab: LocationOverviewTab
        ) : ForecastUserAction()
    }

    //------------------------------ LocationSearch ----------------------------

    sealed class LocationSearchUserAction : NavigationUserAction() {
        /**
         * Carries only a city id string, unlike the other LocationClicked actions, which carry a
         * whole Favorite.
         */
        data class LocationClicked(val cityId: String) : LocationSearchUserAction()
    }

    //------------------------------ NavigationLocationList ----------------------------

    sealed class NavigationLocationListUserAction : NavigationUserAction() {
        data class LocationClicked(val favorite: Favorite) : NavigationLocationListUserAction()
    }

    //------------------------------ NavigationMenu ----------------------------

    sealed class NavigationMenuUserAction : NavigationUserAction() {
        data object LogoClicked : NavigationMenuUserAction() {
            override fun toString() = "LogoClicked"
        }

        data class MenuItemClicked(val menuItem: MenuItem) : NavigationMenuUserAction()

        data object AllLocationsClicked : NavigationMenuUserAction() {
            override fun toString() = "AllLocationsClicked"
        }

        /**
         * This LocationClicked is a separate type from the ones of the same name in the other
         * groups; its enclosing sealed class tells them apart.
         */
        data class LocationClicked(val favorite: Favorite) : NavigationMenuUserAction()
    }

    //------------------------------ TopBar ----------------------------

    sealed class TopBarUserAction: NavigationUserAction() {
        data class LocationClicked(val favorite: Favorite): TopBarUserAction()
        /**
         * currentLocation is nullable, so the action can be sent without a device location.
         */
        data class AddLocationClicked(
            val currentLocation: Location?
        ): TopBarUserAction()
    }
}
