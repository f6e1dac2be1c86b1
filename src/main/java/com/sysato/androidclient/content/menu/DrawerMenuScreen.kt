/*
 * Renders the navigation drawer: favourite locations at the top, then a scrollable main menu, then
 * a two-column grid of extra items, and a footer with the logo and build version. DrawerMenuScreen
 * gets MenuViewModel from Koin, starts menu loading, and reports each opening of the drawer. It
 * then collects the menu state and hands it to DrawerMenuContent. Every click becomes a
 * MenuUserAction and travels back through one onAction callback to viewModel.userAction, so the
 * composables keep no state beyond remembered values.
 */
package com.sysato.androidclient.content.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.sysato.androidclient.BuildConfig
import com.sysato.androidclient.R
import com.sysato.androidclient.content.menu.action.MenuUserAction
import com.sysato.androidclient.content.menu.util.getIconModel
import com.sysato.androidclient.navigation.viewmodel.MenuViewModel
import com.sysato.androidclient.navigation.viewmodel.MenuViewState
import com.sysato.androidclient.navigation.viewmodel.uistate.MenuLocationItemState
import com.sysato.androidclient.views.compose.WeatherStateImage
import com.sysato.data.uimodel.MenuItem
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.util.previewPlaceholder
import java.util.Locale
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun DrawerMenuScreen(state: DrawerState = rememberDrawerState(DrawerValue.Closed)) {
    val viewModel = koinViewModel<MenuViewModel>()
    // Keyed on the view model instance, so loadMenu runs once when the screen enters composition
    // and is not repeated on recomposition.
    LaunchedEffect(viewModel) {
        viewModel.loadMenu()
    }
    // The effect restarts whenever isOpen changes but only calls onMenuOpened on the transition to
    // open, or at first composition if the drawer starts open.
    LaunchedEffect(state.isOpen) {
        if (state.isOpen) viewModel.onMenuOpened()
    }
    // Each emission of menuState triggers a recomposition of the drawer content.
    val menuState by viewModel.menuState.collectAsState()
    DrawerMenuContent(menuState) {
        viewModel.userAction(it)
    }
}

@Composable
internal fun DrawerMenuContent(state: MenuViewState, onAction: (MenuUserAction) -> Unit) {
    // The drawer has a fixed width of 280dp and fills the full height, and its sections are
    // stacked from the top.
    Column(
        Modifier
            .width(280.dp)
            .fillMaxHeight()
            .background(MaterialTheme.colorScheme.primaryContainer),
        Arrangement.Top,
        Alignment.Start
    ) {
        // Favorite locations
        state.locationItems.forEach { item ->
            MenuLocationItem(item, onAction)
            // A divider follows every location, including the last one, so the list is always
            // separated from the "locations" entry below.
            HorizontalDivider(Modifier.padding(horizontal = 16.dp))
        }
        // This entry is always shown, even when locationItems is empty, so all locations stay
        // reachable.
        Text(
            text = stringResource(R.string.navigation_drawer_locations),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onAction(MenuUserAction.AllLocationsClicked) }
                .padding(horizontal = 32.dp)
                .padding(vertical = 16.dp),
        )

        // Menu items
        MainMenuItems(state, onAction)

        // Sticky footer
        Spacer(
            Modifier
                .background(MaterialTheme.colorScheme.surfaceBright)
                .fillMaxSize()
                .weight(1f)
        )

        // The spacer above takes all leftover height through weight(1f), which pushes this grid
        // and the version footer to the bottom of the drawer.
        MoreMenuItems(state, onAction)

        // Remembered so the string is built only once. Locale.ROOT keeps the format independent of
        // the device locale; for example, name 1.2.3 and code 45 give "1.2.3 - 45".
        val version = remember {
            String.format(
                Locale.ROOT, "%s - %s",
                BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE
            )
        }
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The logo has no content description. Tapping it sends LogoClicked.
            Image(
                painterResource(R.drawable.ic_wetter_com),
                null,
                modifier = Modifier.clickable { onAction(MenuUserAction.LogoClicked) })
            Text(
                version, Modifier.padding(top = 10.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            )
        }
    }
}

@Composable
private fun MoreMenuItems(
    state: MenuViewState,
    onAction: (MenuUserAction) -> Unit
) {
    // With two fixed columns, items fill the grid row by row: indices 0 and 1 share the first row,
    // and index 2 starts the second row on the left.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .background(MaterialTheme.colorScheme.primaryContainer)
            .padding(16.dp)
    ) {
        // Items are looked up by index from moreItems. A null title renders as empty text, but the
        // cell stays clickable.
        items(state.moreItems.size) { index ->
            val item = state.moreItems[index]
            Text(
                text = item.title ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onAction(MenuUserAction.MenuItemClicked(item)) }
                    .padding(8.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
private fun MainMenuItems(
    state: MenuViewState,
    onAction: (MenuUserAction) -> Unit
) {
    // Vertical scrolling lets the main menu fit when it has more entries than the space allows.
    Column(
        Modifier
            .background(MaterialTheme.colorScheme.surfaceBright)
            .verticalScroll(rememberScrollState()),
    ) {
        state.menuItems.forEach { item ->
            MenuItem(item, onAction)
            HorizontalDivider(Modifier.padding(horizontal = 16.dp))
        }
    }
}

@Composable
private fun MenuItem(item: MenuItem, onAction: (MenuUserAction) -> Unit) {
    val context = LocalContext.current
    // Keyed on the item, so the icon model is rebuilt only when the item changes. The context is
    // read outside remember because composition locals must be read in the composable body.
    val iconModel = remember(item) {
        item.getIconModel(context)
    }
    Row(
        Modifier
            .height(48.dp)
            .fillMaxWidth()
            .clickable { onAction(MenuUserAction.MenuItemClicked(item)) }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Both the main and more items send the same MenuItemClicked action, so the view model
        // cannot tell from the action which section was tapped.
        AsyncImage(
            model = iconModel,
            contentDescription = "",
            modifier = Modifier
                .size(24.dp)
                .padding(4.dp),
            placeholder = previewPlaceholder(R.drawable.ic_umbrella)
        )
        Spacer(Modifier.width(16.dp))
        Text(text = item.title ?: "")
    }
}

@Composable
private fun MenuLocationItem(
    state: MenuLocationItemState,
    onAction: (MenuUserAction) -> Unit
) {
    Row(
        Modifier
            .height(48.dp)
            .fillMaxWidth()
            .clickable {
                // When favorite is null, the row still shows a click ripple but sends no action.
                state.favorite?.let { onAction(MenuUserAction.LocationClicked(it)) }
            }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Auto-detected locations get a pin icon before their name.
        if (state.autoLocation) {
            Icon(Icons.Filled.LocationOn, contentDescription = "User Location")
            Spacer(Modifier.width(4.dp))
        }
        Text(text = state.name ?: "")
        // The weighted spacer pushes the weather icon and temperature to the right edge of the
        // row.
        Spacer(Modifier.weight(1f))
        WeatherStateImage(Modifier.size(24.dp), state.weatherState)
        Spacer(Modifier.width(16.dp))
        // A minimum width of 32dp with end alignment keeps temperatures of different lengths lined
        // up in one column across rows.
        Text(
            state.temperature ?: "",
            modifier = Modifier.defaultMinSize(minWidth = 32.dp),
            textAlign = TextAlign.End
        )
    }
}

@Preview
@Composable
fun DrawerContentPreview() {
    // The preview renders the full screen, including the view-model lookup and the loading effect.
    // Its default drawer state is closed, so onMenuOpened is not called.
    WetterComPreview { DrawerMenuScreen() }
}
