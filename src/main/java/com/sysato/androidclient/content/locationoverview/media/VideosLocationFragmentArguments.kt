/*
 * Carries the favorite, tab configuration and nearby video passed to a videos location fragment.
 * It packs them into a Bundle and rebuilds them from one under the same three keys.
 */
package com.sysato.androidclient.content.locationoverview.media

import android.os.Bundle
import com.sysato.androidclient.content.locationoverview.FragmentArguments
import com.sysato.androidclient.content.locationoverview.tabsloader.LocationTab
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite
import com.sysato.androidclient.webservices.model.VideoNearby

class VideosLocationFragmentArguments(
    val favorite: MyFavorite?,
    val locationTab: LocationTab?,
    val videoNearby: VideoNearby?,
) : FragmentArguments {

    /**
     * Reads each key back with the type it was written with, so a missing key leaves that field
     * null.
     */
    private constructor(bundle: Bundle) : this(
        bundle.getSerializable(KEY_FAVORITE) as MyFavorite?,
        bundle.getParcelable<LocationTab>(EXTRA_TAB_CONFIGURATION),
        bundle.getSerializable(KEY_VIDEO_ITEM) as VideoNearby?
    )

    /**
     * The keys here must match those read in the private constructor, or the fields come back
     * null.
     */
    override fun asBundle(): Bundle {
        return Bundle().apply {
            putSerializable(KEY_FAVORITE, favorite)
            putParcelable(EXTRA_TAB_CONFIGURATION, locationTab)
            putSerializable(KEY_VIDEO_ITEM, videoNearby)
        }
    }

    companion object {
        private const val KEY_FAVORITE = "KEY_FAVORITE"
        private const val EXTRA_TAB_CONFIGURATION = "tab_config"
        private const val KEY_VIDEO_ITEM = "KEY_VIDEO_ITEM"

        /**
         * Returns null only when there is no bundle at all; a bundle missing some keys still gives
         * an instance with those fields null.
         */
        fun fromBundle(bundle: Bundle?): VideosLocationFragmentArguments? {
            if (bundle == null) return null
            return VideosLocationFragmentArguments(bundle)
        }
    }
}
