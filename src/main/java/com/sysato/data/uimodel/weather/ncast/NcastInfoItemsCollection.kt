/*
 * Models a titled info item with an optional type, icon, deeplink and keyed time entries. It is
 * both Parcelable and Java Serializable, and its companion filters lists of items, reporting each
 * item it drops.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import com.sysato.data.uimodel.InfoItemType
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NcastInfoItemsCollection(
    val title: String,
    val type: InfoItemType? = null,
    val iconUrl: String? = null,
    val deeplink: String? = null,
    val priority: Int = 0,
    val extra: InfoitemExtra? = null,
    val times: List<InfoitemTimesInner>? = null,
    var ctaRainInfoItemEnabled: Boolean = false
) : Parcelable, Serializable {

    /**
     * True only for RAIN items whose extra carries a precipitation type, so a RAIN item with no
     * extra yields false.
     */
    val isRainInfoItem: Boolean
        get() = type == InfoItemType.RAIN && extra?.precipitation?.type != null

    companion object {
        /**
         * Fixed id for Java serialization; changing it makes previously serialized instances fail
         * to deserialize.
         */
        private const val serialVersionUID: Long = 42L

        const val KEY_SHOW_WARNING_FRAGMENT = "KEY_SHOW_WARNING_FRAGMENT"

        /** Keeps only items with a title, an icon URL and a deeplink; the others are reported. */
        @JvmStatic
        fun ensureValidList(infoItems: List<NcastInfoItemsCollection>?): List<NcastInfoItemsCollection> {
            // A null list yields an empty result rather than failing.
            val items = infoItems ?: emptyList()
            return buildList {
                for (infoItem in items) {
                    if (infoItem.title.isNotEmpty() &&
                        !infoItem.iconUrl.isNullOrEmpty() &&
                        !infoItem.deeplink.isNullOrEmpty()
                    ) {
                        add(infoItem)
                    } else {
                        WeatherExceptionHandler.trackException("Invalid info item: $infoItem")
                    }
                }
            }
        }
    }
}
