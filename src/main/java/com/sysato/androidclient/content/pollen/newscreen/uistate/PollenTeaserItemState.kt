package com.sysato.androidclient.content.pollen.newscreen.uistate

/**
 * Item for content teasers.
 */
internal data class PollenTeaserItemState(
    val teaserId: String,
    val link: String,
    val title: String,
    val thumbnailUrl: String
) : PollenListItemUiState("teaser_$teaserId")
