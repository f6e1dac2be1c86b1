/*
 * Builds the radar tab. It keeps a radar URL taken from a string resource next to the
 * RWDSLocationTab, and createFragment opens a RadarWebViewFragment on that URL instead of the base
 * url. Unlike the other factories, createFromRWDS never returns null. getPageDomain labels the
 * page forecast/radar.
 */
package com.sysato.androidclient.content.locationoverview.tabsloader

import android.content.Context
import androidx.fragment.app.Fragment
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.model.RWDSLocationTab
import com.sysato.androidclient.content.webradar.RadarWebViewFragment
import kotlinx.parcelize.Parcelize

@Parcelize
class MapsLocationTab private constructor(
    private val radarUrl: String,
    private val rwdsLocationTab: RWDSLocationTab
) :
    LocationTab(
        rwdsLocationTab.advertisement,
        rwdsLocationTab.id,
        rwdsLocationTab.position,
        rwdsLocationTab.title,
        rwdsLocationTab.type,
        rwdsLocationTab.adIdOverride,
        rwdsLocationTab.url,
        rwdsLocationTab.shouldShowAdSlot(),
        rwdsLocationTab.country,
        rwdsLocationTab.regions,
        rwdsLocationTab.cities
    ) {
    override fun createFragment(): Fragment {
        return RadarWebViewFragment.create(radarUrl)
    }

    override fun getPageDomain() = PageDomain(
        TopDomain.FORECAST,
        SubDomain.RADAR
    )

    companion object {
        @JvmStatic
        fun createFromRWDS(context: Context, rwdsLocationTab: RWDSLocationTab): MapsLocationTab {
            return MapsLocationTab(
                context.getString(R.string.prefs_key_experimental_radar_url_default),
                rwdsLocationTab
            )
        }
    }

}
