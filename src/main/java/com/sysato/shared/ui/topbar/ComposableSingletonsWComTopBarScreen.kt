/*
 * Holds three composable lambdas as properties of one object, so each is created once and every
 * caller reuses the same instance.
 */
package com.sysato.shared.ui.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.sysato.shared.R

/**
 * Static composable content shared by the top bar screen.
 */
internal object ComposableSingletonsWComTopBarScreen {
    /**
     * Auto-mirrored back arrow that flips in right-to-left layouts, with a localized label for
     * screen readers.
     */
    val backIcon: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.talkback_navigate_back)
        )
    }
    /**
     * A null contentDescription makes accessibility services treat this icon as decorative.
     */
    val menuIcon: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.Default.Menu,
            contentDescription = null
        )
    }
    /**
     * Renders nothing, for row slots that require content.
     */
    val emptyRowContent: @Composable RowScope.() -> Unit = {}
}
