/*
 * Moshi data model for a category, mapping each JSON key of the same name onto a nullable
 * property.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import java.math.BigDecimal

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null.
 */
data class Category (
    @Json(name = "id")
    val id: BigDecimal? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "cannonical")
    val cannonical: CategoryCannonical? = null,

    @Json(name = "name")
    val name: CategoryName? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "isPrimaryCategory")
    val isPrimaryCategory: Boolean? = null,

    @Json(name = "sort")
    val sort: BigDecimal? = null

)
