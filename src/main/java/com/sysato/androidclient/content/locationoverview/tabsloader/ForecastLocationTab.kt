/*
 * Builds the forecast tab from an RWDSLocationTab, whose fields are passed unchanged to
 * LocationTab. Instances come only from createFromRWDS, which refuses a null favorite, so every
 * built tab holds one. createFragment picks between two forecast fragment classes by
 * newForecastScreen. getPageDomain labels the page forecast/weather.
 */
package com.sysato.androidclient.content.locationoverview.tabsloader

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastFragment
import com.sysato.androidclient.content.locationoverview.model.RWDSLocationTab
import com.sysato.data.uimodel.Favorite
import kotlinx.parcelize.Parcelize

@Parcelize
class ForecastLocationTab private constructor(
    private val rwdsLocationTab: RWDSLocationTab,
    val favorite: Favorite,
    val newForecastScreen: Boolean
) : LocationTab(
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
    /**
     * The simple name ForecastFragment is imported from the newscreen package, so the other
     * fragment needs its fully qualified name. That older fragment also takes a second argument,
     * here an empty Bundle. A new fragment is built on each call.
     */
    override fun createFragment(): Fragment {
        return if (newForecastScreen) {
            ForecastFragment.newInstance(favorite)
        } else {
            com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment.newInstance(
                favorite,
                Bundle()
            )
        }
    }

    override fun getPageDomain() = PageDomain(
        TopDomain.FORECAST,
        SubDomain.WEATHER
    )

    companion object {
        @JvmStatic
        fun createFromRWDS(
            rwdsLocationTab: RWDSLocationTab,
            favorite: Favorite?,
            newForecastScreen: Boolean
        ): ForecastLocationTab? {
            // A missing favorite yields no tab at all, so callers must handle a null result.
            return if (favorite == null) {
                null
            } else ForecastLocationTab(
                rwdsLocationTab,
                favorite,
                newForecastScreen
            )
        }
    }
}
