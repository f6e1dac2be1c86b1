/*
 * Holds the string and drawable resource ids for one legend entry, compared by value.
 */
package com.sysato.androidclient.content.maplyextended.legend

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MapLegendData(
    @StringRes val minTextId: Int,
    @StringRes val maxTextId: Int,
    @DrawableRes val colorRampId: Int,
    @DrawableRes val iconId: Int
)
