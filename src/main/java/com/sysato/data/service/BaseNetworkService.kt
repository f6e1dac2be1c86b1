/*
 * Runs network calls on an injected dispatcher and turns every thrown exception into a Result
 * failure of one of the module's own error types, tracking each one except cancellation.
 * Subclasses wrap their Retrofit calls in apiRequest and call getBodyOrThrow inside the block, so
 * a missing body is also caught and mapped rather than escaping to the caller.
 */
package com.sysato.data.service

import android.content.Context
import com.squareup.moshi.JsonDataException
import com.sysato.data.error.InternetConnectionException
import com.sysato.data.error.ModelMappingException
import com.sysato.data.error.NetworkException
import com.sysato.data.error.NullBodyException
import com.sysato.data.error.PowerSavingModeException
import com.sysato.data.error.UnknownNetworkException
import com.sysato.data.error.toApiResponseException
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.system.AndroidEnvironment
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

@Suppress("WRONG_DECLARATIONS_ORDER")
open class BaseNetworkService(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun <T> apiRequest(suspendBlock: suspend () -> T): Result<T> {
        return withContext(ioDispatcher) {
            makeRequest(suspendBlock)
        }
    }

    private suspend fun <T> makeRequest(suspendBlock: suspend () -> T): Result<T> {
        // Every exception from the block is remapped by the when below, and its order matters:
        // cancellation is kept unchanged and untracked, and the host and connection cases come
        // before the IOException branch they would otherwise fall into.
        return runCatching {
            suspendBlock()
        }.recoverCatching { exception ->
            when (exception) {
                is CancellationException -> throw exception

                is UnknownHostException, is ConnectException -> {
                    // Host and connection failures are reported as power-saving failures while
                    // power save mode is on, and as connection failures otherwise.
                    if (AndroidEnvironment.isPowerSaveModeOn(context)) {
                        throw PowerSavingModeException(exception)
                    } else {
                        throw InternetConnectionException(exception)
                    }
                }
                is JsonDataException -> throw ModelMappingException(exception)
                is HttpException -> throw exception.toApiResponseException()
                is IOException, is SSLException, is TimeoutException -> throw NetworkException(exception)
                else -> throw UnknownNetworkException(exception)
            }
        }.onFailure { exception ->
            if (exception !is CancellationException) {
                WeatherExceptionHandler.trackException("Failed network request for $this", exception)
            }
        }
    }

    /**
     * When called inside an apiRequest block, the thrown NullBodyException is caught and remapped
     * there.
     */
    protected fun <T> Response<T>.getBodyOrThrow(): T = body() ?: throw NullBodyException()

    @JvmName("getBodyOfResponseOrThrow")
    protected fun <T> getBodyOrThrow(response: Response<T>): T = response.getBodyOrThrow()
}
