/*
 * Puts the optional map product and tile error labels into a Bundle for analytics. A key is added
 * only when its argument is non-null, so a default instance yields an empty bundle.
 */
package com.sysato.androidclient.content.maply

import android.os.Bundle
import com.sysato.androidclient.content.maplysupport.MapProduct
import com.sysato.androidclient.tracking.analytics.eventproperties.EventPropertyGroup
import com.sysato.data.util.DataFetchingError

class MaplyEventProperties(mapProduct: MapProduct? = null, statusTileError: DataFetchingError? = null) : EventPropertyGroup {
    private val bundle = Bundle()
    init {
        mapProduct?.let { bundle.putString("mapProduct", it.trackingLabelIdentifier) }
        statusTileError?.let { bundle.putString("mapTileError", it.analyticsAction) }
    }
    override fun toBundle() = bundle
}
