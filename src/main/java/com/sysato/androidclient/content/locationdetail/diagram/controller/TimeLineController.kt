package com.sysato.androidclient.content.locationdetail.diagram.controller

import android.content.Context
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.TimeLineColumnStyle
import com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast.TimeLineListFactoryNcastFcast
import com.sysato.androidclient.content.locationdetail.diagram.view.TimeLineView
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast

/** The pinned time line row (hours or days) at the top of the diagram. */
class TimeLineController(
    context: Context,
    locationDetailType: LocationDetailType,
    ncast: Ncast,
    fcast: Fcast,
) : AbstractDiagramController<TimeLineView>(context, locationDetailType) {
    override val view = TimeLineView(context).apply {
        setColumnStyle(TimeLineColumnStyle(context, columnStyle().width))
        setItems(TimeLineListFactoryNcastFcast.createFromNcastFcast(context, ncast, fcast, locationDetailType))
    }
}
