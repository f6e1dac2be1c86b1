/*
 * Moshi-serialized wrapper that carries the issue type id inside an issue's fields.
 */
package com.sysato.data.service.reporter.jira

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Issuetype(
    @Json(name = "id")
    val id: String,
)
