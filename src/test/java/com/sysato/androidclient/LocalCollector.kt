package com.sysato.androidclient

import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A local HTTP server for the outside hosts the app posts to (anonymous tracking, Adex, geo data,
 * issue tracker): it keeps each request as "METHOD path?query" and its body, and answers [status]
 * with [answer].
 */
class LocalCollector {
    class Request(val line: String, val body: String)

    val requests = CopyOnWriteArrayList<Request>()
    @Volatile var status = HttpURLConnection.HTTP_OK
    @Volatile var answer = """{"id":"10001","key":"APP-1"}"""
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val uri = exchange.requestURI
            requests += Request("${exchange.requestMethod} ${uri.rawPath}${uri.rawQuery?.let { "?$it" } ?: ""}", exchange.requestBody.readBytes().decodeToString())
            val bytes = answer.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    /** The base URL, with a trailing slash. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"
}
