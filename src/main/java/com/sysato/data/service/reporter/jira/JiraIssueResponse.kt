/*
 * Moshi reads a create-issue reply into this; each field is non-null, so a reply missing one fails
 * to parse.
 */
package com.sysato.data.service.reporter.jira

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JiraIssueResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "key")
    val key: String,
    @Json(name = "self")
    val self: String,
)
