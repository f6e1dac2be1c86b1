/*
 * Carries the favorite's region as a PageRegion analytics property; the bundle is built once at
 * construction and toBundle returns that same instance.
 */
package com.sysato.androidclient.content.locationoverview.radar

import android.os.Bundle
import com.sysato.androidclient.tracking.analytics.eventproperties.EventPropertyGroup
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite

class RadarMapPreviewEventProperties(favorite: MyFavorite?) : EventPropertyGroup {

    private val bundle = Bundle().apply {
        putString("PageRegion", favorite?.region)
    }
    override fun toBundle(): Bundle {
        return bundle
    }
}
