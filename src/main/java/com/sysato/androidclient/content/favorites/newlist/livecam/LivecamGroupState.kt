/*
 * Holds one titled livecam group; fixedCategory picks a fixed header instead of the group name.
 */
package com.sysato.androidclient.content.favorites.newlist.livecam

data class LivecamGroupState(
    val id: String = "",
    val name: String? = null,
    val fixedCategory: Boolean = false,
    val livecamList: List<LocationLivecamTeaserItemState> = emptyList(),
)
