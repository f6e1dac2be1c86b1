package com.sysato.androidclient.content.search.widget

import com.sysato.data.uimodel.Location

/**
 * Event fired when a Location is selected.
 */
data class SearchItemSelectedEvent(val location: Location) : LocationSearchEvent()
