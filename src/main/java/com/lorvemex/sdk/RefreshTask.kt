package com.lorvemex.sdk

import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a URL on the calling thread and hands the body to the handler.
 */
internal class RefreshTask(
    private val url: URL,
    private val handler: ResponseHandler,
) : Runnable {

    override fun run() {
        handler.handle(download())
    }

    private fun download(): Result<String, LorvemexError> {
        val connection = try {
            url.openConnection() as? HttpURLConnection
        } catch (e: Exception) {
            return Result.Failure(LorvemexError.DownloadFailed(url, e.message.orEmpty()))
        } ?: return Result.Failure(LorvemexError.DownloadConnectionIsNull(url))
        return try {
            val code = connection.responseCode
            if (code != HttpURLConnection.HTTP_OK) {
                Result.Failure(
                    LorvemexError.DownloadHTTPResponseNotOK(
                        url, code, connection.responseMessage.orEmpty(), connection.headerFields.filterKeys { it != null }
                    )
                )
            } else {
                val body = connection.inputStream?.use { it.readBytes() }
                    ?: return Result.Failure(LorvemexError.DownloadInputStreamIsNull(url))
                if (body.isEmpty()) Result.Failure(LorvemexError.DownloadNoData(url))
                else Result.Success(String(body, Charsets.UTF_8))
            }
        } catch (e: Exception) {
            Result.Failure(LorvemexError.DownloadFailed(url, e.message.orEmpty()))
        } finally {
            connection.disconnect()
        }
    }
}
