/*
 * Holds the severity rows shown for one card type.
 */
package com.sysato.androidclient.content.pollen.newscreen.uistate

/**
 * The key includes items.hashCode(), so changed rows give a new key, while toggling expanded does
 * not.
 */
internal data class PollenSeverityListState(
    val expanded: Boolean = false,
    val cardType: PollenCardType = PollenCardType.ACTIVE,
    val items: List<PollenSeverityItemState> = emptyList(),
) :
    PollenListItemUiState("list_${cardType.name}${items.hashCode()}")
