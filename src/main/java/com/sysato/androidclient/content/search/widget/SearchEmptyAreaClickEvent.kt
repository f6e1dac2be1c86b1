package com.sysato.androidclient.content.search.widget

/**
 * Event fired when the empty area on the SearchView is clicked
 */
object SearchEmptyAreaClickEvent : LocationSearchEvent()
