package com.sysato.androidclient.content.locationdetail.diagram.controller

import android.content.Context
import androidx.core.content.ContextCompat
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast.AirPressureListFactoryNcastFcast
import com.sysato.androidclient.views.diagram.AirPressureIconDiagram
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast

/** Air pressure per column with an arrow for its trend. */
class AirPressureDiagramController(
    context: Context,
    locationDetailType: LocationDetailType,
    ncast: Ncast,
    fcast: Fcast,
) : AbstractDiagramController<AirPressureIconDiagram>(context, locationDetailType) {
    override val view = AirPressureIconDiagram(context).withData(
        AirPressureListFactoryNcastFcast.createFromNcastFcast(
            context, ncast, fcast, locationDetailType, ContextCompat.getColor(context, R.color.blue_light),
        )
    )
    override val header = header(R.string.location_detail_diagram_air_pressure)
}
