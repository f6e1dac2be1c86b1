package com.sysato.androidclient.content.settings.advanced.dev.reporter

import java.io.File

/**
 * Outcomes of creating a Jira issue or exporting logs. Each success has an error object that
 * carries no detail.
 */
sealed interface IssueReporterEvents {
    /**
     * The issue has been successfully created.
     *
     * @param url The URL of the issue.
     */
    data class JiraIssueCreated(
        val url: String,
    ) : IssueReporterEvents

    /**
     * There was an error creating the issue.
     */
    data object JiraIssueError : IssueReporterEvents

    /**
     * Share logs locally
     */
    data class ReadyToShare(
        val issueName: String,
        val shareableFile: File,
    ) : IssueReporterEvents

    /**
     * There was an error exporting the logs.
     */
    data object ShareError : IssueReporterEvents
}
