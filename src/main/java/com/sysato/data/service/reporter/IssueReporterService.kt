package com.sysato.data.service.reporter

import android.content.Context

import java.io.File

/**
 * Reporter settings are boolean flags stored under keys chosen by the caller.
 */
interface IssueReporterService {
    /**
     * Whether the shakeObserver is active or not
     */
    val shouldObserveDeviceShaking: Boolean

    /**
     * Force the start of a shakeObserver or the stop of a currently running shakeObserver
     */
    fun setIssueReportingPreferences(isIssueReporterEnabled: Boolean)

    /**
     * Set the issue reporter settings
     */
    fun setIssueReporterSettings(key: String, value: Boolean)

    /**
     * Returns previously saved issue reporter settings
     */
    fun getIssueReporterSettings(key: String): Boolean

    fun getLogFileDir(): String
    fun getResponseFileDir(): String

    /**
     * The result is nullable, so callers must handle the case where no issue identifier is
     * returned.
     */
    suspend fun createJiraIssue(
        context: Context,
        environment: String,
        issueReportState: IssueReportState
    ): String?

    suspend fun createShareableIssueReport(
        context: Context,
        supportAttachment: File?,
        issueReportState: IssueReportState
    ): File?
}
