/*
 * Enumerates screen types that own tabs; only the location overview is defined.
 */
package com.sysato.navigation.tab

enum class TabbedScreenType {
    LOCATION_OVERVIEW
}
