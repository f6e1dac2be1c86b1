package com.sysato.androidclient.content.locationlist.uistate

/**
 * User disabled the auto location.
 */
internal data object AutoLocationRemoved : LocationsScreenAction
