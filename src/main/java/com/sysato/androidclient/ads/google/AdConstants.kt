/*
 * Lists the ad slots, each tied to a position, with Gson names so remote slot configs parse into
 * these constants. The companion picks a rectangle for a numeric position and checks a slot's
 * enabled flag in a slot list.
 */
package com.sysato.androidclient.ads.google

import com.google.android.gms.ads.AdSize
import com.google.gson.annotations.SerializedName
import com.sysato.androidclient.ads.AdsPositions
import com.sysato.androidclient.config.firebase.AdSlots

private const val INTERSTITIAL = "interstitial"
private const val RECTANGLE_1 = "rectangle_1"
private const val RECTANGLE_2 = "rectangle_2"
private const val RECTANGLE_3 = "rectangle_3"
private const val BANNER_1 = "banner_1"

enum class AdConstants(val pos: AdsPositions) {
    /**
     * Interstitial, Rectangle1 and Banner1 all share FIRST, so pos alone does not identify a
     * constant.
     */
    @SerializedName(INTERSTITIAL)
    Interstitial(AdsPositions.FIRST),

    @SerializedName(RECTANGLE_1)
    Rectangle1(AdsPositions.FIRST),

    @SerializedName(RECTANGLE_2)
    Rectangle2(AdsPositions.SECOND),

    @SerializedName(RECTANGLE_3)
    Rectangle3(AdsPositions.THIRD),

    @SerializedName(BANNER_1)
    Banner1(AdsPositions.FIRST);

    companion object {
        const val BOTTOM_LABEL_HEIGHT = 18
        val MEDIUM_RECTANGLE_ADSIZE = AdSize(300,250)
        val BANNER1_ADSIZE = AdSize(320,50)
        @JvmStatic
        fun getRectangleFromPos(pos: Int): AdConstants {
            val value = AdsPositions.get(pos)
            return when (value) {
                AdsPositions.FIRST -> Rectangle1
                AdsPositions.SECOND -> Rectangle2
                AdsPositions.THIRD -> Rectangle3
            }
        }

        // A slot that is missing or has no explicit flag counts as enabled
        fun AdConstants.isEnabled(adSlots: List<AdSlots>): Boolean {
            // When a type appears more than once, only the first entry's flag counts.
            return adSlots.firstOrNull { it.type == this }?.isEnabled ?: true
        }
    }
}
