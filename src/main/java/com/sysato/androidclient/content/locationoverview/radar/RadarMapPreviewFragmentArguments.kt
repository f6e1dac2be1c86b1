/*
 * Packs a favorite and its location tab into a Bundle for the radar preview fragment and reads
 * them back; asBundle and the private Bundle constructor use the same two keys, so they must stay
 * in step.
 */
package com.sysato.androidclient.content.locationoverview.radar

import android.os.Bundle
import com.sysato.androidclient.content.locationoverview.FragmentArguments
import com.sysato.androidclient.content.locationoverview.tabsloader.LocationTab
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite

class RadarMapPreviewFragmentArguments(
    val favorite: MyFavorite?,
    val locationTab: LocationTab?
) : FragmentArguments {

    companion object {
        private const val EXTRA_FAVORITE = "favorite"
        private const val EXTRA_TAB_CONFIGURATION = "tab_config"

        fun fromBundle(bundle: Bundle?): RadarMapPreviewFragmentArguments? {
            // A null bundle gives null; a bundle missing either key gives an instance with that
            // field null.
            return if (bundle == null) null
            else RadarMapPreviewFragmentArguments(bundle)
        }
    }

    private constructor(bundle: Bundle) : this(
        bundle.getSerializable(EXTRA_FAVORITE) as MyFavorite?,
        bundle.getParcelable<LocationTab>(EXTRA_TAB_CONFIGURATION)
    )

    override fun asBundle(): Bundle {
        return Bundle().apply {
            putSerializable(EXTRA_FAVORITE, favorite)
            putParcelable(EXTRA_TAB_CONFIGURATION, locationTab)
        }
    }
}
