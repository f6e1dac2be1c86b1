/*
 * Previews the whole detail screen from a screen state in which only the 48-hour page holds the
 * sample list. The 7-day and 16-day pages use default page state. The second preview also passes a
 * leading positional value and an explicit onUserAction handler.
 */
package com.sysato.androidclient.content.locationdetail.list.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailPageUiState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailScreenState

@Preview
@Composable
private fun LocationDetailScreenPreview() {
    // No onUserAction is passed here, so this preview relies on that parameter's default.
    LocationDetailScreenState(
        state = LocationDetailScreenState(
            detail48HourPage = LocationDetailPageUiState(
                list = sample48HourDetailList
            ),
            detail7DayPage = LocationDetailPageUiState(),
            detail16DayPage = LocationDetailPageUiState()
        )
    )
}

/**
 * Uses the same pages as the first preview and differs only in the leading state argument and the
 * handler.
 */
@Preview
@Composable
private fun LocationDetailScreenPreviewWithAction() {
    // false is passed by position as the first state field (isLoading), and the empty onAction ignores every
    // action from the screen.
    LocationDetailScreenState(
        state = LocationDetailScreenState(
            false,
            detail48HourPage = LocationDetailPageUiState(
                list = sample48HourDetailList
            ),
            detail7DayPage = LocationDetailPageUiState(),
            detail16DayPage = LocationDetailPageUiState()
        ),
        onUserAction = { }
    )
}
