package com.sysato.androidclient.content.favorites.newlist.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.sysato.androidclient.content.favorites.newlist.LocationItemType
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemUiState

/**
 * Fixed composable lambdas that render LocationActionMenu with constant sample data and a no-op
 * delete listener.
 */
internal object ComposableSingletonsLocationActionMenuKt {

    /**
     * autoLocation is held with remember so the toggled value survives recomposition; lambda_3
     * renders the same AUTO item as this one.
     */
    val lambda_1: @Composable () -> Unit = {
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
     * Same inputs as lambda_1 except LocationItemType.MANUAL, so the two differ only in item type.
     */
    val lambda_2: @Composable () -> Unit = {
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

    val lambda_3: @Composable () -> Unit = {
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
