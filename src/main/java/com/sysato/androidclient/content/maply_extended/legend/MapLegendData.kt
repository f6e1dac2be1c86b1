/*
 * Holds resource ids for one legend row: min and max label strings, a color ramp drawable and an
 * icon.
 */
package com.sysato.androidclient.content.maply_extended.legend

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MapLegendData(
    @StringRes val minTextId: Int,
    @StringRes val maxTextId: Int,
    @DrawableRes val colorRampId: Int,
    @DrawableRes val iconId: Int
)
