/*
 * Carries a forecast fragment's favorite, view pager state and location tab, converting them to
 * and from a Bundle under fixed private keys. asBundle writes all three values, which may be null,
 * and fromBundle reads them back through the private constructor.
 */
package com.sysato.androidclient.content.locationoverview.forecast

import android.os.Bundle

import com.sysato.androidclient.content.locationoverview.FragmentArguments
import com.sysato.androidclient.content.locationoverview.tabsloader.LocationTab
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite

class ForecastFragmentArguments(
    val favorite: MyFavorite?,
    val viewPagerState: Bundle?,
    val locationTab: LocationTab?
) : FragmentArguments {

    /**
     * These keys must match the ones asBundle writes.
     */
    private constructor(bundle: Bundle) : this(
        bundle.getSerializable(EXTRA_FAVORITE) as MyFavorite?,
        bundle.getBundle(EXTRA_LAYOUT_STATE),
        bundle.getParcelable<LocationTab>(EXTRA_TAB_CONFIGURATION)
    )

    override fun asBundle(): Bundle {
        return Bundle().apply {
            putSerializable(EXTRA_FAVORITE, favorite)
            putBundle(EXTRA_LAYOUT_STATE, viewPagerState)
            putParcelable(EXTRA_TAB_CONFIGURATION, locationTab)
        }
    }

    companion object {
        private const val EXTRA_FAVORITE = "favorite"
        private const val EXTRA_LAYOUT_STATE = "layout state"
        private const val EXTRA_TAB_CONFIGURATION = "tab_config"


        /**
         * Returns null for a null bundle; keys missing from a bundle become null fields rather
         * than errors.
         */
        fun fromBundle(bundle: Bundle?): ForecastFragmentArguments? {
            return bundle?.let {
                ForecastFragmentArguments(it)
            }
        }
    }
}
