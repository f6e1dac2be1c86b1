package com.sysato.androidclient.widgets.general

import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.data.legacy.WidgetRWDSResponse
import com.sysato.data.util.DataFetchingError

/**
 * Data class representing the current state of a widget and its data.
 * This class either contains [rwdsData], an [error] or a [throwable], and represents loading otherwise.
 */
@StabilityInferred(parameters = 0)
data class WidgetData private constructor(
    val rwdsData: WidgetRWDSResponse?,
    val error: DataFetchingError?,
    val throwable: Throwable?,
) {
    /**
     * The factories are the only way to build an instance. Each sets at most one field, so all
     * three null means loading.
     */
    companion object {
        @JvmStatic
        fun forSuccess(response: WidgetRWDSResponse) = WidgetData(response, null, null)
        @JvmStatic
        fun forError(error: DataFetchingError) = WidgetData(null, error, null)
        @JvmStatic
        fun forException(throwable: Throwable) = WidgetData(null, null, throwable)
        @JvmStatic
        fun forLoading() = WidgetData(null, null, null)
    }

    /**
     * False for success and loading; true for either failure factory.
     */
    fun hasError() = error != null || throwable != null

    /**
     * Logs only whether a response is present and the throwable's simple class name, never the
     * response itself or the exception message.
     */
    override fun toString(): String {
        return "WidgetData{" +
            "rwdsDataPresent=" + (rwdsData != null) +
            ", error=" + error +
            ", throwable=" + throwable?.javaClass?.simpleName +
            '}'
    }
}
