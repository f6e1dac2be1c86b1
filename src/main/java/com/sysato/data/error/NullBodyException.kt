/*
 * The default message shows as "java.lang.Exception: API body is null" through the cause.
 */
package com.sysato.data.error

class NullBodyException(message: String = "API body is null") : BaseNetworkException(Exception(message))
