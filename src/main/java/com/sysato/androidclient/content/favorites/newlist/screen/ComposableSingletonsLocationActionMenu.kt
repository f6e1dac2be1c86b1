/*
 * Holds three stored composable lambdas that each render LocationActionMenu with fixed sample
 * data: a remembered Boolean state starting at true, a LocationItemUiState with id 1L, a null
 * second argument and "Title"/"Subtitle" text, and a delete listener that does nothing. Two pass
 * LocationItemType.AUTO and one passes MANUAL; otherwise their arguments match.
 */
package com.sysato.androidclient.content.favorites.newlist.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.sysato.androidclient.content.favorites.newlist.LocationItemType
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemUiState

/**
 * Each property is a val set once to a lambda, so every caller gets the same lambda instance,
 * while the remembered state lives in whichever composition invokes it, not in the object.
 */
internal object ComposableSingletonsLocationActionMenu {

    /**
     * autoLocation is held with remember so the toggled value survives recomposition; secondAutoLocationPreview
     * renders the same AUTO item as this one.
     */
    val autoLocationPreview: @Composable () -> Unit = {
        val autoLocation = remember { mutableStateOf(true) }

        LocationActionMenu(
            autoLocation = autoLocation,
            location = LocationItemUiState(
                1L,
                null,
                LocationItemType.AUTO,
                "Title",
                "Subtitle",
            ),
            deleteLocationClickListener = { },
        )
    }

    /**
     * Same inputs as autoLocationPreview except LocationItemType.MANUAL, so the two differ only in item type.
     */
    val manualLocationPreview: @Composable () -> Unit = {
        val autoLocation = remember { mutableStateOf(true) }

        LocationActionMenu(
            autoLocation = autoLocation,
            location = LocationItemUiState(
                1L,
                null,
                LocationItemType.MANUAL,
                "Title",
                "Subtitle",
            ),
            deleteLocationClickListener = { },
        )
    }

    /**
     * Its arguments match autoLocationPreview exactly, yet its own remember call gives it separate
     * state, so toggling one leaves the other unchanged.
     */
    val secondAutoLocationPreview: @Composable () -> Unit = {
        val autoLocation = remember { mutableStateOf(true) }

        LocationActionMenu(
            autoLocation = autoLocation,
            location = LocationItemUiState(
                1L,
                null,
                LocationItemType.AUTO,
                "Title",
                "Subtitle",
            ),
            deleteLocationClickListener = { },
        )
    }
}
