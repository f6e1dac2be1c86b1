package com.sysato.androidclient.content.locationlist.uistate

/**
 * User disabled the auto location.
 */
data object AutoLocationRemoved : LocationsScreenAction
