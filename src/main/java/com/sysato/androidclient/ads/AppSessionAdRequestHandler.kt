/*
 * Turns the way the app was opened into one of six launch labels that ad requests send as
 * targeting. The label is held in a mutable singleton field, written by
 * setAppOpenTypeAdRequestParam and read later when a request is built.
 */
package com.sysato.androidclient.ads

import com.sysato.shared.session.AppOpenType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppSessionAdRequestHandler @Inject constructor() {

    /**
     * Stays COLD until setAppOpenTypeAdRequestParam is first called. After that it keeps the last
     * value set until the next call.
     */
    var appOpenTypeForAdRequest = AppOpenTypeAdRequestParam.COLD

    /**
     * The cold or warm flag picks the prefix, and the open type picks push, widget or plain. Three
     * push types map to the push label and three widget types map to the widget label. Every other
     * type falls to the plain label, so a warm start from PUSH_WARNING gives WARM_PUSH, sent as
     * "warm_push".
     */
    fun setAppOpenTypeAdRequestParam(isAppColdStart: Boolean, appOpenType: AppOpenType) {
        appOpenTypeForAdRequest = if (isAppColdStart) {
            when (appOpenType) {
                AppOpenType.PUSH_EDITORIAL,
                AppOpenType.PUSH_WARNING,
                AppOpenType.PUSH_POLLEN -> {
                    AppOpenTypeAdRequestParam.COLD_PUSH
                }
                AppOpenType.WIDGET_LIVECAM,
                AppOpenType.WIDGET_WEATHER,
                AppOpenType.WIDGET_SERVICE_HELP -> {
                    AppOpenTypeAdRequestParam.COLD_WIDGET
                }
                else -> {
                    AppOpenTypeAdRequestParam.COLD
                }
            }
        } else {
            when (appOpenType) {
                AppOpenType.PUSH_EDITORIAL,
                AppOpenType.PUSH_WARNING,
                AppOpenType.PUSH_POLLEN -> {
                    AppOpenTypeAdRequestParam.WARM_PUSH
                }
                AppOpenType.WIDGET_LIVECAM,
                AppOpenType.WIDGET_WEATHER,
                AppOpenType.WIDGET_SERVICE_HELP -> {
                    AppOpenTypeAdRequestParam.WARM_WIDGET
                }
                else -> {
                    AppOpenTypeAdRequestParam.WARM
                }
            }
        }
    }

    /**
     * paramName is the exact string placed in the ad request's launch targeting value.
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
