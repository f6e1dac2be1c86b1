package com.sysato.androidclient.content.locationdetail.list.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.sysato.androidclient.content.locationdetail.list.util.transformToItemList

/**
 * The sample goes through transformToItemList first. 0 is passed by position, and ads are
 * shown.
 */
@Preview
@Composable
private fun LocationDetailList48Hours() = LocationDetailList(
    sample48HourDetailList.transformToItemList(),
    0,
    isAdVisible = { true }
)
