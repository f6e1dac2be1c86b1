/*
 * Files a report as an issue through a Retrofit API, then uploads each given file to that issue as
 * a multipart attachment. The OkHttp client, the Retrofit instance and the API proxy are each
 * built lazily on first use, in that chain. createIssue returns either the issue's browse URL or
 * the failure from creating the issue.
 */
package com.sysato.data.service.reporter.jira

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sysato.data.service.BaseNetworkService
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class JiraServiceImpl(
    context: Context,
    private val dispatcherIO: CoroutineDispatcher
) : BaseNetworkService(context, dispatcherIO), JiraService {

    private val client by lazy {
        OkHttpClient.Builder()
            .addInterceptor(BasicAuthInterceptor(JIRA_USER, ""))
            .build()
    }

    /**
     * Because this is lazy, it reads baseUrl only on first access, after the constructor has set
     * it; an eager initializer here would see baseUrl still null, since baseUrl is declared below.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
    }

    /** The system property issues.api.url, when set, replaces [BASE_URL] (e.g. a local server in tests). */
    private val baseUrl = System.getProperty("issues.api.url")?.ifBlank { null } ?: BASE_URL

    internal val jiraApi: JiraApi by lazy {
        retrofit.create(JiraApi::class.java)
    }

    override suspend fun createIssue(
        name: String,
        email: String,
        description: String,
        environment: String,
        attachments: List<File>
    ): Result<String> {
        val result = apiRequest {
            jiraApi.createIssue(
                JiraIssue.create(
                    name,
                    email,
                    description,
                    environment
                )
            ).getBodyOrThrow()
        }
        if (result.isFailure) {
            result.onFailure { Timber.w(it) }
            // The !! cannot throw here, because isFailure guarantees that an exception is present.
            return Result.failure(result.exceptionOrNull()!!)
        }
        val jiraIssueResponse = result.getOrThrow()

        // Upload failures are only logged, so a failed attachment never turns the returned Result
        // into a failure; awaitAll waits for every upload before returning.
        attachments.map {
            val exceptionHandler = CoroutineExceptionHandler { _, throwable -> Timber.w(throwable) }
            withContext(dispatcherIO + exceptionHandler) {
                async {
                    apiRequest {
                        val requestFile = it.asRequestBody()
                        // The part is named by FORM_DATA_NAME and keeps the file's own name.
                        val body = MultipartBody.Part.createFormData(FORM_DATA_NAME, it.name, requestFile)
                        jiraApi.addAttachments(jiraIssueResponse.id, body)
                    }.onFailure { Timber.w(it) }
                }
            }
        }.awaitAll()

        return Result.success("${baseUrl.trimEnd('/')}/browse/${jiraIssueResponse.key}")
    }

    companion object {
        private const val BASE_URL = "https://issues.example"
        private const val JIRA_USER = "reporter@issues.example"
        private const val FORM_DATA_NAME = "file"
    }
}
