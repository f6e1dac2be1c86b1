/*
 * Region id and name, each null when absent from the JSON.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class WarningsRegion (

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "name")
    val name: String? = null

)
