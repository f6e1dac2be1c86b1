/*
 * Looks up location suggestions for a search key and may return null.
 */
package com.sysato.data.service.autosuggest

import com.sysato.data.api.matlocq.model.LocationSuggestion

interface AutoSuggestService {
    suspend fun autoSuggestSearchKeyGet(searchKey: String): List<LocationSuggestion>?
}
