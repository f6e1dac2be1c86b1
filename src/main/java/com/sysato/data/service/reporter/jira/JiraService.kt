/*
 * Contract for filing an issue with attached files; the outcome is reported as a Result of String.
 */
package com.sysato.data.service.reporter.jira

import java.io.File

interface JiraService {
    suspend fun createIssue(
        name: String,
        email: String,
        description: String,
        environment: String,
        attachments: List<File>
    ): Result<String>
}
