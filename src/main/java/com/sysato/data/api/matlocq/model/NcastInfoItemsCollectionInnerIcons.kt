/*
 * Light and dark icon variants read by Moshi; either may be null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class NcastInfoItemsCollectionInnerIcons(

    @Json(name = "light")
    val light: String? = null,

    @Json(name = "dark")
    val dark: String? = null

)
