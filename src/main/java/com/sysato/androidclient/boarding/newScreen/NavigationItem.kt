/*
 * Defines a fixed set of navigation destinations, each a singleton holding the route string that
 * graph entries and navigate calls must match exactly.
 */
package com.sysato.androidclient.boarding.newScreen

sealed class NavigationItem(val route: String) {
    data object ConsentNavHost : NavigationItem("CONSENT_NAV_HOST")
    data object LocationScreen : NavigationItem("LOCATION_SCREEN")
    data object PushScreen : NavigationItem("PUSH_SCREEN")
    data object CMPScreen : NavigationItem("CMP_SCREEN")
    data object PURScreen : NavigationItem("PUR_SCREEN")
    data object ImprintScreen : NavigationItem("IMPRINT_SCREEN")
    data object PrivacyPolicyScreen : NavigationItem("PRIVACY_POLICY_SCREEN")
    /**
     * The route is the literal text "javaClass"; no class name is looked up here.
     */
    data object MainScreen : NavigationItem("javaClass")
}
