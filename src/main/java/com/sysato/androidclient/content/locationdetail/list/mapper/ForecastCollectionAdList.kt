package com.sysato.androidclient.content.locationdetail.list.mapper

import android.util.Log
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailDayHeaderItemState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailInfoHeaderItemState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItemAdState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItemState
import com.sysato.androidclient.content.locationdetail.list.util.toScreenName
import com.sysato.data.uimodel.AdSlotType
import com.sysato.data.uimodel.Favorite

/**
 * The following function fills the story list with Ad Items.
 *
 * - it iterates over the items in the story list after [initialScrollPosition]
 * - within the [maximumAdCount] parameter passed to the function it places ads according to the [itemsBetweenAds]
 *   parameter.
 *
 * @param initialScrollPosition Do not put ads before this consumed story item index
 * @param itemsBetweenAds place an ad every n'th element, therefore two ads are never directly placed after
 * each other
 * @param maximumAdCount The maximum number of ad items in the story
 * @param screenType the type of the location detail screen to map the list of and place the ads
 */
fun List<LocationDetailItemState>.fillWithAds(
    initialScrollPosition: Int,
    itemsBetweenAds: Int,
    maximumAdCount: Int,
    screenType: LocationDetailType,
    favorite: Favorite?,
): List<LocationDetailItemState> {
    val screenName = screenType.toScreenName()
    // Ads are inserted into a copy, so the receiver list is left unchanged.
    val mutableList = this.toMutableList()
    // Starts after the item at initialScrollPosition; the index must lie within 0..size, or
    // listIterator throws.
    val adsIterator = mutableList.listIterator(initialScrollPosition + 1)
    var adCounter = 0
    var itemCounter = 0
    var lastWasAd = false

    while (adsIterator.hasNext() && adCounter < maximumAdCount) {
        // A day header also consumes the next item, so the header and that item count as one and
        // an ad never separates them.
        when (val currentItem = adsIterator.next()) {
            is LocationDetailDayHeaderItemState -> {
                // place ads after the forecast days item
                adsIterator.next()
            }

            is LocationDetailInfoHeaderItemState -> {
                // Info headers are not counted toward the ad spacing.
                continue
            }

            else -> Unit
        }

        itemCounter += 1

        // itemsBetweenAds must be non-zero. With 3, an ad follows the 3rd and 6th counted items;
        // add places it after the current item, and the iterator never returns it.
        if (itemCounter % itemsBetweenAds == 0) {
            adCounter.toAdSlot()?.let { adsIterator.add(LocationDetailItemAdState(it, screenName, favorite)) }
            adCounter += 1
            // to avoid stacking of two ads next to each other
            lastWasAd = true
        } else {
            lastWasAd = false
        }
    }

    // Place one ad at the end if we are not at the limit yet - if the last item was an ad don't place one, so
    // we don't end up with a case of two ads next to each other.
    if ((adCounter < maximumAdCount) && !lastWasAd) {
        adCounter.toAdSlot()?.let { adsIterator.add(LocationDetailItemAdState(it, screenName, favorite)) }
    }

    return mutableList
}

/**
 * Only ad counts 0 to 2 have a slot, so a maximumAdCount above 3 yields ads with a null slot.
 */
private fun Int.toAdSlot(): AdSlotType? {
    return when (this) {
        0 -> AdSlotType.RECTANGLE_1
        1 -> AdSlotType.RECTANGLE_2
        2 -> AdSlotType.RECTANGLE_3
        else -> {
            Log.e("ForecastCollectionAdList", "Invalid ad placement: $this")
            null
        }
    }
}
