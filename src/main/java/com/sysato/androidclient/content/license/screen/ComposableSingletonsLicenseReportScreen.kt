/*
 * Holds a composable lambda that draws LicenseReportScreenState with sample rows: a title dated
 * now and two libraries. The click handlers do nothing. The licenses include one with a URL and
 * two without.
 */
package com.sysato.androidclient.content.license.screen

import androidx.compose.runtime.Composable
import com.sysato.androidclient.content.license.uistate.LicenseLibraryState
import com.sysato.androidclient.content.license.uistate.LicenseTitleState
import org.threeten.bp.OffsetDateTime

internal val licenseReportPreview: @Composable () -> Unit = {
    LicenseReportScreenState(listOf(LicenseTitleState(OffsetDateTime.now()),   LicenseLibraryState(name = "Library Name", version = "1.0.0", group = "com.example", url = "https://example.com", licenses = listOf("License 1" to "https://example.com", "License 2" to null)),   LicenseLibraryState(name = "Another Library", version = "2.0.0", group = "com.example", url = "https://example.com", licenses = listOf("License 2" to null))
    ), onContactUsClick = {}, onLibraryClick = {})
}
