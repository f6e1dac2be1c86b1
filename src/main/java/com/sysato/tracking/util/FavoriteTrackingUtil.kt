package com.sysato.tracking.util

import android.os.Bundle
import com.sysato.analytics.data.TrackingLabels
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.getCityCode
import com.sysato.data.uimodel.name
import com.sysato.data.uimodel.regionName

/**
 * The page location parameters of a favourite: its city code, city, region and country; a value
 * the favourite lacks is left out.
 */
fun Favorite.updateBundle(): Bundle? = Bundle().apply {
    getCityCode()?.let { putString(TrackingLabels.Location.EP_PAGE_ID, it) }
    name?.let { putString(TrackingLabels.Location.EP_PAGE_CITY, it.reduceToValidFirebaseLength()) }
    regionName?.let { putString(TrackingLabels.Location.EP_PAGE_REGION, it.reduceToValidFirebaseLength()) }
    country?.name?.let { putString(TrackingLabels.Location.EP_PAGE_COUNTRY, it.reduceToValidFirebaseLength()) }
}
