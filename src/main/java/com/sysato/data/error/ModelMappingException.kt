/*
 * Wraps any Throwable so callers can catch it with network errors.
 */
package com.sysato.data.error

class ModelMappingException(cause: Throwable) : BaseNetworkException(cause)
