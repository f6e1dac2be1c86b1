package com.sysato.androidclient.webservices.util

import com.sysato.androidclient.webservices.core.Result
import com.sysato.data.util.DataFetchingError
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

suspend fun <T : Any> executeCall(
    call: suspend () -> Response<T>
): Result<T> {
    // Exceptions thrown by the call, such as network failures, become a Failure instead of
    // propagating; cancellation is rethrown.
    val response = runCatching {
        call()
    }.getOrElse {
        if (it is CancellationException) throw it
        return Result.Failure(DataFetchingError.createFrom(it))
    }

    if (!response.isSuccessful) {
        return Result.Failure(DataFetchingError.fromResponseCode(response.code()))
    }

    // A successful status with a null body is still reported as a failure.
    val responseBody = response.body() ?: return Result.Failure(DataFetchingError.EMPTY_RESPONSE)

    //if there is no networkResponse object in raw object that means there is no response from server but local okhttp cache
    val fromCache = response.raw().networkResponse == null

    return Result.Success(responseBody, fromCache)
}
