/*
 * Renders one rectangle ad as an item in the locations list, or nothing when no ad manager is
 * passed in; the topAd flag picks which of two ad slots the request targets.
 */
package com.sysato.androidclient.content.locationlist.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sysato.ads.AdRequestSource
import com.sysato.ads.rectangle.RectangleAdManager
import com.sysato.androidclient.ads.RectangleAd
import com.sysato.data.uimodel.AdSlotType

@Composable
fun LocationListAdItem(
    topAd: Boolean,
    rectangleAdManager: RectangleAdManager?,
) {
    rectangleAdManager?.let {
        // For example, topAd = true requests RECTANGLE_1, while false requests RECTANGLE_2.
        val slotType = if (topAd) AdSlotType.RECTANGLE_1 else AdSlotType.RECTANGLE_2

        RectangleAd(
            adRequestSource = AdRequestSource.build(),
            adSlot = slotType,
            screenName = "locations",
            rectangleAdManager = rectangleAdManager,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
        )
    }
}
