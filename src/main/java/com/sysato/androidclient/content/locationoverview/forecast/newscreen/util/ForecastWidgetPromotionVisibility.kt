/*
 * Decides whether the forecast screen offers a widget promotion and which link it uses. It is
 * enabled only when all of these hold: the user is not premium, this is the first or second
 * session, the remote toggle is on, no widget is placed, the build version is at least 26, and the
 * configured link is a valid URL. The url is filled even when the promotion is disabled, and is
 * empty when the config has none.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.util

import android.webkit.URLUtil
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.WidgetPromotion
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.service.remoteconfig.metaUrl.RemoteMetaUrlConfig
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.util.getBuildVersion
import com.sysato.widget.WidgetPreferencesImpl

fun getForecastWidgetPromotion(
    premiumRepository: PremiumRepository,
    appSessionPreferences: AppSessionPreferences,
    featureToggleService: FeatureToggleService,
    widgetPreferences: WidgetPreferencesImpl,
    remoteMetaUrlConfig: RemoteMetaUrlConfig
): WidgetPromotion {
    return WidgetPromotion(
        enabled = !premiumRepository.isPremium() &&
            appSessionPreferences.isFirstOrSecondSession() &&
            featureToggleService.getState(FeatureToggle.WIDGET_PROMOTION) &&
            widgetPreferences.widgetCount <= 0 &&
            getBuildVersion() >= 26 &&
            URLUtil.isValidUrl(remoteMetaUrlConfig.widgetPromotion),
        url = remoteMetaUrlConfig.widgetPromotion.orEmpty()
    )
}
