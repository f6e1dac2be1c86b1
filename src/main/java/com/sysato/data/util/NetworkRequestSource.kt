package com.sysato.data.util

/**
 * Where a network request comes from; HeaderManager.getCustomUserAgent puts it into the user agent.
 */
enum class NetworkRequestSource {
    MAIN,
    WIDGET,
    WORKER,
}
