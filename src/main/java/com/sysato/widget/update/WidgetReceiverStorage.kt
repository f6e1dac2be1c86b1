package com.sysato.widget.update

/**
 * Data store used to stored info about [WidgetReceiver#onReceive] last events.
 */
class WidgetReceiverStorage {

    /**
     * This map lives in memory only and is keyed by action, so each action throttles on its own.
     * The map empties when the process ends.
     */
    private val timestamps: MutableMap<String, Long> = mutableMapOf()

    /**
     * Gets the last received timestamp for the given [String] by [Intent.getAction]
     * @param action The intent action
     * @return The last received timestamp in millis. If no record for the given [Intent.getAction] is found, returns 0.
     */
    fun getLastReceived(action: String): Long = timestamps.getOrDefault(action, 0)

    /**
     * Sets current timestamp for given [Intent.getAction]
     * @param action The intent action
     * @param timeMillis The current timestamp
     */
    fun setLastReceived(action: String, timeMillis: Long) {
        // Each call overwrites the earlier timestamp for this action.
        timestamps[action] = timeMillis
    }
}
