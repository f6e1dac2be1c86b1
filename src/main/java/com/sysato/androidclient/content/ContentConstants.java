/*
 * Defines the content types that navigation can open and the kinds of menu item in the main app
 * bar. Each Type may hold a ControllerProvider, which ContentControllerFactory reads to create the
 * type's ContentActivityController. For LOCATION_FORECAST the factory swaps in
 * LocationOverviewController when the tabbed forecast toggle is on. When the provider is null it
 * tracks an exception and falls back to NotImplementedActivityController. Types also answer
 * whether the action bar shows search.
 */
package com.sysato.androidclient.content;

import androidx.annotation.Nullable;

import com.sysato.androidclient.content.license.LicenseReportController;
import com.sysato.androidclient.content.locationdetail.list.LocationDetailActivityController;
import com.sysato.androidclient.content.locationlist.LocationListActivityController;
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController;
import com.sysato.androidclient.content.media.live.LivecamMainActivityController;
import com.sysato.androidclient.content.media.video.VideosActivityController;
import com.sysato.androidclient.content.pollen.PollenDetailsActivityController;
import com.sysato.androidclient.content.pollen.impl.PollenSettingActivityController;
import com.sysato.androidclient.content.privacy.PrivacyActivityController;
import com.sysato.androidclient.content.privacy.PrivacySettingsActivityController;
import com.sysato.androidclient.content.report.ReportOverviewActivityController;
import com.sysato.androidclient.content.settings.SettingsActivityController;
import com.sysato.androidclient.content.settings.advanced.AdvancedSettingsActivityController;
import com.sysato.androidclient.content.tourist.TouristRegionDetailActivityController;
import com.sysato.androidclient.content.tourist.TouristRegionSuggestionActivityController;
import com.sysato.androidclient.content.voucher.FeatureActivityController;
import com.sysato.androidclient.content.voucher.VoucherActivityController;
import com.sysato.androidclient.content.warning.LocationWarningsActivityController;
import com.sysato.androidclient.content.webapp.WebAppContentActivityController;
import com.sysato.androidclient.content.webradar.MapActivityController;
import com.sysato.androidclient.content.webviews.CookiesController;
import com.sysato.androidclient.content.webviews.FAQController;
import com.sysato.androidclient.content.webviews.ImprintController;
import com.sysato.androidclient.push.settings.LocationPushSettingsActivityController;
import com.sysato.androidclient.push.settings.LocationsPushSettingsActivityController;
import com.sysato.androidclient.push.settings.PushDiagnosticsActivityController;
import com.sysato.androidclient.push.settings.PushSettingsActivityController;
import com.sysato.androidclient.push.warnings.WarningLevelsSettingsActivityController;
import com.sysato.androidclient.rating.debug.RatingTestPageActivityController;
import com.sysato.androidclient.shop.ShopActivityController;
import com.sysato.androidclient.tracking.talsano.TalsanoTestPageActivityController;
import com.sysato.androidclient.widgets.WidgetTestPageActivityController;

/**
 * Constants for handling different contents.
 * Each {@link ContentConstants.Type} may carry a {@link ControllerProvider} that creates its controller.
 */

public interface ContentConstants {
    //add a new controller type for every new domain
    enum Type {
        /**
         * Each constructor reference creates a new object every time provideController is called,
         * so each call yields a separate controller instance.
         */
        FAVORITES(LocationListActivityController::new),
        /**
         * ContentControllerFactory ignores this provider and uses LocationOverviewController while
         * FeatureToggle.NEW_TABBED_FORECAST_SCREEN is on.
         */
        LOCATION_FORECAST(LocationForecastActivityController::new),
        LOCATION_DETAIL(LocationDetailActivityController::new),
        VIDEOS(VideosActivityController::new),
        LIVECAM_MAIN(LivecamMainActivityController::new),
        /**
         * Types declared without a provider, such as this one, use the no-argument constructor,
         * and building a controller for them yields the not-implemented screen.
         */
        CAPTION,
        SETTINGS(SettingsActivityController::new),
        ADVANCED_SETTINGS(AdvancedSettingsActivityController::new),
        PUSH_SETTINGS(PushSettingsActivityController::new),
        PUSH_DIAGNOSTICS(PushDiagnosticsActivityController::new),
        WARNING_LEVELS_SETTINGS(WarningLevelsSettingsActivityController::new),
        LOCATION_PUSH_SETTINGS(LocationPushSettingsActivityController::new),
        LOCATIONS_PUSH_SETTINGS(LocationsPushSettingsActivityController::new),
        SEARCH_TOURIST_REGION_SUGGESTION(TouristRegionSuggestionActivityController::new),
        /**
         * Also used as a page type: MultiPageAdapter creates a ReportFragment for pageables of
         * this type.
         */
        REPORT(ReportOverviewActivityController::new),
        PRIVACY(PrivacyActivityController::new),
        PRIVACY_SETTINGS(PrivacySettingsActivityController::new),
        IMPRINT(ImprintController::new),
        COOKIES(CookiesController::new),
        LICENCES(LicenseReportController::new),
        FAQ(FAQController::new),
        HELP,
        /**
         * NotImplementedActivityController reports this as its content type.
         */
        NONE,
        /**
         * Has no controller but serves as a Pageable type, for which MultiPageAdapter builds a
         * WarningReportFragment.
         */
        WARNING_REPORT,
        LOCATION_WARNING(LocationWarningsActivityController::new),
        RADAR_LOCATION,
        VIDEO_DETAIL,
        PUSH_VIDEO_DETAIL,
        VIDEO_LOCATION,
        WIDGET,
        LIVE_DETAIL,
        SHOP(ShopActivityController::new),
        SHOP_FEATURE(FeatureActivityController::new),
        WEB_APP(WebAppContentActivityController::new),
        TOURIST_REGION_DETAIL(TouristRegionDetailActivityController::new),
        WIDGET_SETTING_HINT,
        VOUCHER(VoucherActivityController::new),
        MAPS(MapActivityController::new),
        NOTIFICATION_CENTER,
        POLLEN_SETTING(PollenSettingActivityController::new),
        POLLEN_DETAILS(PollenDetailsActivityController::new),
        SKI_AREA,
        TALSANO_TEST_PAGE(TalsanoTestPageActivityController::new),
        WIDGET_TEST_PAGE(WidgetTestPageActivityController::new),
        RATING_TEST_PAGE(RatingTestPageActivityController::new);


        /**
         * Null for types declared without a controller, so callers must check it before calling
         * provideController.
         */
        @Nullable
        private final ControllerProvider provider;

        /**
         * Constructor without ControllerProvider
         *
         * @deprecated used for types that have no controller
         */
        @Deprecated
        Type() {
            provider = null;
        }

        /**
         * Used by constants that open a screen; the provider is kept as given and returned by
         * getProvider.
         */
        Type(ControllerProvider provider) {
            this.provider = provider;
        }

        @Nullable
        public ControllerProvider getProvider() {
            // May return null, which ContentControllerFactory treats as a missing mapping.
            return provider;
        }

        /**
         * @return whether the search should be shown in the action bar for this type
         */
        public boolean shouldShowSearchInActionbar () {
            // FAVORITES, LOCATION_FORECAST and TOURIST_REGION_DETAIL fall through to true; every
            // other type, for example SETTINGS, matches no case and returns false.
            switch (this){
                case FAVORITES:
                case LOCATION_FORECAST:
                case TOURIST_REGION_DETAIL:
                    return true;
            }
            return false;
        }
    }

    //introduce a new type for every new button / menu item that will be shown in the main AppBar
    enum Menu {
        /**
         * Unlike Type, these constants carry no provider or behaviour.
         */
        CAPTION,
        FAVORITE_LOCATION,
        DEFAULT,
        FAVORITE_TOURIST_REGION
    }
}
