package com.sysato.androidclient.content.search.widget

import com.sysato.data.uimodel.skiarea.SearchSkiArea

/**
 * Event fired when a Ski Location is selected.
 */
data class SearchSkiAreaSelectedEvent(val skiArea: SearchSkiArea) : LocationSearchEvent()
