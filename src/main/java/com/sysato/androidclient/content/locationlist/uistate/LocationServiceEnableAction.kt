/*
 * Wraps an exception as a locations screen action, compared by value.
 */
package com.sysato.androidclient.content.locationlist.uistate

data class LocationServiceEnableAction(
    val exception: Exception,
) : LocationsScreenAction
