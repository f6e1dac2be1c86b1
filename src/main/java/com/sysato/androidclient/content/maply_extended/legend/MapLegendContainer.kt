/*
 * Rebuilds one MapLegendView child per MapLegendData entry, and skips the rebuild when the new
 * entries equal the last ones element by element and in order.
 */
package com.sysato.androidclient.content.maply_extended.legend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sysato.androidclient.R

class MapLegendContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as a one-element placeholder, so a first call with no entries still counts as a
     * change and clears the children.
     */
    private var currentLegend: Array<out MapLegendData> = arrayOf(MapLegendData(0, 0, 0, 0))

    fun setMapLegends(vararg mapLegendData: MapLegendData) {
        // prevent inflating (costly operation) if the input is the same as previous
        if (!currentLegend.contentEquals(mapLegendData)) {
            currentLegend = mapLegendData
            removeAllViews()
            mapLegendData.forEach {
                // Each view is inflated detached and then cast, so the layout root must be a
                // MapLegendView; addView appends the views in input order.
                LayoutInflater.from(context).inflate(R.layout.view_map_legend, this, false)
                    .also { mapLegendView ->
                        (mapLegendView as MapLegendView).apply { setMapLegendData(it) }
                        addView(mapLegendView)
                    }
            }
        }
    }
}
