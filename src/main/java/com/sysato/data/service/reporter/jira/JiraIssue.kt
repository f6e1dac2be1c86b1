/*
 * Builds the JSON request body for a new issue; create fixes the project, issue type and component
 * to constant ids and folds the reporter's email into the description.
 */
package com.sysato.data.service.reporter.jira

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JiraIssue(
    @Json(name = "fields")
    val fields: JiraFields,
) {
    companion object {
        private const val JIRA_PROJECT = "12573"
        private const val BUG_ISSUE_TYPE = "1"
        private const val ANDROID_COMPONENT = "11905"

        /**
         * name becomes the summary; the description is an email line, a newline with a space on
         * each side, then the given text.
         */
        fun create(
            name: String,
            email: String,
            description: String,
            environment: String
        ): JiraIssue {
            return JiraIssue(
                JiraFields(
                    components = listOf(Component(ANDROID_COMPONENT)),
                    description = "E-Mail: $email \n $description",
                    environment = environment,
                    issuetype = Issuetype(BUG_ISSUE_TYPE),
                    project = Project(JIRA_PROJECT),
                    summary = name
                )
            )
        }
    }
}
