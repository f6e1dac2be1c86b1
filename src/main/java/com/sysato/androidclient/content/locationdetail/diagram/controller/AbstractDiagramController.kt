package com.sysato.androidclient.content.locationdetail.diagram.controller

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.annotation.StringRes
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.DayColumnStyle
import com.sysato.androidclient.content.locationdetail.diagram.HourColumnStyle
import com.sysato.androidclient.views.diagram.AbstractDiagram
import com.sysato.androidclient.views.diagram.data.DiagramBaseDataObject
import com.sysato.androidclient.views.diagram.style.ColumnStyle

/**
 * One row of the forecast detail diagram: the view that draws the row and the header text shown
 * above it. The 48 hours type uses hour columns, the day types use day columns.
 */
abstract class AbstractDiagramController<V : View>(
    protected val context: Context,
    protected val locationDetailType: LocationDetailType,
) {
    abstract val view: V?
    open val header: SpannableString? = null

    protected val isHourly: Boolean get() = locationDetailType == LocationDetailType.TYPE_48_HOURS

    protected fun columnStyle(): ColumnStyle {
        val height = context.resources.getDimensionPixelSize(R.dimen.location_detail_diagram_row_height)
        return if (isHourly) HourColumnStyle(context, height) else DayColumnStyle(context, height)
    }

    protected fun <T : DiagramBaseDataObject, D : AbstractDiagram<T>> D.withData(data: List<T>): D = apply {
        setColumnStyle(columnStyle())
        setData(data)
    }

    protected fun header(@StringRes title: Int): SpannableString = SpannableString(context.getString(title))
}
