package com.sysato.androidclient.content.locationlist.uistate

/**
 * User enabled the auto location.
 */
data object AutoLocationAdded : LocationsScreenAction
