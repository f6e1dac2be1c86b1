package com.sysato.androidclient.content.search.widget

/**
 * Event fired when nearby locations search is successfully clicked
 */
object NearbyLocationsSearchClickEvent : LocationSearchEvent()
