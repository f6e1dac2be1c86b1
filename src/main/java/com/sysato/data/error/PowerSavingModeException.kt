/*
 * BaseNetworkException subclass whose message is the toString of its cause.
 */
package com.sysato.data.error

class PowerSavingModeException(cause: Throwable) : BaseNetworkException(cause)
