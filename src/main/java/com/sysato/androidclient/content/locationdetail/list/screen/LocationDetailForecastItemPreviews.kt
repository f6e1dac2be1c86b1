/*
 * Previews a single forecast item for the 48-hour and 16-day samples.
 */
package com.sysato.androidclient.content.locationdetail.list.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun LocationDetailForecastItem48Hours() {
    // The second argument returns false here and true in the 16-day preview, so both settings are
    // shown.
    LocationDetailForecastItem(sampleDetail48Hours, { false })
}

@Preview
@Composable
private fun LocationDetailForecastItem16Days() {
    LocationDetailForecastItem(sampleDetail16Days, { true })
}
