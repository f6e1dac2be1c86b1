package com.sysato.androidclient.content.locationdetail.diagram.controller

import android.content.Context
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast.HumidityListFactoryNcastFcast
import com.sysato.androidclient.views.diagram.HumidityBarDiagram
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast

/** Relative humidity in percent per column. */
class HumidityController(
    context: Context,
    locationDetailType: LocationDetailType,
    ncast: Ncast,
    fcast: Fcast,
) : AbstractDiagramController<HumidityBarDiagram>(context, locationDetailType) {
    override val view = HumidityBarDiagram(context).apply {
        setMaximumValue(MAX_PERCENT)
    }.withData(HumidityListFactoryNcastFcast.createFromNcastFcast(ncast, fcast, locationDetailType))
    override val header = header(R.string.location_detail_diagram_humidity)
}
