package com.sysato.androidclient.content.warning

import androidx.annotation.DrawableRes
import com.sysato.androidclient.R

/**
 * Tracking label and icon of a warning by its group id (as the warnings API sends it).
 */
object LocationWarning {

    fun getTrackingLabel(group: Int): String = "warning_group_$group"

    @DrawableRes
    fun getIconId(group: Int): Int = R.drawable.ic_warning_default
}
