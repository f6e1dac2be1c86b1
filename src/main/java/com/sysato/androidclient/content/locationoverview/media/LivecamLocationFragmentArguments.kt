/*
 * Holds a location tab, a favorite and a nearby livecam, and converts them to and from a Bundle.
 * asBundle and the Bundle constructor share the private key constants, so a bundle written by one
 * can be read back by the other.
 */
package com.sysato.androidclient.content.locationoverview.media

import android.os.Bundle
import com.sysato.androidclient.content.locationoverview.FragmentArguments
import com.sysato.androidclient.content.locationoverview.tabsloader.LocationTab
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.Livecam

internal class LivecamLocationFragmentArguments(
    val locationTab: LocationTab?,
    val favorite: Favorite?,
    val livecamNearby: Livecam?
) : FragmentArguments {

    /**
     * A key missing from the bundle gives null for that property. The livecam is read with
     * getSerializable and cast, so it must have been stored with putSerializable.
     */
    constructor(bundle: Bundle) : this(
        locationTab = bundle.getParcelable(EXTRA_TAB_CONFIGURATION),
        favorite = bundle.getParcelable(EXTRA_FAVORITE),
        livecamNearby = bundle.getSerializable(EXTRA_LIVE_ITEM) as Livecam?
    )

    override fun asBundle(): Bundle {
        val bundle = Bundle()
        bundle.putParcelable(EXTRA_TAB_CONFIGURATION, locationTab)
        bundle.putParcelable(EXTRA_FAVORITE, favorite)
        bundle.putSerializable(EXTRA_LIVE_ITEM, livecamNearby)
        return bundle
    }

    companion object {

        /**
         * A null bundle gives null instead of an arguments object with all fields empty.
         */
        fun fromBundle(bundle: Bundle?): LivecamLocationFragmentArguments? =
            bundle?.let { LivecamLocationFragmentArguments(it) }

        private const val EXTRA_FAVORITE = "favorite"

        private const val EXTRA_LIVE_ITEM = "EXTRA_LIVE_ITEM"

        private const val EXTRA_TAB_CONFIGURATION = "tab_config"
    }
}
