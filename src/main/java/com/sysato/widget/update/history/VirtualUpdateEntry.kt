/*
 * Implements UpdateEntryUiInfo for history rows that have no stored update behind them. Each one
 * has a gray title, no location source or error, and a new default AndroidEnvironment. The
 * constructor is private, so instances come only from the two factories. create keeps the default
 * title and the maintenance summary. createHistoryClearedEntry sets the reset title and a
 * timestamp that getSummary shows as a formatted date.
 */
package com.sysato.widget.update.history

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.sysato.widget.R
import com.sysato.data.uimodel.updateentry.UpdateEntryUiInfo
import com.sysato.shared.system.AndroidEnvironment
import com.sysato.shared.util.DayTimeUtils

/**
 * Virtual entry, fake or data transient.
 */
class VirtualUpdateEntry private constructor() : UpdateEntryUiInfo {

    @StringRes
    private var titleTextId: Int = R.string.widget_update_db_update

    /**
     * A value of zero means no timestamp, so getSummary falls back to the maintenance text. For
     * example, createHistoryClearedEntry(0) gives the reset title with the maintenance summary,
     * because 0 is not greater than 0.
     */
    private var historyClearTimestampMs: Long = 0L

    override fun getTitle(context: Context, extendedDiagnostics: Boolean): String = context.getString(titleTextId)

    override fun getTitleColor(context: Context): Int = ContextCompat.getColor(context, R.color.gray)

    override fun getSummary(context: Context): String? {
        return if (historyClearTimestampMs > 0) {
            DayTimeUtils.formatWidgetUpdateDate(historyClearTimestampMs)
        } else {
            context.getString(R.string.widget_update_maintenance)
        }
    }

    override fun getLocationSource(): String? = null

    /**
     * A new default environment is returned on each call. It satisfies the AndroidEnvironment cast
     * that UpdateEntryAdapter makes.
     */
    override fun getEnvironment(): AndroidEnvironment = AndroidEnvironment()

    override fun getErrorMsg(): String? = null

    companion object {
        /**
         * Creates an instance of [UpdateEntryUiInfo].
         * @return A new instance of [UpdateEntryUiInfo]
         */
        @JvmStatic
        fun create(): UpdateEntryUiInfo {
            return VirtualUpdateEntry()
        }

        /**
         * Creates an instance of [UpdateEntryUiInfo] with stored [historyClearTimestamp].
         * @param historyClearTimestamp The given timestamp.
         * @return A new instance of [UpdateEntryUiInfo]
         */
        @JvmStatic
        fun createHistoryClearedEntry(historyClearTimestamp: Long): UpdateEntryUiInfo {
            // apply sets the private fields on the new instance before it is returned.
            return VirtualUpdateEntry().apply {
                this.titleTextId = R.string.widget_update_history_reset
                this.historyClearTimestampMs = historyClearTimestamp
            }
        }
    }
}
