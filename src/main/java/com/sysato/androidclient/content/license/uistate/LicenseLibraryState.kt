/*
 * A library row with a name and version, an optional group and URL, and licenses as pairs of name
 * and optional link.
 */
package com.sysato.androidclient.content.license.uistate

import kotlin.Pair

data class LicenseLibraryState(
    val name: String,
    val version: String,
    val group: String?,
    val url: String?,
    val licenses: List<Pair<String, String?>>
) : LicenseItemState()
