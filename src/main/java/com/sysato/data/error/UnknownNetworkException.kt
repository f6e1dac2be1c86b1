/*
 * Plain BaseNetworkException wrapper whose message is the toString of its cause.
 */
package com.sysato.data.error

class UnknownNetworkException(cause: Throwable) : BaseNetworkException(cause)
