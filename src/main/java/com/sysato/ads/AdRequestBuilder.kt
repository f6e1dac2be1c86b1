/*
 * Assembles an Ad Manager request builder whose custom targeting comes from session counters, the
 * A/B test number, app and OS versions, ad-ID validity, the launch type, feature toggles, a debug
 * preference and the given AdRequest. getBuilder applies every step to one new builder and returns
 * it unbuilt, so callers can still add to it. The launch value is read from the shared
 * AppSessionAdRequestHandler at call time, so it reflects whatever setAppOpenTypeAdRequestParam
 * last stored, or cold if it was never called. The reload interval is read from the remote ad
 * config on every call.
 */
package com.sysato.ads

import android.content.Context
import android.os.Build

import androidx.preference.PreferenceManager

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.sysato.ads.uimodel.AdCustomTargetingKeys
import com.sysato.ads.uimodel.AdRequest
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService
import com.sysato.data.uimodel.AdSlotType
import com.sysato.shared.global.identity.AdvertisementId
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.tracking.AnalyticsPreferences

import java.util.Locale

class AdRequestBuilder(
    private val context: Context,
    private val advertisementId: AdvertisementId,
    private val appSessionPreferences: AppSessionPreferences,
    private val analyticsPreferences: AnalyticsPreferences,
    private val featureToggleService: FeatureToggleService,
    private val appSessionAdRequestHandler: AppSessionAdRequestHandler,
    private val adConfigService: AdConfigService,
) {
    companion object {
        private const val SCREEN_VERSION_OLD = "old"
        private const val SCREEN_VERSION_NEW = "new"

        /**
         * Only this many trailing characters of the build string are sent; for example, a
         * ten-character build number keeps just its last four.
         */
        private const val NUMBER_OF_BUILD_NUMBER_DIGITS = 4
    }

    /**
     * Screen names whose requests may carry the favorite's location codes; matching is exact, so
     * any other screen name sends none of them.
     */
    private val screensWithFavorite = listOf(
        "forecast",
        "videos-location",
        "livecam-location",
        "pollen",
        "maps",
        "forecast-day-graph-hourly",
        "forecast-day-graph-detail",
        "forecast-day-graph-outlook",
        "warnings",
        "garten",
    )

    fun getBuilder(adRequest: AdRequest): AdManagerAdRequest.Builder {
        // These keys are sent on every request regardless of slot type; the ad ID key carries true
        // only when the advertising ID state is VALID, never the ID itself.
        val builder = AdManagerAdRequest.Builder()
            .addCustomTargeting(AdCustomTargetingKeys.AB_TEST.key, "${analyticsPreferences.abTestSessionRandomNumber}")
            .addCustomTargeting(AdCustomTargetingKeys.SESSION.key, "${appSessionPreferences.warmSessionCount}")
            .addCustomTargeting(AdCustomTargetingKeys.APP_VERSION.key, "2.75.9")
            .addCustomTargeting(AdCustomTargetingKeys.APP_BUILD.key, "1515275905".takeLast(NUMBER_OF_BUILD_NUMBER_DIGITS))
            .addCustomTargeting(AdCustomTargetingKeys.AD_ID.key, "${advertisementId.state == AdvertisementId.State.VALID}")
            .addCustomTargeting(AdCustomTargetingKeys.OS_VERSION.key, "${Build.VERSION.SDK_INT}")
            .addCustomTargeting(AdCustomTargetingKeys.LAUNCH.key, appSessionAdRequestHandler.appOpenTypeForAdRequest.paramName)

        // Interstitials carry no screen name, refresh count or reload interval; every other slot
        // type gets all three.
        if (adRequest.adSlotType != AdSlotType.INTERSTITIAL) {
            builder.addCustomTargeting(AdCustomTargetingKeys.SCREEN.key, "${adRequest.screenName}")
                .addCustomTargeting(AdCustomTargetingKeys.REFRESH.key, "${adRequest.numberOfAdRequest}")
                .addCustomTargeting(
                    AdCustomTargetingKeys.RELOAD_INTERVAL.key,
                    "${adConfigService.getConfig().reloadIntervalSecond}",
                )
        }

        // A test-demand value is sent only when the stored preference differs from the default
        // entry, so leaving the setting on its default adds nothing.
        getSelectedCustomTargetParameter(context)?.let {
            val testDemand = it.takeIf { param -> param != context.getString(R.string.prefs_advanced_key_custom_targ_param_default) }
            testDemand?.let {
                builder.addCustomTargeting(AdCustomTargetingKeys.TEST_DEMAND.key, testDemand)
            }
        }

        // contentURL is already null when the source URL was null or blank, so an empty content
        // URL is never set.
        adRequest.requestSource.contentURL?.let { builder.setContentUrl(it) }

        // Each of the four location codes is added independently, so a favorite without a zip code
        // still sends its city, state and country codes.
        if (screensWithFavorite.contains(adRequest.screenName)) {
            adRequest.requestSource.zipCode?.let { builder.addCustomTargeting(AdCustomTargetingKeys.ZIP_CODE.key, it) }
            adRequest.requestSource.cityCode?.let { builder.addCustomTargeting(AdCustomTargetingKeys.CITY_CODE.key, it) }
            adRequest.requestSource.adminLocationCode?.let { builder.addCustomTargeting(AdCustomTargetingKeys.STATE_CODE.key, it) }
            adRequest.requestSource.countryCode?.let { builder.addCustomTargeting(AdCustomTargetingKeys.COUNTRY_CODE.key, it) }
        }

        // Weather-condition targeting needs both an interstitial slot and the toggle to be on.
        if (adRequest.adSlotType == AdSlotType.INTERSTITIAL && featureToggleService.getState(FeatureToggle.ADS_INTERSTITIAL_WX)) {
            builder.addCustomTargeting(AdCustomTargetingKeys.WEATHER_CONDITION.key, "${adRequest.weatherCondition}")
        }

        // With the environment toggle on, the app-test key is sent with the value app_test.
        if (featureToggleService.getState(FeatureToggle.ENVIRONMENT)) {
            builder.addCustomTargeting(AdCustomTargetingKeys.APP_TEST.key, "APP_TEST".lowercase(Locale.ROOT))
        }

        // Weather-targeted pairs use their own keys as given and are added after all the fixed
        // keys.
        adRequest.weatherTargetedConditions?.forEach {
            builder.addCustomTargeting(it.key, it.value)
        }

        // Only the forecast screen reports which screen version is live, based on the
        // new-forecast-screen toggle.
        if (adRequest.screenName == "forecast") {
            builder.addCustomTargeting(AdCustomTargetingKeys.SCREEN_VERSION.key, getForecastScreenVersion())
        }

        return builder
    }

    private fun getForecastScreenVersion(): String {
        return if (featureToggleService.getState(FeatureToggle.NEW_FORECAST_SCREEN)) {
            SCREEN_VERSION_NEW
        } else {
            SCREEN_VERSION_OLD
        }
    }

    /**
     * Reads the user-chosen custom targeting parameter from the default shared preferences,
     * falling back to the default entry's string when nothing is stored.
     */
    private fun getSelectedCustomTargetParameter(context: Context) = PreferenceManager.getDefaultSharedPreferences(context).getString(
        context.getString(R.string.prefs_advanced_key_custom_targ_param),
        context.getString(R.string.prefs_advanced_key_custom_targ_param_default),
    )
}
