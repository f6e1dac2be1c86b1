package com.sysato.data.error

/**
 * Various types of Network Exceptions
 */
open class BaseNetworkException(cause: Throwable) : Throwable(cause)
