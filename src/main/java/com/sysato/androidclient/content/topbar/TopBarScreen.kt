/*
 * Builds a Compose top app bar from a view model's UI state: a navigation icon, an optional logo,
 * either a plain title or a tappable location picker, and an optional add-location button.
 * TopBarScreen resolves two view models, passes the params model's params into the main model's
 * initialize, collects its state flow and hands the state to TopBarContent inside
 * ProvideTopBarColors. Colors travel through a composition local that is set once per theme, and
 * the bar, the dropdown and its item composables all read it. Every one of them must therefore run
 * inside ProvideTopBarColors. Taps come back up as TopBarUserAction values on one callback, except
 * the menu icon, which calls onMenuClick directly.
 */
package com.sysato.androidclient.content.topbar

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.sysato.androidclient.content.topbar.action.TopBarUserAction
import com.sysato.androidclient.content.topbar.model.TopBarUiState
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.ui.WComLogo
import org.koin.compose.currentKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

// Constants
private const val DROP_DOWN_LIST_WIDTH_FRACTION = 0.75f

// Color holder
private val LocalTopBarColors = compositionLocalOf<TopBarColors> {
    // The default factory throws, so reading LocalTopBarColors outside ProvideTopBarColors fails
    // during composition rather than silently falling back to some palette.
    error("No TopBarColors provided. Make sure to wrap your composable in ProvideTopBarColors.")
}

/**
 * Entry point for the TopBar screen - initializes ViewModels and handles state collection
 */
@OptIn(KoinInternalApi::class)
@Composable
fun TopBarScreen(navBackStackEntry: ViewModelStoreOwner, onMenuClick: () -> Unit) {
    val viewModelStoreOwner = navBackStackEntry
    // The view model is resolved through Koin in the store of the composition's
    // LocalViewModelStoreOwner. The params view model below comes from the navBackStackEntry
    // argument instead, so the two can live in different stores with different lifetimes.
    val owner = LocalViewModelStoreOwner.current
    // When the composition has no LocalViewModelStoreOwner, the elvis branch runs and error
    // throws, so the bar never composes without an owner.
    owner?.let {
        val scope = currentKoinScope()
        // The instance is kept in the owner's viewModelStore, so each recomposition gets the same
        // TopBarViewModel back and its state survives recomposition.
        val topBarViewModel = resolveViewModel(
            TopBarViewModel::class,
            owner.viewModelStore,
            null,
            defaultExtras(owner),
            null,
            scope,
            null,
        )
        // The factory's initializer builds TopBarParamsViewModel with no arguments, and it only
        // runs when the store of viewModelStoreOwner holds no instance yet.
        val topBarParamsViewModel = viewModel(
            TopBarParamsViewModel::class,
            viewModelStoreOwner,
            factory = viewModelFactory {
                initializer {
                    TopBarParamsViewModel()
                }
            },
            extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            },
        )
        with(topBarViewModel) {
            // This call sits in the composable body, so initialize runs again on every
            // recomposition of this block with the same params object.
            initialize(topBarParamsViewModel.params)
            // collectAsState subscribes to the flow and recomposes this block on each new value;
            // the delegate reads the latest one.
            val uiState by uiStateFlow.collectAsState()
            ProvideTopBarColors {
                TopBarContent(
                    uiState = uiState,
                    onBack = onMenuClick,
                    onUserAction = remember(topBarViewModel) { topBarViewModel::onUserAction },
                )
            }
        }
    } ?: run {
        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }
}

/**
 * Provides TopBar-specific colors to the composition
 */
@Composable
internal fun ProvideTopBarColors(content: @Composable () -> Unit) {
    // Dark theme yields surfaceVariant with onPrimaryContainer content, and light theme yields
    // primary with onPrimary content; the pair is recomputed when the system theme flips.
    val isDark = isSystemInDarkTheme()
    val containerColor = if (isDark) {
        MaterialTheme.colorScheme.surfaceVariant
    } else {
        MaterialTheme.colorScheme.primary
    }
    val contentColor = if (isDark) {
        MaterialTheme.colorScheme.onPrimaryContainer
    } else {
        MaterialTheme.colorScheme.onPrimary
    }
    val colors = TopBarColors(
        containerColor = containerColor,
        contentColor = contentColor,
    )
    CompositionLocalProvider(LocalTopBarColors provides colors) {
        content()
    }
}

/**
 * Main TopBar content composable
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopBarContent(uiState: TopBarUiState, onBack: () -> Unit, onUserAction: (TopBarUserAction) -> Unit) {
    val colors = LocalTopBarColors.current
    val containerColor = colors.containerColor
    val contentColor = colors.contentColor

    // Only the container and the three content colors are overridden, so all other defaults from
    // topAppBarColors remain in effect.
    val customColors = TopAppBarDefaults.topAppBarColors().copy(
        containerColor = containerColor,
        navigationIconContentColor = contentColor,
        titleContentColor = contentColor,
        actionIconContentColor = contentColor,
    )

    TopAppBar(
        title = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (uiState.isLogoVisible) {
                    WComLogo(Modifier.width(120.dp), false)
                }
                // The spacer is always laid out, even when the logo is hidden, so the title or
                // picker always starts 10dp in.
                Spacer(modifier = Modifier.width(10.dp))
                // weight(1f) gives this box all the width left after the logo, spacer and add
                // button, which pushes the add button to the far end.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // A null or empty list falls back to the plain title text, so the dropdown
                    // composable is only reached with at least one location.
                    if (!uiState.locations.isNullOrEmpty()) {
                        TopBarLocationsWithDropDownList(
                            modifier = Modifier.fillMaxWidth(),
                            uiState = uiState,
                            onUserAction = onUserAction,
                        )
                    } else {
                        Text(
                            text = uiState.title,
                            color = contentColor,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
                if (uiState.isAddLocationVisible) {
                    IconButton(
                        onClick = { onUserAction(TopBarUserAction.AddLocationClicked) },
                        content = { AddLocationItem() },
                    )
                }
            }
        },
        navigationIcon = {
            if (uiState.hasBackButton) {
                // hasBackButton chooses the icon and its effect: the arrow sends NavigateBack
                // through onUserAction, while the menu icon calls onBack, which here is the
                // caller's onMenuClick.
                IconButton(
                    onClick = { onUserAction(TopBarUserAction.NavigateBack) },
                    content = {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "Back Button",
                        )
                    },
                )
            } else {
                IconButton(
                    onClick = { onBack() },
                    content = {
                        Icon(
                            imageVector = Icons.Default.Menu,
                            contentDescription = "Navigation Menu",
                        )
                    },
                )
            }
        },
        colors = customColors,
    )
}

/**
 * Container for locations with dropdown functionality
 */
@Composable
fun TopBarLocationsWithDropDownList(
    modifier: Modifier = Modifier,
    uiState: TopBarUiState,
    onUserAction: (TopBarUserAction) -> Unit,
) {
    val colors = LocalTopBarColors.current
    val contentColor = colors.contentColor
    val containerColor = colors.containerColor

    // The open flag is local, remembered state, so it resets to closed whenever this composable
    // leaves and later re-enters the composition.
    var expanded by remember { mutableStateOf(false) }

    // Main row containing the current location title and dropdown trigger
    Row(
        modifier = modifier
            .fillMaxHeight()
            .clickable { expanded = true },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With an empty title the row stays clickable but draws nothing, and tapping that area
        // still opens the list.
        if (uiState.title.isNotEmpty()) {
            Text(
                text = uiState.title,
                modifier = Modifier.padding(horizontal = 8.dp),
                color = contentColor,
                style = MaterialTheme.typography.bodyLarge,
            )

            Icon(
                modifier = Modifier,
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = "Dropdown Icon",
            )
        }
    }

    // Early return if no locations to display
    val locations = uiState.locations
    // The return comes after the Row, so the trigger row is still drawn when there is nothing to
    // list.
    if (locations.isNullOrEmpty()) return

    // Convert locations to list items
    val items = remember(locations) {
        // Two locations give three items: Location, Location, AddLocation. The list is rebuilt
        // only when a locations value that is not equal to the previous one arrives.
        locations.map { TopBarListItem.Location(it) } + TopBarListItem.AddLocation
    }

    // Handle item click
    val onItemClick = remember(onUserAction) {
        { item: TopBarListItem ->
            when (item) {
                is TopBarListItem.Location -> {
                    // Only the wrapped item's favorite value is forwarded, not the list item
                    // itself.
                    onUserAction(TopBarUserAction.LocationClicked(item.item.favorite))
                }
                TopBarListItem.AddLocation -> {
                    onUserAction(TopBarUserAction.AddLocationClicked)
                }
            }
        }
    }

    // Dropdown list of the locations
    DropDownList(
        modifier = Modifier
            .background(containerColor)
            .fillMaxWidth(DROP_DOWN_LIST_WIDTH_FRACTION),
        expanded = expanded,
        items = items,
        itemContent = { item ->
            when (item) {
                is TopBarListItem.Location -> LocationItem(item)
                TopBarListItem.AddLocation -> AddLocationItem()
            }
        },
        onExpandedChange = { expanded = it },
        onItemSelected = onItemClick,
    )
}

/**
 * Add a location item
 */
@Composable
internal fun AddLocationItem() {
    // Reads the colors local as well, so it also needs a ProvideTopBarColors ancestor, both in the
    // bar and in the dropdown.
    val contentColor = LocalTopBarColors.current.contentColor
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            modifier = Modifier.padding(horizontal = 8.dp),
            imageVector = Icons.Default.Add,
            contentDescription = "Add Location",
            tint = contentColor,
        )
        Text(
            text = "Add Location",
            color = contentColor,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Displays a single location item in the dropdown
 */
@Composable
internal fun LocationItem(location: TopBarListItem.Location) {
    val colors = LocalTopBarColors.current
    val contentColor = colors.contentColor
    val containerColor = colors.containerColor
    Column(modifier = Modifier.background(containerColor)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A default Material icon is 24dp wide, so 24dp plus the 8dp spacer equals the 32dp
            // spacer in the other branch, and every title starts at the same x offset.
            if (location.item.isUserLocation) {
                Icon(
                    imageVector = Icons.Default.LocationOn,
                    contentDescription = "User Location",
                    tint = contentColor,
                )
                Spacer(modifier = Modifier.width(8.dp))
            } else {
                Spacer(modifier = Modifier.width(32.dp))
            }
            Column {
                Text(
                    text = location.item.title,
                    color = contentColor,
                    style = MaterialTheme.typography.bodyLarge,
                )
                Text(
                    text = location.item.subtitle,
                    color = contentColor.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // A divider follows every item, including the last location, before the add-location
        // entry.
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
    }
}

@Preview(showSystemUi = true)
@Composable
private fun TopBarScreenPreview() {
    WetterComPreview {
    }
}

@Preview(showSystemUi = true)
@Preview(showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun TopBarScreenDropdownListPreview() {
    WetterComPreview {
    }
}
