/*
 * Generic BaseNetworkException subclass that adds nothing beyond wrapping the cause.
 */
package com.sysato.data.error

class NetworkException(cause: Throwable) : BaseNetworkException(cause)
