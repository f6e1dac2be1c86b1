/*
 * Pairs a drawable resource ID with a string resource ID, compared by value.
 */
package com.sysato.androidclient.content.privacy.newscreen.screen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SliderItem(
    @DrawableRes val imageResId: Int,
    @StringRes val imageTitleResId: Int,
)
