/*
 * Holds the result of one widget data fetch. The private constructor means instances come only
 * from the four factories, each setting exactly one state: a response, an error, a throwable, or
 * loading. hasError counts either failure field, and none of the factories sets isFromCache, so it
 * stays false.
 */
package com.sysato.widget.general

import com.sysato.data.legacy.WidgetRWDSResponse
import com.sysato.data.util.DataFetchingError

import kotlin.jvm.JvmStatic

data class WidgetData private constructor(
    val rwdsData: WidgetRWDSResponse?,
    val error: DataFetchingError?,
    val throwable: Throwable?,
    val loading: Boolean = false,
    val isFromCache: Boolean = false,
) {

    /**
     * True for forError and forException results, false for forSuccess and forLoading results.
     */
    fun hasError(): Boolean {
        return error != null || throwable != null
    }

    /**
     * Prints only whether a response is present and the throwable's simple class name, so the
     * output leaves out the response content and the exception message.
     */
    override fun toString(): String {
        val rwdsDataPresent = rwdsData != null
        return "WidgetData{" +
            "rwdsDataPresent=" + rwdsDataPresent +
            ", error=" + error +
            ", throwable=" + throwable?.javaClass?.simpleName +
            '}'
    }

    companion object {
        @JvmStatic
        fun forSuccess(response: WidgetRWDSResponse): WidgetData {
            return WidgetData(
                rwdsData = response,
                error = null,
                throwable = null,
            )
        }

        @JvmStatic
        fun forError(error: DataFetchingError): WidgetData {
            return WidgetData(
                rwdsData = null,
                error = error,
                throwable = null,
            )
        }

        @JvmStatic
        fun forException(throwable: Throwable): WidgetData {
            return WidgetData(
                rwdsData = null,
                error = null,
                throwable = throwable,
            )
        }

        @JvmStatic
        fun forLoading(): WidgetData {
            return WidgetData(
                rwdsData = null,
                error = null,
                throwable = null,
                loading = true,
            )
        }
    }
}
