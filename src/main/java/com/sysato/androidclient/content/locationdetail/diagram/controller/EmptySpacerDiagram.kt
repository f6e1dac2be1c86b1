package com.sysato.androidclient.content.locationdetail.diagram.controller

import android.content.Context
import android.view.View
import com.sysato.androidclient.content.locationdetail.LocationDetailType

/** An empty row that keeps the last rows clear of the view mode switch. */
class EmptySpacerDiagram(
    context: Context,
    locationDetailType: LocationDetailType,
) : AbstractDiagramController<View>(context, locationDetailType) {
    override val view = View(context).apply {
        minimumHeight = columnStyle().height
    }
}
