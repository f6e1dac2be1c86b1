/*
 * Rebuilds a row of legend entries from MapLegendData values, inflating one MapLegendView from the
 * legend layout per value and handing it that value to fill its images and texts.
 */
package com.sysato.androidclient.content.maplyextended.legend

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

    private var currentLegend: Array<out MapLegendData> = arrayOf(MapLegendData(0, 0, 0, 0))

    fun setMapLegends(vararg mapLegendData: MapLegendData) {
        // contentEquals compares element by element through the data class equals, so repeating
        // the same resource ids in the same order leaves the existing views alone, while an empty
        // call clears them.
        if (!currentLegend.contentEquals(mapLegendData)) {
            currentLegend = mapLegendData
            removeAllViews()
            mapLegendData.forEach {
                addView(
                    (LayoutInflater.from(context)
                        .inflate(R.layout.view_map_legend, this, false) as MapLegendView).apply {
                        setMapLegendData(it)
                    })
            }
        }
    }

}
