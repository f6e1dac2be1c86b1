package com.sysato.androidclient.content.locationdetail.diagram.controller

import android.content.Context
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast.MoonIconListFactoryNcastFcast
import com.sysato.androidclient.views.diagram.DayMoonIconDiagram
import com.sysato.androidclient.views.diagram.HourlyMoonIconDiagram
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast

/** Moon phase with moonrise and moonset per column. */
class MoonIconController(
    context: Context,
    locationDetailType: LocationDetailType,
    ncast: Ncast,
    fcast: Fcast,
) : AbstractDiagramController<HourlyMoonIconDiagram>(context, locationDetailType) {
    override val view = (if (isHourly) HourlyMoonIconDiagram(context) else DayMoonIconDiagram(context)).withData(MoonIconListFactoryNcastFcast.createFromNcastFcast(context, ncast, fcast, locationDetailType))
    override val header = header(R.string.location_detail_diagram_moon)
}
