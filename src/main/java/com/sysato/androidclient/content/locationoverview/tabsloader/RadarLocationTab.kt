/*
 * Builds a location-overview tab that shows a radar map preview. It copies the web-service tab's
 * fields into LocationTab, marks the page with the forecast/radar ad domain, and creates the
 * preview fragment for the stored favorite.
 */
package com.sysato.androidclient.content.locationoverview.tabsloader

import androidx.fragment.app.Fragment

import com.sysato.androidclient.ads.PageDomain
import com.sysato.androidclient.ads.SubDomain
import com.sysato.androidclient.ads.TopDomain
import com.sysato.androidclient.content.locationoverview.radar.RadarMapPreviewFragment
import com.sysato.androidclient.content.locationoverview.radar.RadarMapPreviewFragmentArguments
import com.sysato.androidclient.webservices.model.RWDSLocationTab
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite

class RadarLocationTab private constructor(rwdsLocationTab: RWDSLocationTab, val favorite: MyFavorite) :
    LocationTab(
        rwdsLocationTab.advertisement,
        rwdsLocationTab.country,
        rwdsLocationTab.id,
        rwdsLocationTab.position,
        rwdsLocationTab.regions,
        rwdsLocationTab.title,
        rwdsLocationTab.type,
        rwdsLocationTab.url,
        rwdsLocationTab.cities,
        rwdsLocationTab.adIdOverride,
        rwdsLocationTab.showAdSlot(),
    ) {

    companion object {

        /**
         * Returns null when no favorite is given, so callers get no radar tab at all. The private
         * constructor makes this the only way to build one.
         */
        @JvmStatic
        fun createFromRWDS(rwdsLocationTab: RWDSLocationTab, favorite: MyFavorite?): RadarLocationTab? =
            favorite?.let { RadarLocationTab(rwdsLocationTab, it) }
    }

    override val pageDomain: PageDomain
        get() = PageDomain(TopDomain.FORECAST, SubDomain.RADAR)

    override fun createFragment(): Fragment {
        // Hands over both the favorite and this tab, so the fragment gets the location and the
        // tab's own data.
        return RadarMapPreviewFragment.newInstanceForCityCode(RadarMapPreviewFragmentArguments(favorite, this))
    }
}
