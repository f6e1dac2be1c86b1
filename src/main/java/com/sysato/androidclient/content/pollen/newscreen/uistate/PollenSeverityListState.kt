package com.sysato.androidclient.content.pollen.newscreen.uistate

/**
 * Key hashes the items, so any item change yields a new key; expanded doesn't.
 */
internal data class PollenSeverityListState(
    val expanded: Boolean,
    val cardType: PollenCardType,
    val items: List<PollenSeverityItemState>,
) :
    PollenListItemUiState("list_${cardType.name}${items.hashCode()}")
