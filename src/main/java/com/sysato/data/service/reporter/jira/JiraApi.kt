/*
 * Retrofit endpoints that create an issue and then upload a file to that existing issue by its
 * identifier.
 */
package com.sysato.data.service.reporter.jira

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface JiraApi {
    /**
     * Returns the raw Response, so HTTP errors reach the caller as values to check.
     */
    @POST("/rest/api/2/issue")
    suspend fun createIssue(@Body jiraIssue: JiraIssue): Response<JiraIssueResponse>

    /**
     * encoded = true puts issueId into the path unescaped; non-2xx replies throw.
     */
    @POST("/rest/api/2/issue/{issue_id}/attachments")
    @Multipart
    @Headers("X-Atlassian-Token: no-check")
    suspend fun addAttachments(
        @Path("issue_id", encoded = true) issueId: String,
        @Part file: MultipartBody.Part,
    )
}
