package com.sysato.androidclient.content.locationdetail.diagram.controller

import android.content.Context
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.MinMaxTemperatureListFactory
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.views.diagram.MinMaxTemperatureDiagram
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast

/** Daily minimum and maximum temperature (7 and 16 days). */
class MinMaxTemperatureController(
    context: Context,
    locationDetailType: LocationDetailType,
    ncast: Ncast,
    fcast: Fcast,
    weatherDataUtils: WeatherDataUtils,
) : AbstractDiagramController<MinMaxTemperatureDiagram>(context, locationDetailType) {
    private val factory = MinMaxTemperatureListFactory.createFromRWDSObject(ncast, fcast, locationDetailType, weatherDataUtils)
    override val view = MinMaxTemperatureDiagram(context).apply {
        setColumnStyle(columnStyle())
        setMinimumValue(factory.minDiagramTemperature)
        setMaximumValue(factory.maxDiagramTemperature)
        setData(factory.minObjects, factory.maxDataObjects)
    }
    override val header = header(R.string.location_detail_diagram_temperature)
}
