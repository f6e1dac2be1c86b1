/*
 * Runs MainActivity's startup steps in a fixed order: push init, premium product consumption, the
 * upgrade receiver collection's onCreate, a play services check that may show a dialog, and old
 * widget enabling. The sequence is timed, and any exception is reported instead of propagated.
 */
package com.sysato.androidclient

import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.androidclient.push.PushController
import com.sysato.androidclient.shop.ProductPremium
import com.sysato.androidclient.utils.DayTimeUtils
import com.sysato.androidclient.utils.service.PlayServiceUtils
import com.sysato.androidclient.widgets.WidgetUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainActivityInit @Inject constructor(
    private val push: PushController,
    private val container: OnUpgradeReceiverCollection,
    private val product: ProductPremium) {

    fun onCreate(mainActivity: MainActivity?) {
        try {
            val time = System.currentTimeMillis()

            push.init()

            // products
            product.consumeIfRequired(mainActivity)

            container.onCreate()

            // play services
            PlayServiceUtils.checkAvailabilityAndMaybeShowErrorDialog(mainActivity)

            WidgetUtils.enableOldWidgetsIfNecessary(mainActivity)

            val duration = System.currentTimeMillis() - time
            // Only a total above 1000 ms is reported. For example, 1200 ms is reported and 900 ms
            // is not.
            if (duration > 1000) {
                WeatherExceptionHandler.trackException("onCreate() support functions took too long: ${DayTimeUtils.formatDurationForLog(duration)}")
            }

        } catch (e: Exception) {
            // An exception skips every later step. A failure in push.init() leaves the rest unrun.
            WeatherExceptionHandler.trackException(e)
        }
    }
}
