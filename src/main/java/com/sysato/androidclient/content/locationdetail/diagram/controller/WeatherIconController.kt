package com.sysato.androidclient.content.locationdetail.diagram.controller

import android.content.Context
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast.WeatherIconListFactoryNcastFcast
import com.sysato.androidclient.views.diagram.HourlyWeatherIconDiagram
import com.sysato.androidclient.views.diagram.DayWeatherIconDiagram
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.shared.imageloader.ImageLoader
import org.koin.java.KoinJavaComponent

/** Weather icons per column; the day types also show sunrise and sunset below the icon. */
class WeatherIconController(
    context: Context,
    locationDetailType: LocationDetailType,
    ncast: Ncast,
    fcast: Fcast,
    imageLoader: ImageLoader = KoinJavaComponent.get(ImageLoader::class.java),
) : AbstractDiagramController<HourlyWeatherIconDiagram>(context, locationDetailType) {
    override val view = (if (isHourly) HourlyWeatherIconDiagram(context) else DayWeatherIconDiagram(context)).withData(
        WeatherIconListFactoryNcastFcast.createFromNcastFcast(context, imageLoader, ncast, fcast, locationDetailType)
    )
}
