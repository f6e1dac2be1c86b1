/*
 * Turns detail item states into the display items the list renders, one output per input in the
 * same order. Day headers, info headers and ads each have their own mapper. The 48-hour, 7-day and
 * 16-day states all go through mappers named toLocationDetailForecastItem.
 */
package com.sysato.androidclient.content.locationdetail.list.util

import com.sysato.androidclient.content.locationdetail.list.mapper.toLocationDetailAdItem
import com.sysato.androidclient.content.locationdetail.list.mapper.toLocationDetailDayHeaderItem
import com.sysato.androidclient.content.locationdetail.list.mapper.toLocationDetailForecastItem
import com.sysato.androidclient.content.locationdetail.list.mapper.toLocationDetailInfoHeaderItem
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailDayHeaderItemState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailInfoHeaderItemState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItem
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItem16DaysState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItem48HoursState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItem7DaysState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItemAdState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItemState

fun List<LocationDetailItemState>.transformToItemList(): List<LocationDetailItem> {
    return map {
        // The when is used as a value and has no else branch, so it must name every
        // LocationDetailItemState subtype. A new subtype will not compile until a branch for it is
        // added here.
        when (it) {
            is LocationDetailDayHeaderItemState -> it.toLocationDetailDayHeaderItem()
            is LocationDetailInfoHeaderItemState -> it.toLocationDetailInfoHeaderItem()
            is LocationDetailItem48HoursState -> it.toLocationDetailForecastItem()
            is LocationDetailItem7DaysState -> it.toLocationDetailForecastItem()
            is LocationDetailItem16DaysState -> it.toLocationDetailForecastItem()
            is LocationDetailItemAdState -> it.toLocationDetailAdItem()
        }
    }
}
