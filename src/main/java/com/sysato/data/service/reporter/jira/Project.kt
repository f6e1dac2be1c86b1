/*
 * Carries a project id, which Moshi maps to the JSON field "id".
 */
package com.sysato.data.service.reporter.jira

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Project(@Json(name = "id") val id: String)
