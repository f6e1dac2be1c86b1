package com.sysato.androidclient.content.locationdetail.diagram.controller

import android.content.Context
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast.RainProbabilityListFactoryNcastFcast
import com.sysato.androidclient.views.diagram.RainProbabilityBarDiagram
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast

/** Rain probability in percent per column. */
class RainProbabilityController(
    context: Context,
    locationDetailType: LocationDetailType,
    ncast: Ncast,
    fcast: Fcast,
) : AbstractDiagramController<RainProbabilityBarDiagram>(context, locationDetailType) {
    override val view = RainProbabilityBarDiagram(context).apply {
        setMaximumValue(MAX_PERCENT)
    }.withData(RainProbabilityListFactoryNcastFcast.createFromNcastFcast(ncast, fcast, locationDetailType))
    override val header = header(R.string.location_detail_diagram_rain_probability)
}

internal const val MAX_PERCENT = 100f
