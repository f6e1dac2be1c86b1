/*
 * Holds prebuilt composable lambdas for the issue reporter screen. Two of them are lazy-list item
 * bodies that pass a fixed header text to IssueReporterHeader. The third builds three
 * IssueReportSetting entries and two IssueReporterSubmission entries, all with empty callbacks,
 * and hands both lists to IssueReporterSettingsList. Each callback is wrapped in remember, so it
 * keeps the same instance across recompositions.
 */
package com.sysato.androidclient.content.settings.advanced.dev.reporter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Because this is an object, each lambda is created once and reused wherever it is referenced,
 * instead of being rebuilt at each call site.
 */
internal object ComposableSingletonsIssueReporterScreen {
    /**
     * The LazyItemScope receiver means this can only be used as the content of a lazy list item.
     */
    val headerSettingsLambda: @Composable LazyItemScope.() -> Unit = {
        val header = "Settings"
        IssueReporterHeader(header)
    }

    val headerReportLambda: @Composable LazyItemScope.() -> Unit = {
        val header = "Report"
        IssueReporterHeader(header)
    }

    // Sample settings list with no-op callbacks.
    val settingsListLambda: @Composable () -> Unit = {
        val onVerboseLoggingChange = remember {
            { _: Boolean ->
            }
        }
        val onNetworkCollectionChange = remember {
            { _: Boolean ->
            }
        }
        val onShakeDetectionChange = remember {
            { _: Boolean ->
            }
        }
        val issueList = listOf(
            (IssueReportSetting.VerboseLogging(
                true,
                onVerboseLoggingChange,
            )),
            (IssueReportSetting.NetworkCollection(
                false,
                onNetworkCollectionChange,
            )),
            (IssueReportSetting.ShakeDetection(
                true,
                onShakeDetectionChange,
            )),
        )
        val onSubmitClick = remember { {} }
        val onShareClick = remember { {} }
        val submissions = listOf(
            (IssueReporterSubmission(
                "Submit Issue",
                "Will collect logs and upload them to our server",
                onSubmitClick,
            )),
            (IssueReporterSubmission(
                "Share Report",
                "Will collect logs and allow you to share them",
                onShareClick,
            )),
        )
        IssueReporterSettingsList(
            issueList,
            submissions,
        )
    }
}
