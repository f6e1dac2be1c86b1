package com.sysato.androidclient.content.search.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.LocationOn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R
import com.sysato.androidclient.content.search.widget.action.LocationSearchUserAction

/**
 * The search field with the places (and ski areas) the API suggests for its text; a tap on a
 * suggestion selects it, "current location" searches the places nearby.
 */
@Composable
fun LocationSearchScreen(viewModel: LocationSearchViewModel, allowCurrentLocation: Boolean = true) {
    val state by viewModel.resultStateFlow.collectAsState()
    LocationSearchContent(
        state = state,
        showSkiAreas = viewModel.isSkiAreaFeatureActive(),
        allowCurrentLocation = allowCurrentLocation,
        onQueryChange = viewModel::setQuery,
        onAction = viewModel::userAction,
    )
}

@Composable
internal fun LocationSearchContent(
    state: LocationSearchResultState,
    showSkiAreas: Boolean,
    allowCurrentLocation: Boolean,
    onQueryChange: (String) -> Unit,
    onAction: (LocationSearchUserAction) -> Unit,
) {
    var query by rememberSaveable { mutableStateOf(state.searchQuery) }
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            IconButton(onClick = { onAction(LocationSearchUserAction.SearchBackClicked) }) {
                Icon(
                    imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier.size(ICON_SIZE),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }
            TextField(
                value = query,
                onValueChange = {
                    query = it
                    onQueryChange(it)
                },
                placeholder = { Text(stringResource(R.string.ab_action_search_hint)) },
                singleLine = true,
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester),
            )
            if (query.isNotEmpty()) {
                IconButton(onClick = {
                    query = ""
                    onQueryChange("")
                }) {
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = null,
                        modifier = Modifier.size(ICON_SIZE),
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                }
            }
        }
        if (state.isLoading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        if (allowCurrentLocation) {
            TextButton(
                onClick = { onAction(LocationSearchUserAction.NearbyLocationsSearchClicked) },
                modifier = Modifier.padding(horizontal = HORIZONTAL_PARENT_PADDING),
            ) {
                Icon(imageVector = Icons.Rounded.LocationOn, contentDescription = null, modifier = Modifier.size(ICON_SIZE))
                Text(stringResource(R.string.search_current_location), modifier = Modifier.padding(start = HORIZONTAL_CONTENT_PADDING))
            }
        }
        when (state.uiState) {
            LocationSearchUiState.NO_LOCATIONS -> SearchMessage(stringResource(R.string.search_nothing_found))
            LocationSearchUiState.SEARCH_QUERY_SHORT -> SearchMessage(stringResource(R.string.search_query_too_short))
            LocationSearchUiState.INITIAL -> Unit
            LocationSearchUiState.LOCATIONS -> LazyColumn(Modifier.fillMaxSize()) {
                items(state.items) { item ->
                    SearchBarItems(
                        state = CombinedSearchResultState(type = ListType.LOCATION, location = item),
                        onItemClick = { onAction(LocationSearchUserAction.SearchItemSelected(it)) },
                    )
                }
                if (showSkiAreas && state.skiAreaItems.isNotEmpty()) {
                    item { HorizontalDivider(Modifier.padding(top = DIVIDER_TOP_PADDING)) }
                    items(state.skiAreaItems) { skiArea ->
                        SearchBarItems(
                            state = CombinedSearchResultState(type = ListType.SKI_AREA, skiAreaState = skiArea),
                            onItemClick = { onAction(LocationSearchUserAction.SearchItemSelected(it)) },
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun SearchMessage(text: String) {
    Text(
        text = text,
        style = MaterialTheme.typography.bodyLarge,
        modifier = Modifier.padding(horizontal = HORIZONTAL_PARENT_PADDING, vertical = 16.dp),
    )
}
