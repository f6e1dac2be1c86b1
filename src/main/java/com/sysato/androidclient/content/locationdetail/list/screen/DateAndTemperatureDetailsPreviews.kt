/*
 * Renders the date and temperature details for the 16-day sample inside the ProvideColumnFractions
 * wrapper as a Compose preview.
 */
package com.sysato.androidclient.content.locationdetail.list.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun DateAndTemperatureDetailsColumnFractions() = ProvideColumnFractions {
    DateAndTemperatureDetails(sampleDetail16Days)
}
