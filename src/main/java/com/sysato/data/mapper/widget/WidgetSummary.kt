/*
 * Maps an API widget summary to the UI widget info.
 */
package com.sysato.data.mapper.widget

import android.content.Context
import com.sysato.data.api.matlocq.model.WidgetSummary
import com.sysato.data.mapper.toInfoItemModel
import com.sysato.data.uimodel.widget.WidgetInfo

/**
 * Absent sections stay null; info items come highest priority first, and ties keep their API
 * order.
 */
internal fun WidgetSummary.toWidgetInfo(context: Context) = WidgetInfo(
    weatherNowInfo = now?.toUIModel(),
    todayForecast = forecast?.today?.toUIModel(),
    tomorrowForecast = forecast?.tomorrow?.toUIModel(),
    infoItems = infoItems?.sortedByDescending { it.priority }?.map { it.toInfoItemModel(context) }
)
