/*
 * Fetches location suggestions by calling the autosuggest API with a fixed app id, a fixed
 * user-agent value, a language-country header built from the locale manager, and the search key,
 * then unwraps the response body.
 */
package com.sysato.data.service.autosuggest

import com.sysato.data.api.matlocq.AutosuggestApi
import com.sysato.data.api.matlocq.model.LocationSuggestion
import com.sysato.data.util.buildLanguageCountryHeader
import com.sysato.shared.util.AppLocaleManager

import javax.inject.Inject

private const val appId = "YOUR_APP_ID"
private const val AUTOSUGGEST_USER_AGENT_APP = "io.wttr/matlocq/android/v1"

class AutoSuggestServiceImpl @Inject constructor
  (private val autoSuggestApi: AutosuggestApi,
   private val appLocaleManager: AppLocaleManager) : AutoSuggestService {
    override suspend fun autoSuggestSearchKeyGet(searchKey: String): List<LocationSuggestion>? {

        val autoSuggestions = autoSuggestApi
            .autosuggestSearchKeyGet(
                appId,
                AUTOSUGGEST_USER_AGENT_APP,
                buildLanguageCountryHeader(appLocaleManager),
                searchKey,
                "")
        // Null when the response has no body or the body has no location list.
        return autoSuggestions.body()?.location
    }
}
