package com.talsano.surveys.targeting

/**
 * Calls [onTimePassed] when the targeting interval has passed, from [start] until [clear].
 */
interface TimeIntervalTargeting {
    var onTimePassed: () -> Unit

    fun start()

    fun clear()
}
