/*
 * One group of video teasers; every field has a default, so VideoGroupState() builds an empty,
 * unnamed group.
 */
package com.sysato.androidclient.content.favorites.newlist.video

data class VideoGroupState(
    val id: String = "",
    val name: String? = null,
    val fixedCategory: Boolean = false,
    val videoList: List<LocationVideoTeaserItemState> = emptyList()
)
