/*
 * Draws a Material 3 top app bar with an optional logo, a title area, a navigation button and
 * caller-supplied actions. WComTopBarScreen takes its visibility flags from TopBarCommonUiState
 * and picks colors based on the system dark theme. The title slot shows either a plain text title
 * or the caller's titleContent. The navigation slot shows back, else close, else nothing.
 */
package com.sysato.shared.ui.topbar

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.sysato.shared.R
import com.sysato.shared.theme.neutral10
import com.sysato.shared.theme.neutral100
import com.sysato.shared.ui.WComLogo
import com.sysato.shared.ui.topbar.model.TopBarCommonUiState

@Composable
fun WComTopBarScreen(
    state: TopBarCommonUiState,
    showCloseButton: Boolean,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    title: String? = null,
    titleContent: @Composable RowScope.() -> Unit,
) {
    val context = LocalContext.current

    // Container and scrolled colors are identical, so the bar keeps its color on scroll. Dark
    // theme uses neutral10 instead of the blue_dark resource, and all content uses neutral100 in
    // both themes.
    val topAppBarColors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = if (isSystemInDarkTheme()) neutral10 else Color(
            context.getColor(
                R.color.blue_dark
            )
        ),
        scrolledContainerColor = if (isSystemInDarkTheme()) neutral10 else Color(
            context.getColor(
                R.color.blue_dark
            )
        ),
        navigationIconContentColor = neutral100,
        titleContentColor = neutral100,
        actionIconContentColor = neutral100
    )

    TopAppBar(
        title = {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The logo and its 10 dp gap appear together, so without the logo the title starts
                // at the leading edge.
                if (state.isLogoVisible) {
                    WComLogo(
                        modifier = Modifier.width(120.dp),
                        premium = false
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                }

                // A non-null title takes precedence, even an empty one, and titleContent is then
                // never invoked although it must still be passed.
                if (title != null) {
                    WComTopBarTitle(title)
                } else {
                    titleContent()
                }
            }
        },
        navigationIcon = {
            if (state.hasBackButton) {
                // Back takes priority: when hasBackButton is true, showCloseButton is ignored and
                // onCloseClick is not wired to anything.
                IconButton(onClick = onBackClick) {
                    BackIcon()
                }
            } else if(showCloseButton) {
                IconButton(onClick = onCloseClick) {
                    CloseIcon()
                }
            }
        },
        actions = actions,
        colors = topAppBarColors
    )
}

@Composable
private fun WComTopBarTitle(title: String) {
    // One line with an ellipsis, so a long title is cut off instead of wrapping inside the bar.
    Text(
        text = title,
        color = neutral100,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.titleLarge
    )
}

/**
 * Only forwards to backIcon() on ComposableSingletonsWComTopBarScreen.
 */
@Composable
private fun BackIcon() = ComposableSingletonsWComTopBarScreen.backIcon()

/**
 * Gives the close button the talkback_close string as its accessibility description.
 */
@Composable
private fun CloseIcon() = Icon(imageVector = Icons.Default.Close, contentDescription = stringResource(R.string.talkback_close))
