/*
 * Holds one shared lambda that renders LicenseReportScreen, so callers reuse a single instance.
 */
package com.sysato.androidclient.content.license

import androidx.compose.runtime.Composable
import com.sysato.androidclient.content.license.screen.LicenseReportScreen

object ComposableSingletonsLicenseReportController {
    internal val licenseReportContent: @Composable () -> Unit =
        @Composable { LicenseReportScreen() }
}
