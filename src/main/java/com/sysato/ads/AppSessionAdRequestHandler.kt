/*
 * Records how the current session was opened, as one of six launch values, so that
 * AdRequestBuilder can send it with each ad request. setAppOpenTypeAdRequestParam must run before
 * requests are built for a new value to apply; until then the value stays cold. The mapping first
 * splits on cold versus warm start, then groups the three push types and the three widget types,
 * and sends every other open type as the plain cold or warm value.
 */
package com.sysato.ads

import com.sysato.ads.AppSessionAdRequestHandler.AppOpenTypeAdRequestParam.COLD
import com.sysato.ads.AppSessionAdRequestHandler.AppOpenTypeAdRequestParam.COLD_PUSH
import com.sysato.ads.AppSessionAdRequestHandler.AppOpenTypeAdRequestParam.COLD_WIDGET
import com.sysato.ads.AppSessionAdRequestHandler.AppOpenTypeAdRequestParam.WARM
import com.sysato.ads.AppSessionAdRequestHandler.AppOpenTypeAdRequestParam.WARM_PUSH
import com.sysato.ads.AppSessionAdRequestHandler.AppOpenTypeAdRequestParam.WARM_WIDGET
import com.sysato.shared.session.AppOpenType

class AppSessionAdRequestHandler {

    var appOpenTypeForAdRequest: AppOpenTypeAdRequestParam = AppOpenTypeAdRequestParam.COLD

    /**
     * Example: a warm start from the weather widget stores WARM_WIDGET, sent as warm_widget, while
     * a cold start from any non-push, non-widget open type stores COLD.
     */
    fun setAppOpenTypeAdRequestParam(isAppColdStart: Boolean, appOpenType: AppOpenType) {
        appOpenTypeForAdRequest = when (isAppColdStart) {
            true -> {
                when (appOpenType) {
                    AppOpenType.PUSH_EDITORIAL -> COLD_PUSH
                    AppOpenType.PUSH_WARNING -> COLD_PUSH
                    AppOpenType.PUSH_POLLEN -> COLD_PUSH

                    AppOpenType.WIDGET_LIVECAM -> COLD_WIDGET
                    AppOpenType.WIDGET_WEATHER -> COLD_WIDGET
                    AppOpenType.WIDGET_SERVICE_HELP -> COLD_WIDGET

                    else -> COLD
                }
            }
            false -> {
                when (appOpenType) {
                    AppOpenType.PUSH_EDITORIAL -> WARM_PUSH
                    AppOpenType.PUSH_WARNING -> WARM_PUSH
                    AppOpenType.PUSH_POLLEN -> WARM_PUSH

                    AppOpenType.WIDGET_LIVECAM -> WARM_WIDGET
                    AppOpenType.WIDGET_WEATHER -> WARM_WIDGET
                    AppOpenType.WIDGET_SERVICE_HELP -> WARM_WIDGET

                    else -> WARM
                }
            }
        }
    }

    /**
     * paramName is the exact string placed under the launch targeting key.
     */
    enum class AppOpenTypeAdRequestParam(val paramName: String) {
        COLD("cold"),
        COLD_WIDGET("cold_widget"),
        COLD_PUSH("cold_push"),
        WARM("warm"),
        WARM_WIDGET("warm_widget"),
        WARM_PUSH("warm_push"),
    }
}
