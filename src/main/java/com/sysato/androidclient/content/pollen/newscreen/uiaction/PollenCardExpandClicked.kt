/*
 * Pollen screen action pairing an expanded flag with a PollenCardType; it equals another only when
 * both fields match.
 */
package com.sysato.androidclient.content.pollen.newscreen.uiaction

import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenCardType

data class PollenCardExpandClicked(
    val expanded: Boolean,
    val cardType: PollenCardType,
) : PollenScreenAction()
