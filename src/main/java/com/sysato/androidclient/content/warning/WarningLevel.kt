package com.sysato.androidclient.content.warning

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.sysato.androidclient.R
import com.sysato.shared.warnings.WarningLevel as SharedWarningLevel

/**
 * Colour and local name of a warning's severity (1 to 4), as shown in the warning report and timeline.
 */
object WarningLevel {

    @JvmStatic
    @ColorInt
    fun getColor(context: Context, severity: Int): Int =
        ContextCompat.getColor(context, SharedWarningLevel.fromInt(severity - 1).color)

    @JvmStatic
    @StringRes
    fun getSeverityName(severity: Int): Int = when (severity) {
        1 -> R.string.warning_severity_name_1
        2 -> R.string.warning_severity_name_2
        3 -> R.string.warning_severity_name_3
        else -> R.string.warning_severity_name_4
    }
}
