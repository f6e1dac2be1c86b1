/*
 * Gives the UI location auto-suggestions for a search key by calling the suggestion service
 * synchronously.
 */
package com.sysato.androidclient.content.search

import androidx.lifecycle.ViewModel

import com.sysato.data.api.matlocq.model.LocationSuggestion
import com.sysato.data.service.autosuggest.AutoSuggestService

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

public class AutoSuggestViewModel @Inject constructor(
    private val autoSuggestService: AutoSuggestService,
) : ViewModel() {

    @Throws(InterruptedException::class)
    fun autoSuggestSearchKeyGet(
        searchKey: String,
    ): List<LocationSuggestion>? = runBlocking {
        withContext(Dispatchers.IO) {
            autoSuggestService.autoSuggestSearchKeyGet(searchKey = searchKey)
        }
    }
}
