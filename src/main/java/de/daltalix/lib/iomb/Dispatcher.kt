package de.daltalix.lib.iomb

import android.util.Log
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sends events as JSON to the measurement server of one offering. Each dispatch is reported to
 * the spies registered in IOLDebug.dispatchSpy.
 */
internal class Dispatcher(private val baseUrl: String, private val offeringId: String) {

    enum class DispatchSpyPayload { REQUEST, RESPONSE, ERROR }

    fun dispatch(event: IOLEvent): Completable = Completable.fromAction {
        val body = JSONObject()
            .put("offering", offeringId)
            .put("identifier", event.identifier)
            .put("state", event.state)
            .put("category", event.category)
            .put("comment", event.comment)
            .put("parameters", event.customParams?.let { JSONObject(it) })
            .put("timestamp", System.currentTimeMillis())
        spy(DispatchSpyPayload.REQUEST, body)
        val connection = URL(baseUrl).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            spy(DispatchSpyPayload.RESPONSE, connection.responseCode)
        } finally {
            connection.disconnect()
        }
    }.doOnError { error ->
        spy(DispatchSpyPayload.ERROR, error)
        IOLDebug.logListener?.onLog(Log.WARN, TAG, "dispatch failed", error)
    }.onErrorComplete().subscribeOn(Schedulers.io())

    private fun spy(payload: DispatchSpyPayload, value: Any) {
        IOLDebug.dispatchSpy.values.forEach { it.onNext(payload to value) }
    }

    companion object {
        private const val TAG = "IOMB.Dispatcher"
    }
}
