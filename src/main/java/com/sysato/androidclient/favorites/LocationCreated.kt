/*
 * Event for a newly created location, which passes its Favorite up to LocationEvent.
 */
package com.sysato.androidclient.favorites

import androidx.compose.runtime.internal.StabilityInferred

import com.sysato.data.database.favorite.model.Favorite

@StabilityInferred(parameters = 0)
class LocationCreated(favorite: Favorite) : LocationEvent(favorite)
