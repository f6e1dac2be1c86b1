package com.sysato.androidclient.content.locationdetail.diagram.controller

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast.WindListFactoryNcastFcast
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.views.diagram.DayWindDiagram
import com.sysato.androidclient.views.diagram.HourlyWindDiagram
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast

/** Wind speed curve with a direction arrow per column. */
class WindDiagramController(
    context: Context,
    locationDetailType: LocationDetailType,
    ncast: Ncast,
    fcast: Fcast,
    weatherDataUtils: WeatherDataUtils,
) : AbstractDiagramController<HourlyWindDiagram>(context, locationDetailType) {
    private val factory = WindListFactoryNcastFcast.createFromNcastFcast(
        ncast,
        fcast,
        locationDetailType,
        AppCompatResources.getDrawable(context, R.drawable.ic_arrow)!!.toBitmap(),
        weatherDataUtils,
        context.resources,
    )
    override val view = (if (isHourly) HourlyWindDiagram(context) else DayWindDiagram(context)).apply {
        setMaximumValue(factory.maxWindSpeed)
    }.withData(factory.barDataObjects)
    override val header = header(R.string.location_detail_diagram_wind)
}
