package com.sysato.androidclient.content.locationlist.uistate

/**
 * A stateless locations screen action that exists as one shared instance.
 */
data object LocationsShowPermissionRequestDialog : LocationsScreenAction
