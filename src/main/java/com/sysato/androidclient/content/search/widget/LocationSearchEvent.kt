/*
 * Sealed parent of the search widget's events, so handlers can match them exhaustively.
 */
package com.sysato.androidclient.content.search.widget

sealed class LocationSearchEvent
