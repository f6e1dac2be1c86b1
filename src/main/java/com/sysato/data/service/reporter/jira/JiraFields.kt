/*
 * Fields object Moshi writes for a new issue: components, type and project are sent as id-only
 * objects, and the other properties are sent as plain strings.
 */
package com.sysato.data.service.reporter.jira

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JiraFields(
    @Json(name = "components")
    val components: List<Component>,
    @Json(name = "description")
    val description: String,
    @Json(name = "environment")
    val environment: String,
    @Json(name = "issuetype")
    val issuetype: Issuetype,
    @Json(name = "project")
    val project: Project,
    @Json(name = "summary")
    val summary: String,
)
