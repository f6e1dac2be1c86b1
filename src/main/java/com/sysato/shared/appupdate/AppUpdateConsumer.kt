package com.sysato.shared.appupdate

/**
 * For each detected app update this consumer is called.
 */
interface AppUpdateConsumer {

    /**
     * Called on app update with current origin of detection.
     *
     * @param [origin] indicating where the update detection originated from.
     */
    suspend fun onAppUpdate(origin: UpdateOrigin)

    /**
     * Indicates where the update was detected from.
     */
    enum class UpdateOrigin {
        /**
         * On app update receiver.
         */
        Receiver,

        /**
         * On base activity initialization.
         */
        BaseActivityInit,

        /**
         * On manually triggered update.
         */
        Manual
    }
}
