/*
 * Holds an optional Location and an optional SearchSkiArea, both null by default.
 */
package com.sysato.androidclient.content.search.widget

import com.sysato.data.uimodel.Location
import com.sysato.data.uimodel.skiarea.SearchSkiArea

data class SearchItemPickup(
    val location: Location? = null,
    val skiArea: SearchSkiArea? = null,
)
