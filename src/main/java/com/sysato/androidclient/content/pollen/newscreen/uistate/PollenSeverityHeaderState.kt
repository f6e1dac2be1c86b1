/*
 * Describes the header for a severity card, whose list key depends only on the card type.
 */
package com.sysato.androidclient.content.pollen.newscreen.uistate

/**
 * Changing expanded, itemsCount or days keeps the same key.
 */
internal data class PollenSeverityHeaderState(
    val cardType: PollenCardType,
    val cardContentEmpty: Boolean,
    val expandable: Boolean,
    val expanded: Boolean,
    val itemsCount: Int? = null,
    val days: List<PollenDate>
) :
    PollenListItemUiState("header_${cardType.name}")
