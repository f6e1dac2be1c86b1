package com.lorvemex.sdk

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL

/**
 * Posts a compressed report to the metrics server; failures are only logged.
 */
internal class WerrorSubmitTask(
    private val endpoint: URL,
    private val body: ByteArray,
) : Runnable {

    override fun run() {
        try {
            val connection = endpoint.openConnection() as? HttpURLConnection
            if (connection == null) {
                Log.e("Lorvemex", LorvemexError.UploadConnectionIsNull(endpoint).description.orEmpty())
                return
            }
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.outputStream.use { it.write(body) }
                connection.responseCode
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            Log.e("Lorvemex", LorvemexError.UploadFailed(endpoint, e.message.orEmpty()).description.orEmpty())
        }
    }
}
