/*
 * Holds the id, title, type and an optional URL of one overview tab.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.model

import com.sysato.androidclient.content.locationoverview.model.TabType

data class LocationTabItem(
    val id: String,
    val title: String,
    val type: TabType,
    val url: String?,
)
