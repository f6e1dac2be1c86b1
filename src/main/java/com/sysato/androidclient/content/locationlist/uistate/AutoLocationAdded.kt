package com.sysato.androidclient.content.locationlist.uistate

/**
 * User enabled the auto location.
 */
internal data object AutoLocationAdded : LocationsScreenAction
