/*
 * Holds ready-made composable lambdas for the location search screen: two toolbar icons, a divider
 * for the ski-area list, and seven sample screens. Each sample renders SearchContainer with a
 * hard-coded LocationSearchResultState, so the samples differ only in query text, location list,
 * optional ski-area list and uiState. Every sample passes the same callbacks, all of which do
 * nothing, and the same flags: showPosition false and isLocationSearchCalledFromWeatherMap true.
 * No member reads another, so they can be used in any order and edited one at a time.
 */
package com.sysato.androidclient.content.search.widget

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.sysato.data.uimodel.skiarea.SearchSkiArea
import com.sysato.data.uimodel.skiarea.SearchSkiareaCountry
import com.sysato.data.uimodel.skiarea.SearchSkiareaNormalized
import com.sysato.data.uimodel.skiarea.SearchSkiareaSeason

/**
 * A Kotlin object, so each val below is created once, when the object is first accessed. After
 * that, every reference returns the same lambda instance.
 */
internal object ComposableSingletonsLocationSearchScreen {
    /**
     * The AutoMirrored arrow flips in right-to-left layouts. A null contentDescription marks the
     * icon as decorative for accessibility services. The tint comes from MaterialTheme at
     * composition time, so the color follows the active color scheme.
     */
    internal val backIcon: @Composable () -> Unit =
        {
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                contentDescription = null,
                modifier = Modifier.size(ICON_SIZE),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }

    /**
     * Uses the same ICON_SIZE and onSurface tint as backIcon. If the size or color changes in one
     * icon, change it in the other too, or the two toolbar icons will no longer match.
     */
    internal val closeIcon: @Composable () -> Unit =
        {
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = null,
                modifier = Modifier.size(ICON_SIZE),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }

    /**
     * The LazyItemScope receiver lets this lambda be passed directly as the content of a lazy-list
     * item. It carries no item data and only draws SkiAreaDivider.
     */
    internal val skiAreaDivider: @Composable LazyItemScope.() -> Unit =
        {
            SkiAreaDivider()
        }

    /**
     * Shows the NO_LOCATIONS state for the query "Potsdam" with an empty result list. The first
     * two arguments are positional, so they depend on the constructor's parameter order. Each
     * no-op callback is wrapped in remember, so it stays the same instance across recompositions.
     * The explicit `_: String` and `_: CombinedSearchResultState` parameters give the lambdas the
     * function types that SearchContainer expects.
     */
    internal val noLocationsPreview: @Composable () -> Unit =
        {
            SearchContainer(
                locationSearchResultState = LocationSearchResultState(
                    "Potsdam",
                    emptyList<LocationSearchItemState>(),
                    showSkiAreas = true,
                    uiState = LocationSearchUiState.NO_LOCATIONS,
                    error = false,
                ),
                onQueryChange = remember { { _: String -> } },
                onDiscardSearchClick = remember { { } },
                onListItemClick = remember { { _: CombinedSearchResultState -> } },
                onListSkiItemClick = remember { { } },
                showPosition = false,
                isLocationSearchCalledFromWeatherMap = true,
            )
        }

    /**
     * Four locations, each given as a name and region pair (for example "München", "Bayern"),
     * shown under the query "Potsdam" in the LOCATIONS state. skiAreaResultList is not passed, so
     * the constructor's default applies even though showSkiAreas is true.
     */
    internal val locationsPreview: @Composable () -> Unit =
        {
            val list = listOf<LocationSearchItemState>(
                LocationSearchItemState("Potsdam", "Brandenburg"),
                LocationSearchItemState("Berlin", "Berlin"),
                LocationSearchItemState("Hamburg", "Hamburg"),
                LocationSearchItemState("München", "Bayern"),
            )
            SearchContainer(
                locationSearchResultState = LocationSearchResultState(
                    locationQuery = "Potsdam",
                    searchResultList = list,
                    showSkiAreas = true,
                    uiState = LocationSearchUiState.LOCATIONS,
                    error = false,
                ),
                onQueryChange = remember { { _: String -> } },
                onDiscardSearchClick = remember { { } },
                onListItemClick = remember { { _: CombinedSearchResultState -> } },
                onListSkiItemClick = remember { { } },
                showPosition = false,
                isLocationSearchCalledFromWeatherMap = true,
            )
        }

    /**
     * Uses the same four locations as locationsPreview, but the query is the empty string.
     * Comparing the two samples shows how SearchContainer handles a blank query that still has
     * results.
     */
    internal val locationsEmptyQueryPreview: @Composable () -> Unit =
        {
            val list = listOf<LocationSearchItemState>(
                LocationSearchItemState("Potsdam", "Brandenburg"),
                LocationSearchItemState("Berlin", "Berlin"),
                LocationSearchItemState("Hamburg", "Hamburg"),
                LocationSearchItemState("München", "Bayern"),
            )
            SearchContainer(
                locationSearchResultState = LocationSearchResultState(
                    locationQuery = "",
                    searchResultList = list,
                    showSkiAreas = true,
                    uiState = LocationSearchUiState.LOCATIONS,
                    error = false,
                ),
                onQueryChange = remember { { _: String -> } },
                onDiscardSearchClick = remember { { } },
                onListItemClick = remember { { _: CombinedSearchResultState -> } },
                onListSkiItemClick = remember { { } },
                showPosition = false,
                isLocationSearchCalledFromWeatherMap = true,
            )
        }

    /**
     * Adds four ski areas after the same four locations. Each SearchSkiArea is built from
     * positional arguments: the area name, a numeric string ("123", "456", "789", "101112"), a
     * slash-separated country/region/name path, a country code and name pair, a season flag set to
     * true, and a name and country pair. The label given to SkiAreaSearchItemState repeats the
     * area name.
     */
    internal val locationsAndSkiAreasPreview: @Composable () -> Unit =
        {
            val list = listOf<LocationSearchItemState>(
                LocationSearchItemState("Potsdam", "Brandenburg"),
                LocationSearchItemState("Berlin", "Berlin"),
                LocationSearchItemState("Hamburg", "Hamburg"),
                LocationSearchItemState("München", "Bayern"),
            )
            val skiAreaList = listOf<SkiAreaSearchItemState>(SkiAreaSearchItemState("Garmisch-Partenkirchen", SearchSkiArea("Garmisch-Partenkirchen", "123", "Germany/Bavaria/Garmisch-Partenkirchen", SearchSkiareaCountry("DE", "Germany"), SearchSkiareaSeason(true), SearchSkiareaNormalized("Garmisch-Partenkirchen", "Germany"))), SkiAreaSearchItemState("Winterberg", SearchSkiArea("Winterberg", "456", "Germany/North Rhine-Westphalia/Winterberg", SearchSkiareaCountry("DE", "Germany"), SearchSkiareaSeason(true), SearchSkiareaNormalized("Winterberg", "Germany"))), SkiAreaSearchItemState("Oberstdorf", SearchSkiArea("Oberstdorf", "789", "Germany/Bavaria/Oberstdorf", SearchSkiareaCountry("DE", "Germany"), SearchSkiareaSeason(true), SearchSkiareaNormalized("Oberstdorf", "Germany"))), SkiAreaSearchItemState("Feldberg", SearchSkiArea("Feldberg", "101112", "Germany/Baden-Württemberg/Feldberg", SearchSkiareaCountry("DE", "Germany"), SearchSkiareaSeason(true), SearchSkiareaNormalized("Feldberg", "Germany"))))
            SearchContainer(
                locationSearchResultState = LocationSearchResultState(
                    locationQuery = "Potsdam",
                    searchResultList = list,
                    skiAreaResultList = skiAreaList,
                    showSkiAreas = true,
                    uiState = LocationSearchUiState.LOCATIONS,
                    error = false,
                ),
                onQueryChange = remember { { _: String -> } },
                onDiscardSearchClick = remember { { } },
                onListItemClick = remember { { _: CombinedSearchResultState -> } },
                onListSkiItemClick = remember { { } },
                showPosition = false,
                isLocationSearchCalledFromWeatherMap = true,
            )
        }

    /**
     * Same locations and ski areas as locationsAndSkiAreasPreview, but with an empty query. The
     * lists are built again here rather than shared, so editing the sample data in one place
     * leaves the other unchanged.
     */
    internal val locationsAndSkiAreasEmptyQueryPreview: @Composable () -> Unit =
        {
            val list = listOf<LocationSearchItemState>(
                LocationSearchItemState("Potsdam", "Brandenburg"),
                LocationSearchItemState("Berlin", "Berlin"),
                LocationSearchItemState("Hamburg", "Hamburg"),
                LocationSearchItemState("München", "Bayern"),
            )
            val skiAreaList = listOf<SkiAreaSearchItemState>(SkiAreaSearchItemState("Garmisch-Partenkirchen", SearchSkiArea("Garmisch-Partenkirchen", "123", "Germany/Bavaria/Garmisch-Partenkirchen", SearchSkiareaCountry("DE", "Germany"), SearchSkiareaSeason(true), SearchSkiareaNormalized("Garmisch-Partenkirchen", "Germany"))), SkiAreaSearchItemState("Winterberg", SearchSkiArea("Winterberg", "456", "Germany/North Rhine-Westphalia/Winterberg", SearchSkiareaCountry("DE", "Germany"), SearchSkiareaSeason(true), SearchSkiareaNormalized("Winterberg", "Germany"))), SkiAreaSearchItemState("Oberstdorf", SearchSkiArea("Oberstdorf", "789", "Germany/Bavaria/Oberstdorf", SearchSkiareaCountry("DE", "Germany"), SearchSkiareaSeason(true), SearchSkiareaNormalized("Oberstdorf", "Germany"))), SkiAreaSearchItemState("Feldberg", SearchSkiArea("Feldberg", "101112", "Germany/Baden-Württemberg/Feldberg", SearchSkiareaCountry("DE", "Germany"), SearchSkiareaSeason(true), SearchSkiareaNormalized("Feldberg", "Germany"))))
            SearchContainer(
                locationSearchResultState = LocationSearchResultState(
                    locationQuery = "",
                    searchResultList = list,
                    skiAreaResultList = skiAreaList,
                    showSkiAreas = true,
                    uiState = LocationSearchUiState.LOCATIONS,
                    error = false,
                ),
                onQueryChange = remember { { _: String -> } },
                onDiscardSearchClick = remember { { } },
                onListItemClick = remember { { _: CombinedSearchResultState -> } },
                onListSkiItemClick = remember { { } },
                showPosition = false,
                isLocationSearchCalledFromWeatherMap = true,
            )
        }

    /**
     * The INITIAL state with an empty result list. locationQuery and skiAreaResultList are not
     * passed, so both take the defaults declared on LocationSearchResultState.
     */
    internal val initialPreview: @Composable () -> Unit =
        {
            SearchContainer(
                locationSearchResultState = LocationSearchResultState(
                    searchResultList = emptyList<LocationSearchItemState>(),
                    showSkiAreas = true,
                    uiState = LocationSearchUiState.INITIAL,
                    error = false,
                ),
                onQueryChange = remember { { _: String -> } },
                onDiscardSearchClick = remember { { } },
                onListItemClick = remember { { _: CombinedSearchResultState -> } },
                onListSkiItemClick = remember { { } },
                showPosition = false,
                isLocationSearchCalledFromWeatherMap = true,
            )
        }

    /**
     * Passes the same arguments as initialPreview. Each lambda builds its own state, so a change
     * to one does not affect the other.
     */
    internal val secondInitialPreview: @Composable () -> Unit =
        {
            SearchContainer(
                locationSearchResultState = LocationSearchResultState(
                    searchResultList = emptyList<LocationSearchItemState>(),
                    showSkiAreas = true,
                    uiState = LocationSearchUiState.INITIAL,
                    error = false,
                ),
                onQueryChange = remember { { _: String -> } },
                onDiscardSearchClick = remember { { } },
                onListItemClick = remember { { _: CombinedSearchResultState -> } },
                onListSkiItemClick = remember { { } },
                showPosition = false,
                isLocationSearchCalledFromWeatherMap = true,
            )
        }
}
