/*
 * Previews the indicator table for the 48-hour, 7-day and 16-day samples, each wrapped in
 * ProvideColumnFractions.
 */
package com.sysato.androidclient.content.locationdetail.list.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun IndicatorTable48HoursColumnFractions() = ProvideColumnFractions {
    // The trailing lambda always returns true, so the three previews differ only in their sample.
    IndicatorTable(sampleDetail48Hours) { true }
}

@Preview
@Composable
private fun IndicatorTable7DaysColumnFractions() = ProvideColumnFractions {
    IndicatorTable(sampleDetail7Days) { true }
}

@Preview
@Composable
private fun IndicatorTable16DaysColumnFractions() = ProvideColumnFractions {
    IndicatorTable(sampleDetail16Days) { true }
}
