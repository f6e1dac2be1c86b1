// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

/** The settings file of a settings id; only its consent templates are read. */
@Serializable
class ApiSettings(
    var consentTemplates: List<ApiConsentTemplate> = emptyList()
)

/** A service's consent template, known by its template id. */
@Serializable
data class ApiConsentTemplate(val templateId: String)
