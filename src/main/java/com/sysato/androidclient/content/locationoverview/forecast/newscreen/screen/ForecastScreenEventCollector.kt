/*
 * Turns forecast screen events collected from a flow into navigation. For each
 * NavigateToLocationOverview event it starts the location overview activity, using an intent built
 * by LocationForecastActivityController from the event's city code and user-location flag.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import android.content.Context

import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastEvent

import kotlinx.coroutines.flow.FlowCollector

internal class ForecastScreenEventCollector(
    private val context: Context
) : FlowCollector<ForecastEvent> {
    override suspend fun emit(value: ForecastEvent) {
        when (value) {
            is ForecastEvent.NavigateToLocationOverview -> {
                // The activity is started from the context given to the constructor, and the
                // intent builder's fourth argument is null.
                context.startActivity(
                    LocationForecastActivityController.buildLocationOverviewIntent(
                        context,
                        value.cityCode,
                        value.isUserLocation,
                        null
                    )
                )
            }
        }
    }
}
