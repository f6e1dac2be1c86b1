/*
 * Abstract EventBase that exposes the given Favorite as the read-only location property.
 */
package com.sysato.androidclient.favorites

import androidx.compose.runtime.internal.StabilityInferred

import com.sysato.androidclient.events.EventBase
import com.sysato.data.database.favorite.model.Favorite

@StabilityInferred(parameters = 0)
abstract class LocationEvent(val location: Favorite) : EventBase()
