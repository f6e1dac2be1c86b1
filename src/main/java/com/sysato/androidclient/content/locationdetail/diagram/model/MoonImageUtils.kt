/*
 * Turns a moon phase number into a themed drawable resource ID by building a resource name and
 * looking it up by name at runtime. Both public helpers share one lookup and differ only in the
 * size suffix. When the drawable is missing, the lookup reports it through QualityMarker and
 * returns 0.
 */
package com.sysato.androidclient.content.locationdetail.diagram.model

import android.content.Context
import androidx.annotation.DrawableRes
import com.sysato.shared.theme.ThemeHelper
import com.sysato.shared.debug.analysis.QualityMarker

class MoonImageUtils {
    companion object {
        private const val IDENTIFIER_DRAWABLE = "drawable"
        private const val SIZE_SMALL = "_s"
        private const val SIZE_MEDIUM = "_m"

        @DrawableRes
        @JvmStatic
        fun getSmallMoonPhaseIcon(context: Context, moonPhase: Int?): Int {
            return getMoonPhaseIcon(context, moonPhase, SIZE_SMALL)
        }

        @DrawableRes
        @JvmStatic
        fun getMediumMoonPhaseIcon(context: Context, moonPhase: Int?): Int {
            return getMoonPhaseIcon(context, moonPhase, SIZE_MEDIUM)
        }

        @DrawableRes
        private fun getMoonPhaseIcon(context: Context, moonPhase: Int?, size: String): Int {
            // A null phase returns 0 at once, with no lookup and no marking.
            if (moonPhase == null) {
                return 0
            }
            // The phase is shifted down by one, so phase 1 with size _s and theme string T gives
            // ic_T_moon_0_s.
            val moonPhaseStr =
                "ic_" + ThemeHelper.getChosenThemeString(context) + "_moon_" + (moonPhase - 1) + size
            val moonPhaseIdentifier = context.resources.getIdentifier(moonPhaseStr, IDENTIFIER_DRAWABLE, context.packageName)
            // getIdentifier returns 0 when no resource has that name, and that 0 is still passed
            // back to the caller after marking.
            if (moonPhaseIdentifier == 0) {
                QualityMarker.MISSING_RESOURCE.mark(moonPhaseStr)
            }
            return moonPhaseIdentifier
        }

    }
}
