package com.sysato.androidclient.content.search.widget

/**
 * Event fired when the Back button on the TextField is clicked
 */
object SearchBackEvent : LocationSearchEvent()
