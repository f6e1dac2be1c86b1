/*
 * Builds an Ad Manager request builder carrying custom targeting key-value pairs taken from
 * session counters, tracking and consent state, feature toggles, device OS level and per-request
 * parameters. getBuilder reads all of these at the moment it is called, so the launch type stored
 * in AppSessionAdRequestHandler must be set before the request is built. Some pairs are added only
 * under conditions: the acquisition value, the screen and refresh pair for non-interstitial slots,
 * a test-demand value picked in preferences, a content URL, and a zip code for a fixed list of
 * screens.
 */
package com.sysato.androidclient.ads

import android.content.Context
import android.os.Build

import androidx.preference.PreferenceManager

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.sysato.ads.uimodel.AdCustomTargetingKeys
import com.sysato.ads.uimodel.WeatherAdsRequestParams
import com.sysato.androidclient.R
import com.sysato.androidclient.tracking.TrackingPreferences
import com.sysato.androidclient.session.AppSessionPreferences
import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService
import com.sysato.data.uimodel.AdSlotType
import com.sysato.data.uimodel.FeatureToggle
import com.sysato.shared.global.identity.AdvertisementId
import com.sysato.shared.privacy.consentmanager.consents.special.CustomTargetLimitedConsent
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.tracking.adjust.getAdjustInstallString

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Held as one injected singleton, so every ad request shares the same preference, toggle and
 * session-handler instances.
 */
@Singleton
class AdRequestBuilder @Inject constructor(
    private val context: Context,
    private val advertisementId: AdvertisementId,
    private val appSessionPreferences: AppSessionPreferences,
    private val trackingPreferences: TrackingPreferences,
    private val appLocaleManager: AppLocaleManager,
    private val featureToggleService: FeatureToggleService,
    private val appSessionAdRequestHandler: AppSessionAdRequestHandler
) {

    //add new screen name to this list, if zipCode added to targeting param
    private val screensToAppendZipCode = listOf(
        "forecast",
        "videos-location",
        "livecam-location",
        "pollen",
        "maps",
        "forecast-day-graph-hourly",
        "forecast-day-graph-detail",
        "forecast-day-graph-outlook",
        "warnings",
        "garten"
    )

    /**
     * Returns a fresh, unbuilt builder on each call, and the caller still has to call build().
     * Each value is converted to a string, so booleans arrive as "true" or "false". The
     * build-string pair sends only the last four characters through takeLast, so a string of ten
     * digits is cut to its final four.
     */
    fun getBuilder(
        weatherAdsRequestParams: WeatherAdsRequestParams
    ): AdManagerAdRequest.Builder =
        AdManagerAdRequest.Builder()
            .addCustomTargeting(
                AdCustomTargetingKeys.AB_TEST.key,
                appSessionPreferences.abTestSessionRandomNumber.toString()
            )
            .addCustomTargeting(
                AdCustomTargetingKeys.SESSION.key,
                appSessionPreferences.sessionCount.toString()
            )
            .addCustomTargeting(AdCustomTargetingKeys.APP_VERSION.key, "2.59.4")
            // only the last NUMBER_OF_BUILD_NUMBER_DIGITS digits of the build number are sent
            .addCustomTargeting(
                AdCustomTargetingKeys.APP_BUILD.key,
                "1515259401".takeLast(NUMBER_OF_BUILD_NUMBER_DIGITS)
            )
            .addCustomTargeting(
                AdCustomTargetingKeys.AD_ID.key,
                (advertisementId.state == AdvertisementId.State.VALID).toString()
            )
            .addCustomTargeting(
                AdCustomTargetingKeys.LIMITED.key,
                if (CustomTargetLimitedConsent(context).getConsent()) {
                    "on"
                } else {
                    "off"
                }
            )
            .addCustomTargeting(AdCustomTargetingKeys.OS_VERSION.key, Build.VERSION.SDK_INT.toString())
            .addCustomTargeting(
                AdCustomTargetingKeys.NEW_AD_STACK.key,
                featureToggleService.getState(FeatureToggle.NEW_AD_LIFECYCLE).toString()
            )
            .addCustomTargeting(
                AdCustomTargetingKeys.LAUNCH.key,
                appSessionAdRequestHandler.appOpenTypeForAdRequest.paramName
            )
            .addCustomTargeting(
                AdCustomTargetingKeys.NEW_LOCATION_LIST.key,
                featureToggleService.getState(FeatureToggle.NEW_LOCATION_LIST).toString()
            ).apply {
                // The acquisition pair is skipped entirely when no attribution network is stored,
                // rather than sent with an empty value.
                if (trackingPreferences.adjustAttributeNetwork.isNotEmpty()) addCustomTargeting(
                    "acquisition",
                    getAdjustInstallString(
                        appLocaleManager,
                        trackingPreferences.adjustAttributeNetwork, ""
                    )
                )
            }
            .apply {
                // Interstitial slots get neither the screen name nor the refresh count. Every
                // other slot type gets both.
                if (weatherAdsRequestParams.adSlotType != AdSlotType.INTERSTITIAL) {
                    addCustomTargeting(AdCustomTargetingKeys.SCREEN.key, weatherAdsRequestParams.screenName.toString())
                        .addCustomTargeting(
                            AdCustomTargetingKeys.REFRESH.key,
                            weatherAdsRequestParams.numberOfAdRequest.toString()
                        )
                }
            }
            .apply {
                // The preference read falls back to the default title string. A missing preference
                // and one left at that default both end up as null here, and no test-demand key is
                // added.
                getSelectedCustomTargetParameter(context)?.let {
                    val customTargeting =
                        if (it == context.getString(R.string.prefs_title_custom_targ_param_default)) null else it
                    customTargeting?.let { param ->
                        addCustomTargeting(AdCustomTargetingKeys.TEST_DEMAND.key, param)
                    }
                }
            }
            .apply {
                // A content URL is set only when the request supplies one, and the builder's own
                // default applies otherwise.
                weatherAdsRequestParams.request.contentURL?.let {
                    setContentUrl(it)
                }
            }
            .apply {
                // The zip code is added only when both checks pass: the screen name is in
                // screensToAppendZipCode and the request carries a non-null zip code. For example,
                // "forecast" with no zip code adds nothing.
                if (weatherAdsRequestParams.screenName in screensToAppendZipCode) {
                    weatherAdsRequestParams.request.zipCode?.let {
                        addCustomTargeting(AdCustomTargetingKeys.ZIP_CODE.key, it)
                    }
                }
            }

    /**
     * Reads the string stored under the custom-targeting preference key in the default shared
     * preferences, using the default title string as the fallback.
     */
    private fun getSelectedCustomTargetParameter(context: Context): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString(
            context.getString(R.string.prefs_advanced_key_title_custom_targ_param),
            context.getString(R.string.prefs_title_custom_targ_param_default)
        )

    companion object {
        private const val NUMBER_OF_BUILD_NUMBER_DIGITS = 4
    }
}
