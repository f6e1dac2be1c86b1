/*
 * Holds a fetch outcome: either a value flagged as cached or fresh, or a DataFetchingError.
 */
package com.sysato.androidclient.webservices.core

import com.sysato.data.util.DataFetchingError

sealed class Result<out T> {
    data class Success<out T>(val value: T, val fromCache: Boolean) : Result<T>()
    data class Failure(val error: DataFetchingError) : Result<Nothing>()
}
