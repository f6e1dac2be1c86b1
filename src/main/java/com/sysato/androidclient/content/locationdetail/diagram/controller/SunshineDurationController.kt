package com.sysato.androidclient.content.locationdetail.diagram.controller

import android.content.Context
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast.SunshineDurationListFactory
import com.sysato.androidclient.views.diagram.SunshineDurationDiagram
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast

/** Hours of sunshine per column (7 and 16 days). */
class SunshineDurationController(
    context: Context,
    locationDetailType: LocationDetailType,
    ncast: Ncast,
    fcast: Fcast,
) : AbstractDiagramController<SunshineDurationDiagram>(context, locationDetailType) {
    private val factory = SunshineDurationListFactory.createFromRWDSObject(ncast, fcast, locationDetailType)
    override val view = SunshineDurationDiagram(context).apply {
        setMaximumValue(factory.maxSunDuration)
    }.withData(factory.barDataObjects)
    override val header = header(R.string.location_detail_diagram_sunshine)
}
