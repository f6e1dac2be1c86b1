/*
 * Fills an inflated legend layout's two images and two labels from one MapLegendData. The child
 * views must already exist, which is why MapLegendContainer calls this right after inflation.
 */
package com.sysato.androidclient.content.maply_extended.legend

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sysato.androidclient.R

/**
 * [LinearLayout] for showing a legend color ramp and icon on a certain spot.
 */
class MapLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Looks up each child by id on every call, so a layout missing any of the four ids makes this
     * call throw; drawables load through this view's context.
     */
    fun setMapLegendData(mapLegendData: MapLegendData) {
        findViewById<ImageView>(R.id.map_legend_bar_imageView)
            .setImageDrawable(ContextCompat.getDrawable(context, mapLegendData.colorRampId))
        findViewById<ImageView>(R.id.map_legend_icon_imageView)
            .setImageDrawable(ContextCompat.getDrawable(context, mapLegendData.iconId))
        findViewById<TextView>(R.id.map_legend_min_textView).setText(mapLegendData.minTextId)
        findViewById<TextView>(R.id.map_legend_max_textView).setText(mapLegendData.maxTextId)
    }
}
