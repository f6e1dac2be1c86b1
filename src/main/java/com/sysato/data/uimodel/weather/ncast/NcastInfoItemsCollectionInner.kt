/*
 * Carries one info item across Parcelable and Serializable boundaries and tells whether it
 * qualifies as a rain item.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import com.sysato.data.uimodel.InfoItemType
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class NcastInfoItemsCollectionInner(
    val title: String? = "",
    val type: InfoItemType? = null,
    val iconUrl: String? = null,
    val deeplink: String? = null,
    val priority: Int = 0,
    val extra: InfoitemExtra? = null,
    val times: List<InfoitemTimesInner>? = null,
    var ctaRainInfoItemEnabled: Boolean = false,
) : Parcelable, Serializable {

    companion object {
        // Needed to make these classes serializable
        private const val serialVersionUID: Long = 42L
    }

    /**
     * False when extra or its precipitation is null, even if the type is RAIN.
     */
    fun isRainInfoItem() = type == InfoItemType.RAIN && extra?.precipitation?.type != null
}
