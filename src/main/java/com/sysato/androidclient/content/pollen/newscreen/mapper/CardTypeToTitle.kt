/*
 * Maps each pollen card type to its header title and an optional header icon, both loaded from app
 * resources. Both functions read resources, so they can only be called from composable code.
 */
package com.sysato.androidclient.content.pollen.newscreen.mapper

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.sysato.androidclient.R
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenCardType

@Composable
fun PollenCardType.toHeaderTitle(totalPollenCount: Int?): String {
    return when (this) {
        PollenCardType.SAVED -> stringResource(R.string.pollen_card_saved_title)
        PollenCardType.ACTIVE -> stringResource(R.string.pollen_card_active_title)
        // A null total falls back to 0, so the title's format argument always gets an integer.
        PollenCardType.ALL -> stringResource(R.string.pollen_card_all_title, totalPollenCount ?: 0)
        PollenCardType.SEARCH -> stringResource(R.string.pollen_card_search_title)
    }
}

@Composable
fun PollenCardType.toHeaderIconPainter(): Painter? {
    // Only SAVED has an icon; every other type returns null, so callers must handle a missing
    // icon.
    return when (this) {
        PollenCardType.SAVED -> painterResource(R.drawable.ic_bookmark)
        else -> null
    }
}
