/*
 * Carries one UI info entry as a Parcelable, Serializable value whose icon lookup switches to
 * themed icons when the rain flag is set.
 */
package com.sysato.data.uimodel

import android.os.Parcelable
import com.sysato.data.uimodel.weather.ncast.InfoitemTimesInner
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoItem(
    val title: String,
    val type: InfoItemType,
    val iconUrl: String,
    val icons: InfoItemIcons? = null,
    val deeplink: String,
    val extra: InfoitemRainExtra? = null,
    val priority: Int = 0,
    // when set, the themed icons are used instead of iconUrl
    var ctaRainInfoItemEnabled: Boolean = false,
    // values for the {startTime} and {endTime} placeholders in the title
    var times: List<InfoitemTimesInner>? = null

) : Parcelable, Serializable {

    fun getIconUrl(isDarkThemeOn: Boolean): String? {
        // With the flag on, the result is the dark or light icon, null when icons is absent, and
        // iconUrl is ignored.
        if (ctaRainInfoItemEnabled) {
            return if (isDarkThemeOn) {
                icons?.dark
            } else {
                icons?.light
            }
        }
        // An empty iconUrl becomes null, giving callers one missing-icon value.
        return iconUrl.ifEmpty { null }
    }

    fun isRainInfoItem(): Boolean {
        return type == InfoItemType.RAIN && extra?.precipitation?.type != null
    }

    companion object {
        /**
         * A fixed id stops Java serialization deriving one from the class shape.
         */
        private const val serialVersionUID = 42L
    }
}
