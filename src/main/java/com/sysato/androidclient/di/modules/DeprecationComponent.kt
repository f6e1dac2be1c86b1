/*
 * Lists members-injection methods for controllers and two view models that AppComponent inherits,
 * so the generated app component fills their @Inject members. Apart from the two view-model
 * overloads, each method returns the very object it was given, letting a caller inject and keep
 * the result in one expression. Kotlin picks the overload from the argument's static type. Because
 * the interface is marked @Deprecated, each reference to it, including AppComponent's supertype
 * list, produces a compiler warning.
 */
package com.sysato.androidclient.di.modules

import com.sysato.androidclient.content.NotImplementedActivityController
import com.sysato.androidclient.content.locationdetail.LocationDetailActivityController
import com.sysato.androidclient.content.locationdetail.newlist.LocationDetailActivityControllerNew
import com.sysato.androidclient.content.locationlist.LocationListActivityController
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController
import com.sysato.androidclient.content.locationoverview.forecast.ForecastWeatherViewModel
import com.sysato.androidclient.content.media.live.LivecamMainActivityController
import com.sysato.androidclient.content.media.player.VeeplayAdsController
import com.sysato.androidclient.content.media.player.VeeplayController
import com.sysato.androidclient.content.media.player.VeeplayLayoutController
import com.sysato.androidclient.content.media.video.VideosActivityController
import com.sysato.androidclient.content.pollen.PollenDetailsActivityController
import com.sysato.androidclient.content.pollen.impl.PollenSettingActivityController
import com.sysato.androidclient.content.privacy.PrivacyActivityController
import com.sysato.androidclient.content.privacy.PrivacySettingsActivityController
import com.sysato.androidclient.content.report.ReportOverviewActivityController
import com.sysato.androidclient.content.report.ReportPagesController
import com.sysato.androidclient.content.settings.SettingsActivityController
import com.sysato.androidclient.content.settings.advanced.AdvancedSettingsActivityController
import com.sysato.androidclient.content.tourist.TouristRegionDetailActivityController
import com.sysato.androidclient.content.tourist.TouristRegionSuggestionActivityController
import com.sysato.androidclient.content.voucher.FeatureActivityController
import com.sysato.androidclient.content.voucher.VoucherActiveController
import com.sysato.androidclient.content.voucher.VoucherActivityController
import com.sysato.androidclient.content.warning.LocationWarningsActivityController
import com.sysato.androidclient.content.warning.WarningItemController
import com.sysato.androidclient.content.warning.WarningsPagesController
import com.sysato.androidclient.content.webapp.WebAppContentActivityController
import com.sysato.androidclient.content.webradar.MapActivityController
import com.sysato.androidclient.content.webviews.WebViewController
import com.sysato.androidclient.navigation.DefaultItemController
import com.sysato.androidclient.navigation.FavoriteLocationNavigationItemController
import com.sysato.androidclient.navigation.spinner.ActionBarLocationSpinnerController
import com.sysato.androidclient.push.settings.LocationPushSettingsActivityController
import com.sysato.androidclient.push.settings.LocationsPushSettingsActivityController
import com.sysato.androidclient.push.settings.PushDiagnosticsActivityController
import com.sysato.androidclient.push.settings.PushSettingsActivityController
import com.sysato.androidclient.push.warnings.WarningLevelsSettingsActivityController
import com.sysato.androidclient.rating.debug.RatingTestPageActivityController
import com.sysato.androidclient.refactor.models.CurrentWeatherViewModel
import com.sysato.androidclient.shop.ShopActivityController
import com.sysato.androidclient.tracking.ExperimentalPreferenceActivityController
import com.sysato.androidclient.tracking.talsano.TalsanoTestPageActivityController
import com.sysato.androidclient.widgets.WidgetTestPageActivityController

/**
 * Uses the default WARNING level, so code referring to this interface still compiles; at level
 * ERROR, AppComponent, which extends it, would no longer build.
 */
@Deprecated(
    """Deprecated uses of injections, these injections needs to be either removed or refactored"""
)
/**
 * Holds no bindings of its own; every dependency these targets request must come from the modules
 * listed on AppComponent.
 */
interface DeprecationComponent {
    fun inject(controller: NotImplementedActivityController): NotImplementedActivityController

    // Location
    fun inject(controller: LocationDetailActivityController): LocationDetailActivityController
    /**
     * A separate overload from LocationDetailActivityController: the argument's static type picks
     * the method, and each fills only the members declared in its own class and supertypes.
     */
    fun inject(controller: LocationDetailActivityControllerNew): LocationDetailActivityControllerNew
    fun inject(controller: LocationListActivityController): LocationListActivityController
    fun inject(controller: LocationForecastActivityController): LocationForecastActivityController

    // Livecams
    fun inject(controller: LivecamMainActivityController): LivecamMainActivityController

    // Veeplay
    fun inject(controller: VeeplayAdsController): VeeplayAdsController
    fun inject(controller: VeeplayController): VeeplayController
    fun inject(controller: VeeplayLayoutController): VeeplayLayoutController
    fun inject(controller: VideosActivityController): VideosActivityController

    // Pollen
    fun inject(controller: PollenDetailsActivityController): PollenDetailsActivityController
    fun inject(controller: PollenSettingActivityController): PollenSettingActivityController

    // Privacy
    fun inject(controller: PrivacyActivityController): PrivacyActivityController
    fun inject(controller: PrivacySettingsActivityController): PrivacySettingsActivityController

    // Report
    fun inject(controller: ReportOverviewActivityController): ReportOverviewActivityController
    fun inject(controller: ReportPagesController): ReportPagesController

    // Settings
    fun inject(controller: SettingsActivityController): SettingsActivityController
    fun inject(controller: AdvancedSettingsActivityController): AdvancedSettingsActivityController

    // Tourist
    fun inject(controller: TouristRegionDetailActivityController): TouristRegionDetailActivityController
    fun inject(controller: TouristRegionSuggestionActivityController): TouristRegionSuggestionActivityController

    // Voucher
    fun inject(controller: FeatureActivityController): FeatureActivityController
    fun inject(controller: VoucherActiveController): VoucherActiveController
    fun inject(controller: VoucherActivityController): VoucherActivityController

    // Warning
    fun inject(controller: LocationWarningsActivityController): LocationWarningsActivityController
    fun inject(controller: WarningItemController): WarningItemController
    fun inject(controller: WarningsPagesController): WarningsPagesController

    // Webapp
    fun inject(controller: WebAppContentActivityController): WebAppContentActivityController

    // WebRadar
    fun inject(controller: MapActivityController): MapActivityController

    // WebView
    fun inject(controller: WebViewController): WebViewController

    // Navigation
    fun inject(controller: DefaultItemController): DefaultItemController
    fun inject(controller: FavoriteLocationNavigationItemController): FavoriteLocationNavigationItemController
    fun inject(controller: ActionBarLocationSpinnerController): ActionBarLocationSpinnerController

    // Push settings
    fun inject(controller: LocationPushSettingsActivityController): LocationPushSettingsActivityController
    fun inject(controller: LocationsPushSettingsActivityController): LocationsPushSettingsActivityController
    fun inject(controller: PushDiagnosticsActivityController): PushDiagnosticsActivityController
    fun inject(controller: PushSettingsActivityController): PushSettingsActivityController
    fun inject(controller: WarningLevelsSettingsActivityController): WarningLevelsSettingsActivityController

    // Debug pages
    fun inject(controller: RatingTestPageActivityController): RatingTestPageActivityController

    fun inject(controller: ShopActivityController): ShopActivityController

    fun inject(controller: ExperimentalPreferenceActivityController): ExperimentalPreferenceActivityController

    fun inject(controller: TalsanoTestPageActivityController): TalsanoTestPageActivityController

    fun inject(controller: WidgetTestPageActivityController): WidgetTestPageActivityController

    /**
     * Unlike the controller methods above, this returns Unit, so the caller must keep its own
     * reference to the view model; the effect on its fields is the same.
     */
    fun inject(forecastWeatherViewModel: ForecastWeatherViewModel)

    /**
     * Also returns Unit; it injects an already existing CurrentWeatherViewModel, so whatever
     * creates it must call this before the injected members are read.
     */
    fun inject(currentWeatherViewModel: CurrentWeatherViewModel)
}
