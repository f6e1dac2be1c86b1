/*
 * Gives database data sources two ways to run a query on the injected dispatcher, plus a way to
 * move a Flow onto it, and each wraps any failure in DatabaseException. dbQuery rethrows the
 * wrapper and catchingDbQuery returns it inside a Result. Both report to WeatherExceptionHandler
 * only when trackException is true.
 */
package com.sysato.data.datasource

import com.sysato.data.error.DatabaseException
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

open class BaseDBDataSource(
    private val ioDispatcher: CoroutineDispatcher
) {
    protected suspend fun <T> dbQuery(
        trackException: Boolean = false,
        suspendBlock: suspend () -> T,
    ): T {
        return withContext(ioDispatcher) {
            runCatching {
                suspendBlock()
            }.getOrElse {
                val dbException = DatabaseException(it)
                if (trackException) WeatherExceptionHandler.trackException(dbException)
                // The exception is thrown only after the optional tracking step, so the tracked
                // exception and the thrown one are the same object.
                throw dbException
            }
        }
    }

    protected suspend fun <T> catchingDbQuery(
        trackException: Boolean = false,
        suspendBlock: suspend () -> T,
    ): Result<T> {
        return withContext(ioDispatcher) {
            try {
                Result.success(suspendBlock())
            } catch (e: Throwable) {
                val dbException = DatabaseException(e)
                if (trackException) WeatherExceptionHandler.trackException(dbException)
                Result.failure(dbException)
            }
        }
    }

    /**
     * flowOn moves upstream emission to ioDispatcher. catch then rethrows upstream errors as
     * DatabaseException, but it does not catch errors thrown by the downstream collector.
     */
    protected fun <T> Flow<T>.toDBFlow(): Flow<T> =
        flowOn(ioDispatcher).catch { throw DatabaseException(it) }
}
