package com.sysato.androidclient.content.locationdetail.diagram.controller

import android.content.Context
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast.CloudListFactoryNcast
import com.sysato.androidclient.views.diagram.CloudDiagram
import com.sysato.data.uimodel.weather.ncast.Ncast

/** Cloud cover in eighths per hour (48 hours only). */
class CloudDiagramController(
    context: Context,
    locationDetailType: LocationDetailType,
    ncast: Ncast,
) : AbstractDiagramController<CloudDiagram>(context, locationDetailType) {
    override val view = CloudDiagram(context).apply {
        setMaximumValue(MAX_EIGHTS)
    }.withData(CloudListFactoryNcast.createFromNcast(ncast, locationDetailType))
    override val header = header(R.string.location_detail_diagram_clouds)
}

private const val MAX_EIGHTS = 8f
