package com.sysato.androidclient.content.pollen.newscreen.mapper

import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenAllPollenButtonState

/**
 * The "show all pollen" button as list items of the pollen screen.
 */
internal fun mapAllPollenButton(expanded: Boolean): List<PollenAllPollenButtonState> =
    listOf(PollenAllPollenButtonState(expanded))
