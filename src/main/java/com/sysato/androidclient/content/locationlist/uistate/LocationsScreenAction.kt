/*
 * Sealed root of the screen actions, so a when over its subtypes can be exhaustive.
 */
package com.sysato.androidclient.content.locationlist.uistate

sealed interface LocationsScreenAction
