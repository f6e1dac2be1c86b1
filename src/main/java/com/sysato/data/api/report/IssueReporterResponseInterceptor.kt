/*
 * Saves a copy of each network response whose encoded path contains "weather" to a timestamped
 * JSON file, but only while an issue-reporter setting is on. intercept reads the whole body into
 * bytes, gives them to storeResponse, and returns a rebuilt response so the caller can still read
 * the body. The file is written on a new coroutine on the I/O dispatcher. After each write,
 * cleanUp deletes the least recently modified file once the directory holds more than ten.
 */
package com.sysato.data.api.report

import com.sysato.data.service.reporter.IssueReporterService
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber

class IssueReporterResponseInterceptor(
    private val issueReporterService: IssueReporterService,
    private val ioDispatcher: CoroutineDispatcher,
) : Interceptor {
    companion object {
        private const val WEATHER_REQUEST = "weather"
        private const val MAX_FILES = 10
    }

    private val dir = File(issueReporterService.getResponseFileDir())

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return if (issueReporterService.getIssueReporterSettings("issue_reporter_network_overrides_remote_config")
            && request.shouldCollect()
        ) {
            val response = chain.proceed(request)
            val mediaType = response.body?.contentType()
            val bytes = response.body?.bytes()
            if (bytes != null) {
                storeResponse(bytes, request.url.encodedPath.toFileName())
            }
            // bytes() consumes the original body, so the response must carry a new one built from
            // the same bytes and media type; a null body stays null.
            response.newBuilder().body(bytes?.toResponseBody(mediaType)).build()
        } else {
            chain.proceed(request)
        }
    }

    private fun storeResponse(
        content: ByteArray,
        fileName: String,
    ) {
        CoroutineScope(ioDispatcher).launch {
            runCatching {
                // mkdir creates only the last path segment, so if a parent directory is missing
                // this is false and nothing is written.
                if (dir.exists() || dir.mkdir()) {
                    File(dir, fileName).writeBytes(content)
                    cleanUp(dir.listFiles())
                }
            }.onFailure { Timber.w(it) }
        }
    }

    /**
     * Locks on this interceptor, so cleanups started by concurrent writes run one at a time; the
     * file list is taken before the lock.
     */
    @Synchronized
    private fun cleanUp(files: Array<File>?) {
        if (files != null && files.size > MAX_FILES) {
            deleteOldestFile(files)
        }
    }

    private fun deleteOldestFile(files: Array<File>) {
        files.minByOrNull {
            it.lastModified()
        }?.delete()
    }

    private fun String.toFileName(): String {
        // For example, "/v1/weather.now" becomes "_v1_weather_now", and "_<millis>.json" is then
        // appended.
        val replacedString = this.replace("://", "_").replace(".", "_").replace("/", "_")
        return "${replacedString}_${System.currentTimeMillis()}.json"
    }

    private fun Request.shouldCollect(): Boolean {
        return this.url.encodedPath.contains(WEATHER_REQUEST)
    }
}
