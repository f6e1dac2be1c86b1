/*
 * Holds a deep link's host, second path segment and URI, each of which may be null.
 */
package com.sysato.androidclient.deeplink

import android.net.Uri

data class FilteredPathSegments(
    val skiAreasHost: String?,
    val secondPath: String?,
    val pathUri: Uri?,
)
