/*
 * Sealed base for location detail list rows, each carrying a key.
 */
package com.sysato.androidclient.content.locationdetail.list.uistate

sealed class LocationDetailItem(val key: String)
