/*
 * Builds the livecam tab from an RWDSLocationTab plus a favorite and a nearby livecam. The
 * constructor is private, and the factory returns null unless both of these are present. The
 * Parcelize annotation stores all three constructor values, so a restored tab can still build its
 * fragment. getPageDomain labels the page forecast/livecams.
 */
package com.sysato.androidclient.content.locationoverview.tabsloader

import androidx.fragment.app.Fragment
import com.sysato.androidclient.content.locationoverview.media.LivecamLocationFragment
import com.sysato.androidclient.content.locationoverview.media.LivecamLocationFragmentArguments
import com.sysato.androidclient.content.locationoverview.model.RWDSLocationTab
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.Livecam
import kotlinx.parcelize.Parcelize

@Parcelize
class LivecamLocationTab private constructor(
    private val rwdsLocationTab: RWDSLocationTab,
    val favorite: Favorite,
    val livecamNearby: Livecam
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

    override fun getPageDomain() = PageDomain(
        TopDomain.FORECAST,
        SubDomain.LIVECAMS
    )

    /**
     * Passes the tab itself in the arguments, so the fragment sees the tab's base fields (title,
     * url, ad settings) together with the favorite and the livecam.
     */
    override fun createFragment(): Fragment =
        LivecamLocationFragment.newInstance(
            LivecamLocationFragmentArguments(
                this,
                favorite,
                livecamNearby
            )
        )

    companion object {
        @JvmStatic
        fun createFromRWDS(
            rwdsLocationTab: RWDSLocationTab,
            favorite: Favorite?,
            livecamNearby: Livecam?
        ): LivecamLocationTab? {
            // Either value missing gives null. For example, a FilterAttributes whose setVideos saw
            // an empty livecams list has livecamNearby null, and passing that here produces no
            // livecam tab.
            return if (favorite == null || livecamNearby == null) {
                null
            } else LivecamLocationTab(rwdsLocationTab, favorite, livecamNearby)
        }
    }

}
