/*
 * Keeps one composable lambda in an object, so it is built only once, and that lambda renders
 * LocationOverviewContent with a fixed sample state and an action handler that ignores every
 * action.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.sysato.androidclient.content.locationoverview.model.TabType
import com.sysato.androidclient.content.locationoverview.newscreen.action.LocationOverviewUserAction
import com.sysato.androidclient.content.locationoverview.newscreen.model.LocationTabItem
import com.sysato.androidclient.content.locationoverview.newscreen.uistate.LocationOverviewUiState

internal object ComposableSingletonsLocationOverviewScreen {
    // Shows the overview content with three placeholder tabs and a no-op action handler.
    internal val previewContent: @Composable () -> Unit =
        {
            val tabs =
                List(3) {
                    // All three tabs share the same id and title and have no URL; the other fields
                    // of the state keep their defaults, so there is no pollen, no error and no
                    // favorite, tab 0 is selected and nothing is loading.
                    LocationTabItem(
                        id = "id",
                        title = "title ",
                        type = TabType.LOCATION_FORECAST,
                        url = null,
                    )
                }
            LocationOverviewContent(
                LocationOverviewUiState(
                    tabs = tabs,
                ),
                remember { { _: LocationOverviewUserAction -> } },
            )
        }
}
