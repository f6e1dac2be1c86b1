package com.sysato.data.service.widget

import com.sysato.data.uimodel.widget.WidgetInfo

/**
 * Widget summary (current weather, today, tomorrow, info items) of a location.
 */
interface WidgetService {
    suspend fun getWidgetInfoByLatitudeLongitude(latitude: Double, longitude: Double): Result<WidgetInfo>
}
