/*
 * Fills one inflated legend entry with the color ramp, icon and min and max labels named by a
 * MapLegendData, looking each child view up by id.
 */
package com.sysato.androidclient.content.maplyextended.legend

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.sysato.androidclient.R

class MapLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Expects the four child views to exist already from inflation; each !! throws if an id is
     * missing from the layout.
     */
    fun setMapLegendData(mapLegendData: MapLegendData) {
        with(findViewById<ImageView>(R.id.map_legend_bar_imageView)!!) {
            // Inside with the receiver is the ImageView, so the legend view's own context is named
            // explicitly for AppCompatResources.
            setImageDrawable(AppCompatResources.getDrawable(this@MapLegendView.context, mapLegendData.colorRampId))
        }
        with(findViewById<ImageView>(R.id.map_legend_icon_imageView)!!) {
            setImageDrawable(AppCompatResources.getDrawable(this@MapLegendView.context, mapLegendData.iconId))
        }
        with(findViewById<TextView>(R.id.map_legend_min_textView)!!) {
            setText(mapLegendData.minTextId)
        }
        with(findViewById<TextView>(R.id.map_legend_max_textView)!!) {
            setText(mapLegendData.maxTextId)
        }
    }

}
