package com.sysato.androidclient.content.locationdetail.diagram.controller

import android.content.Context
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast.TemperatureListFactoryNcast
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.views.diagram.TemperatureGraphDiagram
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast

/** Hourly temperature curve (48 hours). */
class TemperatureController(
    context: Context,
    locationDetailType: LocationDetailType,
    ncast: Ncast,
    @Suppress("UNUSED_PARAMETER") fcast: Fcast,
    weatherDataUtils: WeatherDataUtils,
) : AbstractDiagramController<TemperatureGraphDiagram>(context, locationDetailType) {
    private val factory = TemperatureListFactoryNcast.createFromNcast(ncast, locationDetailType, weatherDataUtils)
    override val view = TemperatureGraphDiagram(context).apply {
        setMinimumValue(factory.minTemperature)
        setMaximumValue(factory.maxTemperature)
    }.withData(factory.graphDataObjects)
    override val header = header(R.string.location_detail_diagram_temperature)
}
