package com.sysato.androidclient.content.license

import androidx.compose.runtime.Composable
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ComposeActivityController
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.license.screen.LicenseReportScreen

/**
 * The open-source licences page of the main screen.
 */
class LicenseReportController : ComposeActivityController() {

    override fun getContentType() = ContentConstants.Type.LICENCES

    override fun getTitle(): String = getString(R.string.ab_title_licences)

    @Composable
    override fun setContent() {
        LicenseReportScreen()
    }
}
