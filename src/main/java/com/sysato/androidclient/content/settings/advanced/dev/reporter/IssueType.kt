package com.sysato.androidclient.content.settings.advanced.dev.reporter

/**
 * How a report leaves the device: as a file the user shares, or as an issue in the tracker.
 */
enum class IssueType {
    SHARE,
    JIRA,
}
