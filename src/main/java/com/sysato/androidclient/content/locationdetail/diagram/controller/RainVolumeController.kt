package com.sysato.androidclient.content.locationdetail.diagram.controller

import android.content.Context
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast.RainVolumeListFactoryNcastFcast
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.views.diagram.RainVolumeBarDiagram
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast

/** Rain volume per column, scaled to the largest value. */
class RainVolumeController(
    context: Context,
    locationDetailType: LocationDetailType,
    ncast: Ncast,
    fcast: Fcast,
    weatherDataUtils: WeatherDataUtils,
) : AbstractDiagramController<RainVolumeBarDiagram>(context, locationDetailType) {
    private val factory = RainVolumeListFactoryNcastFcast.createFromNcastFcast(ncast, fcast, locationDetailType, weatherDataUtils)
    override val view = RainVolumeBarDiagram(context).apply {
        setMaximumValue(factory.maxRainVolume)
    }.withData(factory.barDataObjects)
    override val header = header(R.string.location_detail_diagram_rain_volume)
}
