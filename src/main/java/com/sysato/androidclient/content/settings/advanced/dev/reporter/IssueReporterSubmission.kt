/*
 * Pairs a submission's title and subtitle with its click action.
 */
package com.sysato.androidclient.content.settings.advanced.dev.reporter

internal data class IssueReporterSubmission(
    val title: String,
    val subtitle: String,
    val onClick: () -> Unit,
)
