/*
 * Downloads a settings document from the CDN and hands the parsed ApiSettings to a callback.
 * fetchSettingsJson builds the URL from the CDN base plus id, version and language, then issues a
 * GET through the shared HTTP client. It decodes the body with the injected Json instance and
 * removes one consent template before calling onSuccess. On failure it logs the error and maps it
 * to a UCError for onError.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.core.api.http.HttpRequests
import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.common.UCError
import kotlinx.serialization.json.Json

internal class SettingsApi(
    private val logger: UCLogger,
    private val restClient: HttpRequests,
    private val networkResolver: NetworkResolver,
    private val json: Json
) {

    fun fetchSettingsJson(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String,
        onSuccess: (ApiSettings) -> Unit,
        onError: (UCError) -> Unit
    ) {
        val requestUrl = createSettingsJsonUrl(
            settingsId,
            jsonFileVersion,
            jsonFileLanguage
        )

        restClient.get(
            url = requestUrl,
            success = {
                val settings = json.decodeFromString(ApiSettings.serializer(), it)
                // Drop the consent template with this template id
                settings.consentTemplates = settings.consentTemplates.filter {
                    it.templateId != "HJI5SmLm7"
                }
                onSuccess.invoke(settings)
            },
            failure = {
                logger.error("Failed while fetching settings", it)

                if (it.toString().contains("AccessDenied")) {
                    // A failure whose text mentions AccessDenied is reported as an unknown
                    // settings id or version, keeping the throwable as cause; any other failure
                    // gets a generic message without it.
                    onError.invoke(UCError("Unable to find settings using given settingsId and version.", it))
                } else {
                    onError.invoke(UCError("Something went wrong while fetching the settings."))
                }
            }
        )
    }

    private fun createSettingsJsonUrl(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String
    ): String {
        // For example, id abc, version 1.0 and language en give
        // <cdnBase>/settings/abc/1.0/en.json.
        return "${networkResolver.cdnBaseUrl()}/settings/$settingsId/$jsonFileVersion/$jsonFileLanguage.json"
    }
}
