/*
 * Assembles the application's dependency graph and fills the fields of objects that the platform
 * or other code creates itself. Builder gathers six module instances, two of them required and
 * four defaulted, and the private constructor keeps four of them before running initialize and
 * then initialize2. Those two methods assign one Provider field per dependency in dependency
 * order, and most are wrapped in DoubleCheck, so the first get() builds the object and every later
 * get() returns that same instance. Each public inject overload forwards to a private injector,
 * which pulls values from those fields or from a few helpers that build a new object per call. It
 * writes the values through the members injectors, base-class members first, and the overloads
 * with empty bodies leave their argument untouched.
 */
package com.sysato.androidclient.injection;

import com.sysato.data.api.anonymoustracking.AnonymousTrackingAPI;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.picasso.Picasso;
import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.BaseActivityInit_Factory;
import com.sysato.androidclient.BaseActivity_MembersInjector;
import com.sysato.androidclient.EntryActivity;
import com.sysato.androidclient.EntryActivity_MembersInjector;
import com.sysato.androidclient.OnUpgradeReceiver;
import com.sysato.androidclient.OnUpgradeReceiverCollection;
import com.sysato.androidclient.OnUpgradeReceiverCollection_Factory;
import com.sysato.androidclient.OnUpgradeReceiver_MembersInjector;
import com.sysato.androidclient.WeatherActionBar;
import com.sysato.androidclient.WeatherActionBar_MembersInjector;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.WeatherApplication_MembersInjector;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.adfree.AdFreeInjectionHelper;
import com.sysato.androidclient.adfree.AdFreeInjectionHelper_MembersInjector;
import com.sysato.androidclient.adfree.AdFreePreferences;
import com.sysato.androidclient.adfree.AdFreePreferences_Factory;
import com.sysato.androidclient.ads.AdBannerVisibilityManager;
import com.sysato.androidclient.ads.AdBannerVisibilityManager_MembersInjector;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.AdvertisementController;
import com.sysato.androidclient.ads.AdvertisementController_MembersInjector;
import com.sysato.androidclient.ads.WeatherAdRequest;
import com.sysato.androidclient.ads.WeatherAdRequest_MembersInjector;
import com.sysato.androidclient.app.OnAppStartRegistry;
import com.sysato.androidclient.app.OnAppStartRegistry_Factory;
import com.sysato.androidclient.app.OnAppStartRegistry_InjectionHelper_MembersInjector;
import com.sysato.androidclient.boarding.OnBoardingSanityCheck;
import com.sysato.androidclient.boarding.OnBoardingSanityCheck_Factory;
import com.sysato.androidclient.boarding.OnboardingActivity;
import com.sysato.androidclient.boarding.OnboardingActivity_MembersInjector;
import com.sysato.androidclient.boarding.OnboardingBottomView;
import com.sysato.androidclient.boarding.OnboardingBottomView_MembersInjector;
import com.sysato.androidclient.boarding.OnboardingFragment;
import com.sysato.androidclient.boarding.OnboardingFragment_MembersInjector;
import com.sysato.androidclient.boarding.OnboardingPreferences;
import com.sysato.androidclient.boarding.OnboardingPreferences_Factory;
import com.sysato.androidclient.boarding.OnboardingPrivacyWebView;
import com.sysato.androidclient.boarding.OnboardingPrivacyWebView_MembersInjector;
import com.sysato.androidclient.boarding.OnboardingTracking;
import com.sysato.androidclient.boarding.debug.OptimizelyActivityController;
import com.sysato.androidclient.boarding.debug.OptimizelyFragment;
import com.sysato.androidclient.boarding.debug.OptimizelyFragment_MembersInjector;
import com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment;
import com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment_MembersInjector;
import com.sysato.androidclient.boarding.privacy.CmpNoConnectionFragment;
import com.sysato.androidclient.boarding.privacy.CmpNoConnectionFragment_MembersInjector;
import com.sysato.androidclient.boarding.privacy.CmpPrivacySettingFragment;
import com.sysato.androidclient.boarding.privacy.CmpPrivacySettingFragment_MembersInjector;
import com.sysato.androidclient.businesslogic.WarningsBO;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.config.AppConfigControllerInjectionHelper;
import com.sysato.androidclient.config.AppConfigControllerInjectionHelper_MembersInjector;
import com.sysato.androidclient.config.AppConfigController_MembersInjector;
import com.sysato.androidclient.config.GeoConfigVariantStorage;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.ContentControllerFactory;
import com.sysato.androidclient.content.LoaderActivity_MembersInjector;
import com.sysato.androidclient.content.MultiPageContentController_MembersInjector;
import com.sysato.androidclient.content.NotImplementedActivityController;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.content.favorites.FavoriteLoaderActivity;
import com.sysato.androidclient.content.favorites.FavoriteLoaderActivity_MembersInjector;
import com.sysato.androidclient.content.favorites.FavoritesActivityController;
import com.sysato.androidclient.content.favorites.FavoritesActivityController_MembersInjector;
import com.sysato.androidclient.content.favorites.MyFavoriteRecyclerViewAdapter;
import com.sysato.androidclient.content.favorites.data.ItemList;
import com.sysato.androidclient.content.favorites.data.ItemList_MembersInjector;
import com.sysato.androidclient.content.favorites.data.impl.WrappedItemList;
import com.sysato.androidclient.content.favorites.data.impl.WrappedItemList_MembersInjector;
import com.sysato.androidclient.content.locationdetail.AbstractLocationDetailFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.LocationDetailActivityController;
import com.sysato.androidclient.content.locationdetail.LocationDetailActivityController_MembersInjector;
import com.sysato.androidclient.content.locationdetail.diagram.fragments.LocationDetailDiagramFragment;
import com.sysato.androidclient.content.locationdetail.diagram.fragments.LocationDetailDiagramFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.list.LocationDetailListAdapter;
import com.sysato.androidclient.content.locationdetail.list.LocationDetailListAdapter_MembersInjector;
import com.sysato.androidclient.content.locationdetail.list.LocationDetailListFragment;
import com.sysato.androidclient.content.locationdetail.list.LocationDetailListFragment_MembersInjector;
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController;
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController_MembersInjector;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment_MembersInjector;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapter;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapterMediumRectangle;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapterMediumRectangle_MembersInjector;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapter_MembersInjector;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastWeatherViewModel;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastWeatherViewModel_MembersInjector;
import com.sysato.androidclient.content.locationoverview.media.LivecamLocationFragment;
import com.sysato.androidclient.content.locationoverview.media.LivecamLocationFragment_MembersInjector;
import com.sysato.androidclient.content.locationoverview.media.VideosLocationFragment;
import com.sysato.androidclient.content.locationoverview.media.VideosLocationFragment_MembersInjector;
import com.sysato.androidclient.content.locationoverview.outlook.OutlookItemAdapter;
import com.sysato.androidclient.content.locationoverview.outlook.OutlookItemAdapter_MembersInjector;
import com.sysato.androidclient.content.locationoverview.radar.RadarMapPreviewFragment;
import com.sysato.androidclient.content.locationoverview.radar.RadarMapPreviewFragment_MembersInjector;
import com.sysato.androidclient.content.locationoverview.radar.RadarMapPreviewTracking;
import com.sysato.androidclient.content.locationoverview.radar.RadarPreviewSettings;
import com.sysato.androidclient.content.locationoverview.radar.RadarPreviewSettings_Factory;
import com.sysato.androidclient.content.locationoverview.radar.RadarPreviewUri;
import com.sysato.androidclient.content.locationoverview.radar.RadarPreviewUri_Factory;
import com.sysato.androidclient.content.locationoverview.tabsloader.LocationTabViewModel;
import com.sysato.androidclient.content.locationoverview.tabsloader.LocationTabViewModel_MembersInjector;
import com.sysato.androidclient.content.maply.MaplyController;
import com.sysato.androidclient.content.maply.MaplyController_MembersInjector;
import com.sysato.androidclient.content.maply.MaplyOverlayController;
import com.sysato.androidclient.content.maply.data.MaplyRemoteDataSource;
import com.sysato.androidclient.content.maply.data.MaplyRemoteDataSource_MembersInjector;
import com.sysato.androidclient.content.maply.rwds.MapsRemote;
import com.sysato.androidclient.content.maply.rwds.MapsRemote_Factory;
import com.sysato.androidclient.content.maply_support.MaplyActivityController;
import com.sysato.androidclient.content.maply_support.MaplyFragment;
import com.sysato.androidclient.content.maply_support.MaplyFragment_MembersInjector;
import com.sysato.androidclient.content.maply_support.MaplyPreferences;
import com.sysato.androidclient.content.maply_support.MaplyPreferences_Factory;
import com.sysato.androidclient.content.media.MediaDescriptor;
import com.sysato.androidclient.content.media.MediaDescriptor_MembersInjector;
import com.sysato.androidclient.content.media.MediaItemView;
import com.sysato.androidclient.content.media.MediaItemView_MembersInjector;
import com.sysato.androidclient.content.media.MediaItemWrapperUtilityHolder;
import com.sysato.androidclient.content.media.MediaItemWrapperUtilityHolder_MembersInjector;
import com.sysato.androidclient.content.media.MediaRowAdapter;
import com.sysato.androidclient.content.media.favorites.LiveTipsAdapter;
import com.sysato.androidclient.content.media.favorites.LiveTipsAdapter_MembersInjector;
import com.sysato.androidclient.content.media.favorites.LiveTipsGroup;
import com.sysato.androidclient.content.media.favorites.LiveTipsGroup_MembersInjector;
import com.sysato.androidclient.content.media.favorites.VideoTipsAdapter;
import com.sysato.androidclient.content.media.favorites.VideoTipsAdapter_MembersInjector;
import com.sysato.androidclient.content.media.favorites.VideoTipsGroup;
import com.sysato.androidclient.content.media.favorites.VideoTipsGroup_MembersInjector;
import com.sysato.androidclient.content.media.live.LiveCategoryViewModel;
import com.sysato.androidclient.content.media.live.LiveCategoryViewModel_MembersInjector;
import com.sysato.androidclient.content.media.live.LiveItemList;
import com.sysato.androidclient.content.media.live.LiveItemViewModel;
import com.sysato.androidclient.content.media.live.LiveItemViewModel_MembersInjector;
import com.sysato.androidclient.content.media.live.LiveLoaderActivity;
import com.sysato.androidclient.content.media.live.LiveLoaderActivity_MembersInjector;
import com.sysato.androidclient.content.media.live.LivecamMainActivityController;
import com.sysato.androidclient.content.media.live.LivecamMainActivityController_MembersInjector;
import com.sysato.androidclient.content.media.live.LivecamMainFragment;
import com.sysato.androidclient.content.media.live.LivecamMainFragment_MembersInjector;
import com.sysato.androidclient.content.media.player.VeeplayActivity;
import com.sysato.androidclient.content.media.player.VeeplayActivityMonitor;
import com.sysato.androidclient.content.media.player.VeeplayAdsController;
import com.sysato.androidclient.content.media.player.VeeplayAdsController_MembersInjector;
import com.sysato.androidclient.content.media.player.VeeplayController;
import com.sysato.androidclient.content.media.player.VeeplayController_MembersInjector;
import com.sysato.androidclient.content.media.player.VeeplayLayoutController;
import com.sysato.androidclient.content.media.player.VeeplayLayoutController_MembersInjector;
import com.sysato.androidclient.content.media.player.VeeplayView;
import com.sysato.androidclient.content.media.player.VeeplayView_MembersInjector;
import com.sysato.androidclient.content.media.player.ads.HMSVideoAdUrlProvider;
import com.sysato.androidclient.content.media.player.ads.VideoAdUrlProvider;
import com.sysato.androidclient.content.media.player.ads.VideoAdUrlProvider_MembersInjector;
import com.sysato.androidclient.content.media.player.views.RevolverOverlayView;
import com.sysato.androidclient.content.media.player.views.RevolverOverlayView_MembersInjector;
import com.sysato.androidclient.content.media.player.views.VeeplayLiveMetadataView;
import com.sysato.androidclient.content.media.player.views.VeeplayLiveMetadataView_MembersInjector;
import com.sysato.androidclient.content.media.player.views.VeeplayVideoMetadataView;
import com.sysato.androidclient.content.media.player.views.VeeplayVideoMetadataView_MembersInjector;
import com.sysato.androidclient.content.media.video.VideoHistoryBO;
import com.sysato.androidclient.content.media.video.VideoHistoryBO_Factory;
import com.sysato.androidclient.content.media.video.VideoItemManager;
import com.sysato.androidclient.content.media.video.VideoItemManager_MembersInjector;
import com.sysato.androidclient.content.media.video.VideoItemViewModel;
import com.sysato.androidclient.content.media.video.VideoItemViewModel_MembersInjector;
import com.sysato.androidclient.content.media.video.VideoLoaderActivity;
import com.sysato.androidclient.content.media.video.VideoLoaderActivity_MembersInjector;
import com.sysato.androidclient.content.media.video.VideosActivityController;
import com.sysato.androidclient.content.media.video.VideosActivityController_MembersInjector;
import com.sysato.androidclient.content.media.video.VideosFragment;
import com.sysato.androidclient.content.media.video.VideosFragmentDataSource;
import com.sysato.androidclient.content.media.video.VideosFragmentDataSource_MembersInjector;
import com.sysato.androidclient.content.media.video.VideosFragment_MembersInjector;
import com.sysato.androidclient.content.netatmo.NetatmoSettingsActivityController;
import com.sysato.androidclient.content.netatmo.NetatmoSettingsActivityController_MembersInjector;
import com.sysato.androidclient.content.netatmo.detail.DetailFragment;
import com.sysato.androidclient.content.netatmo.detail.DetailFragment_MembersInjector;
import com.sysato.androidclient.content.netatmo.detail.NetatmoDetailActivityController;
import com.sysato.androidclient.content.netatmo.detail.NetatmoDetailActivityController_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.HealthViewHolder;
import com.sysato.androidclient.content.pollen.impl.HealthViewHolder_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.PollenAdvertisementTestActivity;
import com.sysato.androidclient.content.pollen.impl.PollenAdvertisementTestActivity_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsActivityController;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsAdapter;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsAdapter_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsFragment;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsFragment_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsLoaderActivity;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsLoaderActivity_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.PollenFeatureImpl;
import com.sysato.androidclient.content.pollen.impl.PollenFeatureImpl_Factory;
import com.sysato.androidclient.content.pollen.impl.PollenHintViewLayout;
import com.sysato.androidclient.content.pollen.impl.PollenHintViewLayout_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.PollenPreferences;
import com.sysato.androidclient.content.pollen.impl.PollenPreferences_Factory;
import com.sysato.androidclient.content.pollen.impl.PollenPushSettingsActivityController;
import com.sysato.androidclient.content.pollen.impl.PollenPushSettingsFragment;
import com.sysato.androidclient.content.pollen.impl.PollenPushSettingsFragment_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.PollenPushTestActivity;
import com.sysato.androidclient.content.pollen.impl.PollenPushTestActivity_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.PollenRegionsBO;
import com.sysato.androidclient.content.pollen.impl.PollenRegionsBO_Factory;
import com.sysato.androidclient.content.pollen.impl.PollenSettingActivityController;
import com.sysato.androidclient.content.pollen.impl.PollenSettingsFragment;
import com.sysato.androidclient.content.pollen.impl.PollenSettingsFragment_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.PollenTeaserItemView;
import com.sysato.androidclient.content.pollen.impl.PollenTeaserItemView_MembersInjector;
import com.sysato.androidclient.content.pollen.interfaces.PollenFeature;
import com.sysato.androidclient.content.pollen.interfaces.PollenLocationStorage;
import com.sysato.androidclient.content.pollen.interfaces.forecast.PollenForecastIntegration;
import com.sysato.androidclient.content.pollen.interfaces.forecast.PollenHintPreferences;
import com.sysato.androidclient.content.pollen.interfaces.push.PollenPushController;
import com.sysato.androidclient.content.privacy.AppPrivacyWebView;
import com.sysato.androidclient.content.privacy.AppPrivacyWebView_MembersInjector;
import com.sysato.androidclient.content.privacy.ConsentTestActivityController;
import com.sysato.androidclient.content.privacy.ConsentTestFragment;
import com.sysato.androidclient.content.privacy.ConsentTestFragment_MembersInjector;
import com.sysato.androidclient.content.privacy.PrivacyActivityController;
import com.sysato.androidclient.content.privacy.PrivacySettings;
import com.sysato.androidclient.content.privacy.PrivacySettingsActivityController;
import com.sysato.androidclient.content.privacy.PrivacySettingsActivityController_MembersInjector;
import com.sysato.androidclient.content.privacy.PrivacySettingsInventory;
import com.sysato.androidclient.content.privacy.PrivacySettingsInventory_Factory;
import com.sysato.androidclient.content.privacy.PrivacySettings_Factory;
import com.sysato.androidclient.content.privacy.consentmanager.CompliantConsentManager;
import com.sysato.androidclient.content.privacy.consentmanager.CurrentCmpWrapper;
import com.sysato.androidclient.content.privacy.consentmanager.CurrentCmpWrapper_Factory;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsConnectionJob;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsConnectionJob_MembersInjector;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference_Factory;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsWrapper;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsWrapper_Factory;
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolEntryBO;
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolHandler;
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolHandler_Factory;
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolsViewModel;
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolsViewModel_Factory;
import com.sysato.androidclient.content.privacy.protocol.UploadEntryBO;
import com.sysato.androidclient.content.privacy.tracking.BackgroundTrackingPrivacy;
import com.sysato.androidclient.content.privacy.tracking.BackgroundTrackingPrivacy_Factory;
import com.sysato.androidclient.content.releasenotes.ReleaseNoteParser;
import com.sysato.androidclient.content.releasenotes.ReleaseNoteParser_Factory;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesActivity;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesActivity_MembersInjector;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference_Factory;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesTracking;
import com.sysato.androidclient.content.report.ReportFragment;
import com.sysato.androidclient.content.report.ReportFragment_MembersInjector;
import com.sysato.androidclient.content.report.ReportOverviewActivityController;
import com.sysato.androidclient.content.report.ReportOverviewActivityController_MembersInjector;
import com.sysato.androidclient.content.report.ReportPagesController;
import com.sysato.androidclient.content.report.ReportPagesController_MembersInjector;
import com.sysato.androidclient.content.report.ReportViewModel;
import com.sysato.androidclient.content.report.ReportViewModel_MembersInjector;
import com.sysato.androidclient.content.search.AutoSuggestRemote;
import com.sysato.androidclient.content.search.LocationSuggestionActivityController;
import com.sysato.androidclient.content.search.LocationSuggestionActivityController_MembersInjector;
import com.sysato.androidclient.content.search.SearchActivityController;
import com.sysato.androidclient.content.search.SearchActivityController_MembersInjector;
import com.sysato.androidclient.content.search.SuggestionContentProvider;
import com.sysato.androidclient.content.search.SuggestionContentProvider_MembersInjector;
import com.sysato.androidclient.content.settings.ConfirmDeleteLocationsDialogFragment;
import com.sysato.androidclient.content.settings.ConfirmDeleteLocationsDialogFragment_MembersInjector;
import com.sysato.androidclient.content.settings.DebugPreferences;
import com.sysato.androidclient.content.settings.SettingsActivityController;
import com.sysato.androidclient.content.settings.SettingsFragment;
import com.sysato.androidclient.content.settings.SettingsFragment_MembersInjector;
import com.sysato.androidclient.content.settings.WetterListPreference;
import com.sysato.androidclient.content.settings.advanced.AdvancedSettingsActivityController;
import com.sysato.androidclient.content.settings.advanced.AdvancedSettingsFragment;
import com.sysato.androidclient.content.settings.advanced.AdvancedSettingsFragment_MembersInjector;
import com.sysato.androidclient.content.settings.advanced.TestActivitiesActivityController;
import com.sysato.androidclient.content.settings.advanced.TestActivitiesFragment;
import com.sysato.androidclient.content.tourist.TouristRegionDetailActivityController;
import com.sysato.androidclient.content.tourist.TouristRegionDetailActivityController_MembersInjector;
import com.sysato.androidclient.content.tourist.TouristRegionFavoriteBO;
import com.sysato.androidclient.content.tourist.TouristRegionSuggestion;
import com.sysato.androidclient.content.tourist.TouristRegionSuggestionActivityController;
import com.sysato.androidclient.content.tourist.TouristRegionSuggestionActivityController_MembersInjector;
import com.sysato.androidclient.content.tourist.TouristRegionSuggestion_MembersInjector;
import com.sysato.androidclient.content.voucher.FeatureActivityController;
import com.sysato.androidclient.content.voucher.FeatureActivityController_MembersInjector;
import com.sysato.androidclient.content.voucher.VoucherActiveController;
import com.sysato.androidclient.content.voucher.VoucherActiveController_MembersInjector;
import com.sysato.androidclient.content.voucher.VoucherActivityController;
import com.sysato.androidclient.content.voucher.VoucherActivityController_MembersInjector;
import com.sysato.androidclient.content.warning.BottomHintWarningEvaluator;
import com.sysato.androidclient.content.warning.LocationWarningViewModel;
import com.sysato.androidclient.content.warning.LocationWarningViewModel_MembersInjector;
import com.sysato.androidclient.content.warning.LocationWarningsActivityController;
import com.sysato.androidclient.content.warning.LocationWarningsActivityController_MembersInjector;
import com.sysato.androidclient.content.warning.WarningItemController;
import com.sysato.androidclient.content.warning.WarningItemController_MembersInjector;
import com.sysato.androidclient.content.warning.WarningReportFragment;
import com.sysato.androidclient.content.warning.WarningReportFragment_MembersInjector;
import com.sysato.androidclient.content.warning.WarningsPagesController;
import com.sysato.androidclient.content.warning.WarningsPagesController_MembersInjector;
import com.sysato.androidclient.content.webapp.WebAppContentActivityController;
import com.sysato.androidclient.content.webapp.WebAppContentActivityController_MembersInjector;
import com.sysato.androidclient.content.webapp.WebAppFragment;
import com.sysato.androidclient.content.webapp.WebAppFragment_MembersInjector;
import com.sysato.androidclient.content.webviews.WebViewController;
import com.sysato.androidclient.content.webviews.WebViewController_MembersInjector;
import com.sysato.androidclient.dataservices.RwdsInfoActivityController;
import com.sysato.androidclient.dataservices.RwdsInfoFragment;
import com.sysato.androidclient.dataservices.RwdsInfoFragment_MembersInjector;
import com.sysato.androidclient.debug.DiagramTestActivity;
import com.sysato.androidclient.debug.DiagramTestActivity_MembersInjector;
import com.sysato.androidclient.debug.TestLocationActivityController;
import com.sysato.androidclient.debug.TestLocationsFragment;
import com.sysato.androidclient.debug.TestLocationsFragment_MembersInjector;
import com.sysato.androidclient.debug.WidgetTestActivity;
import com.sysato.androidclient.debug.WidgetTestActivity_MembersInjector;
import com.sysato.androidclient.deeplink.WebInfoController;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.HybridResolver;
import com.sysato.androidclient.deeplink.resolver.HybridResolver_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.LocationResolver;
import com.sysato.androidclient.deeplink.resolver.LocationResolver_MembersInjector;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.favorites.MyFavoriteBO_Factory;
import com.sysato.androidclient.favorites.MyFavoriteBO_MembersInjector;
import com.sysato.androidclient.features.implementations.weathericons.FeatureVariantIconSetsFragment;
import com.sysato.androidclient.features.implementations.weathericons.FeatureVariantIconSetsFragment_MembersInjector;
import com.sysato.androidclient.geo.GeoInfoActivityController;
import com.sysato.androidclient.geo.GeoInfoFragment;
import com.sysato.androidclient.geo.GeoInfoFragment_MembersInjector;
import com.sysato.androidclient.geo.LocationObserver;
import com.sysato.androidclient.global.identity.AdvertisementId;
import com.sysato.androidclient.global.identity.AdvertisementId_Factory;
import com.sysato.androidclient.location.CustomLocationSettings;
import com.sysato.androidclient.location.CustomLocationSettings_Factory;
import com.sysato.androidclient.location.InjectionHelper;
import com.sysato.androidclient.location.InjectionHelper_MembersInjector;
import com.sysato.androidclient.location.LocationCache;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.location.LocationFetchHandler;
import com.sysato.androidclient.location.LocationFetchHandler_Factory;
import com.sysato.androidclient.location.LocationFetchNetworkJob;
import com.sysato.androidclient.location.LocationFetchNetworkJob_MembersInjector;
import com.sysato.androidclient.location.LocationFetchRetryJob;
import com.sysato.androidclient.location.LocationFetchRetryJob_MembersInjector;
import com.sysato.androidclient.location.LocationPreferences;
import com.sysato.androidclient.location.LocationPreferences_Factory;
import com.sysato.androidclient.location.LocationQueryState;
import com.sysato.androidclient.location.LocationQueryState_MembersInjector;
import com.sysato.androidclient.location.LocationService;
import com.sysato.androidclient.location.LocationService_MembersInjector;
import com.sysato.androidclient.location.LocationSettings;
import com.sysato.androidclient.navigation.BadgeManager;
import com.sysato.androidclient.navigation.BadgeManager_Factory;
import com.sysato.androidclient.navigation.BadgeViewLayoutListener;
import com.sysato.androidclient.navigation.BadgeViewLayoutListener_MembersInjector;
import com.sysato.androidclient.navigation.DefaultItemController;
import com.sysato.androidclient.navigation.DefaultItemController_MembersInjector;
import com.sysato.androidclient.navigation.FavoriteLocationNavigationItemController;
import com.sysato.androidclient.navigation.FavoriteLocationNavigationItemController_MembersInjector;
import com.sysato.androidclient.navigation.NavigationDrawerFragment;
import com.sysato.androidclient.navigation.NavigationDrawerFragment_MembersInjector;
import com.sysato.androidclient.navigation.NavigationItemHelper;
import com.sysato.androidclient.navigation.NavigationItemHelper_MembersInjector;
import com.sysato.androidclient.navigation.rwds.PersistBadgesAsyncTask;
import com.sysato.androidclient.navigation.rwds.RwdsMenuController;
import com.sysato.androidclient.navigation.rwds.RwdsMenuController_MembersInjector;
import com.sysato.androidclient.navigation.rwds.RwdsMenuPersistenceHelper;
import com.sysato.androidclient.navigation.rwds.RwdsMenuPersistenceHelper_Factory;
import com.sysato.androidclient.navigation.spinner.ActionBarLocationSpinnerController;
import com.sysato.androidclient.navigation.spinner.ActionBarLocationSpinnerController_MembersInjector;
import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.androidclient.netatmo.NetatmoBO_MembersInjector;
import com.sysato.androidclient.notifications.NotificationChannelInit;
import com.sysato.androidclient.notifications.NotificationChannelInit_Factory;
import com.sysato.androidclient.optimizely.ABTestPageFragment;
import com.sysato.androidclient.optimizely.ABTestPageFragment_MembersInjector;
import com.sysato.androidclient.optimizely.AbTestPageActivityController;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl_Factory;
import com.sysato.androidclient.optimizely.OptimizelyPreferences;
import com.sysato.androidclient.optimizely.OptimizelyPreferences_Factory;
import com.sysato.androidclient.optimizely.rating.RatingTestPageActivityController;
import com.sysato.androidclient.optimizely.rating.RatingTestPageFragment;
import com.sysato.androidclient.optimizely.rating.RatingTestPageFragment_MembersInjector;
import com.sysato.androidclient.push.LocationPushSettingsActivityController;
import com.sysato.androidclient.push.LocationPushSettingsFragment;
import com.sysato.androidclient.push.LocationPushSettingsFragment_MembersInjector;
import com.sysato.androidclient.push.LocationsPushSettingsActivityController;
import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.push.PushController_Factory;
import com.sysato.androidclient.push.PushDiagnosticFragment;
import com.sysato.androidclient.push.PushDiagnosticFragment_MembersInjector;
import com.sysato.androidclient.push.PushDiagnosticsActivityController;
import com.sysato.androidclient.push.PushInfoAnalytics;
import com.sysato.androidclient.push.PushMessageWrapper;
import com.sysato.androidclient.push.PushMessageWrapper_MembersInjector;
import com.sysato.androidclient.push.PushPreferences;
import com.sysato.androidclient.push.PushSettingsActivityController;
import com.sysato.androidclient.push.PushSettingsFragment;
import com.sysato.androidclient.push.PushSettingsFragment_MembersInjector;
import com.sysato.androidclient.push.WarnLocationsPushSettingsFragment;
import com.sysato.androidclient.push.WarnLocationsPushSettingsFragment_MembersInjector;
import com.sysato.androidclient.push.WarnPushController;
import com.sysato.androidclient.push.WarnPushController_Factory;
import com.sysato.androidclient.push.WarningLevelsSettingsActivityController;
import com.sysato.androidclient.push.WarningLevelsSettingsFragment;
import com.sysato.androidclient.push.WarningLevelsSettingsFragment_MembersInjector;
import com.sysato.androidclient.push.WarningPreferenceBase;
import com.sysato.androidclient.push.WarningPreferenceBase_MembersInjector;
import com.sysato.androidclient.push.WarningSeekBarPreference;
import com.sysato.androidclient.rating.InAppReviewHelper;
import com.sysato.androidclient.rating.InAppReviewHelper_Factory;
import com.sysato.androidclient.rating.RatingConfigStorage;
import com.sysato.androidclient.rating.RatingEventTracking;
import com.sysato.androidclient.rating.RatingEventTracking_Factory;
import com.sysato.androidclient.rating.RatingManager;
import com.sysato.androidclient.rating.RatingManager_Factory;
import com.sysato.androidclient.rating.RatingManager_MembersInjector;
import com.sysato.androidclient.rating.RatingUsageResult;
import com.sysato.androidclient.rating.RatingUsageResult_Factory;
import com.sysato.androidclient.rating.fragment.RatingAppStoreDialogFragment;
import com.sysato.androidclient.rating.fragment.RatingAppStoreDialogFragment_MembersInjector;
import com.sysato.androidclient.rating.fragment.b.RatingDialogFragmentFeedback;
import com.sysato.androidclient.rating.fragment.b.RatingDialogFragmentFeedback_MembersInjector;
import com.sysato.androidclient.rating.fragment.d.RatingDialogFragment;
import com.sysato.androidclient.rating.fragment.d.RatingDialogFragment_MembersInjector;
import com.sysato.androidclient.refactor.models.CurrentWeatherViewModel;
import com.sysato.androidclient.refactor.models.CurrentWeatherViewModel_MembersInjector;
import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.session.AppSessionManagerInjectionHelper;
import com.sysato.androidclient.session.AppSessionManagerInjectionHelper_MembersInjector;
import com.sysato.androidclient.session.AppSessionPreferences;
import com.sysato.androidclient.shop.ProductPremium;
import com.sysato.androidclient.shop.ProductPremium_Factory;
import com.sysato.androidclient.shop.ShopActivityController;
import com.sysato.androidclient.shop.ShopActivityController_MembersInjector;
import com.sysato.androidclient.shop.ShopDebugController;
import com.sysato.androidclient.shop.ShopDebugFragment;
import com.sysato.androidclient.shop.ShopDebugFragment_MembersInjector;
import com.sysato.androidclient.shop.ShopFragment;
import com.sysato.androidclient.shop.ShopFragment_MembersInjector;
import com.sysato.androidclient.shop.ShopTracking;
import com.sysato.androidclient.shop.VoucherStorage;
import com.sysato.androidclient.shop.VoucherStorage_Factory;
import com.sysato.androidclient.shop.billingrepo.BillingRepoDebug;
import com.sysato.androidclient.shop.billingrepo.BillingRepoDebug_Factory;
import com.sysato.androidclient.shop.billingrepo.BillingRepository;
import com.sysato.androidclient.shop.billingrepo.BillingRepository_Factory;
import com.sysato.androidclient.shop.billingrepo.PlayStoreErrorStorage;
import com.sysato.androidclient.shop.billingrepo.PlayStoreErrorStorage_Factory;
import com.sysato.androidclient.shop.notify.ShopNotificationService;
import com.sysato.androidclient.snow.api.SkiRemote;
import com.sysato.androidclient.snow.data.SkiDataProvider;
import com.sysato.androidclient.snow.data.SkiPreferences;
import com.sysato.androidclient.snow.debug.SkiDebugInfoActivityController;
import com.sysato.androidclient.snow.debug.SkiDebugInfoFragment;
import com.sysato.androidclient.snow.debug.SkiDebugInfoFragment_MembersInjector;
import com.sysato.androidclient.snow.hint.SkiAreaHintEvaluator;
import com.sysato.androidclient.snow.hint.SkiAreaHintEvaluator_MembersInjector;
import com.sysato.androidclient.snow.hint.SkiAreaHintViewLayout;
import com.sysato.androidclient.snow.hint.SkiAreaHintViewLayout_MembersInjector;
import com.sysato.androidclient.snow.ui.SkiModuleViewHolder;
import com.sysato.androidclient.snow.ui.SkiModuleViewHolder_MembersInjector;
import com.sysato.androidclient.tracking.AdjustTracking;
import com.sysato.androidclient.tracking.AdjustTracking_MembersInjector;
import com.sysato.androidclient.tracking.ExperimentalPreferenceActivityController;
import com.sysato.androidclient.tracking.ExperimentalPreferenceFragment;
import com.sysato.androidclient.tracking.RadarPreferenceActivityController;
import com.sysato.androidclient.tracking.RadarPreferenceFragment;
import com.sysato.androidclient.tracking.SmartlookWrapper;
import com.sysato.androidclient.tracking.SmartlookWrapper_MembersInjector;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.tracking.TrackingPreferences;
import com.sysato.androidclient.tracking.TrackingPreferences_Factory;
import com.sysato.androidclient.tracking.anonymous.AnonymousTracking;
import com.sysato.androidclient.tracking.anonymous.AnonymousTrackingService;
import com.sysato.androidclient.tracking.anonymous.AnonymousTrackingService_Factory;
import com.sysato.androidclient.tracking.anonymous.AnonymousTracking_Factory;
import com.sysato.androidclient.tracking.anonymous.IAnonymousTrackingService;
import com.sysato.androidclient.tracking.anonymous.SessionIdHandler;
import com.sysato.androidclient.tracking.anonymous.SessionIdHandler_Factory;
import com.sysato.androidclient.tracking.anonymous.cmp.CMPAnonymousTracking;
import com.sysato.androidclient.tracking.anonymous.cmp.CMPAnonymousTrackingService;
import com.sysato.androidclient.tracking.anonymous.cmp.CMPAnonymousTrackingService_Factory;
import com.sysato.androidclient.tracking.anonymous.cmp.CMPAnonymousTracking_Factory;
import com.sysato.androidclient.tracking.talsano.TalsanoCore;
import com.sysato.androidclient.tracking.talsano.TalsanoCore_MembersInjector;
import com.sysato.androidclient.tracking.talsano.TalsanoTestPageActivityController;
import com.sysato.androidclient.tracking.talsano.TalsanoTestPageFragment;
import com.sysato.androidclient.tracking.testing.AnalyticsConfigActivity;
import com.sysato.androidclient.tracking.testing.AnalyticsConfigActivity_MembersInjector;
import com.sysato.androidclient.tracking.testing.AnalyticsDbAdapter;
import com.sysato.androidclient.tracking.testing.AnalyticsDbAdapter_Factory;
import com.sysato.androidclient.tracking.testing.AnalyticsEntryBO;
import com.sysato.androidclient.tracking.testing.AnalyticsEntryBO_Factory;
import com.sysato.androidclient.tracking.testing.AnalyticsHistoryActivity;
import com.sysato.androidclient.tracking.testing.AnalyticsHistoryActivity_MembersInjector;
import com.sysato.androidclient.user.UserPropertyProvider;
import com.sysato.androidclient.user.UserPropertyProvider_MembersInjector;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.Device;
import com.sysato.androidclient.utils.GeneralPreferences;
import com.sysato.androidclient.utils.MailUtils;
import com.sysato.androidclient.utils.MailUtils_InjectionHelper_MembersInjector;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.views.InfoItemView;
import com.sysato.androidclient.views.InfoItemView_MembersInjector;
import com.sysato.androidclient.views.UiTestsActivityController;
import com.sysato.androidclient.views.UiTestsFragment;
import com.sysato.androidclient.views.UiTestsFragment_MembersInjector;
import com.sysato.androidclient.views.WarningTimelineView;
import com.sysato.androidclient.views.WarningTimelineView_MembersInjector;
import com.sysato.androidclient.views.dialog.sample.DialogFragmentSample;
import com.sysato.androidclient.webservices.AppConfigRemoteEndpoint;
import com.sysato.androidclient.webservices.HuwaeiVideoAdConfig;
import com.sysato.androidclient.webservices.HuwaeiVideoAdConfig_Factory;
import com.sysato.androidclient.webservices.InfoItemsRemote;
import com.sysato.androidclient.webservices.InfoItemsRemote_Factory;
import com.sysato.androidclient.webservices.LiveRemote;
import com.sysato.androidclient.webservices.LiveRemote_Factory;
import com.sysato.androidclient.webservices.LocationAlternativeRemote;
import com.sysato.androidclient.webservices.LocationAlternativeRemote_Factory;
import com.sysato.androidclient.webservices.MenuRemote;
import com.sysato.androidclient.webservices.MenuRemote_Factory;
import com.sysato.androidclient.webservices.NetatmoRemote;
import com.sysato.androidclient.webservices.ReportRemote;
import com.sysato.androidclient.webservices.ReportRemote_Factory;
import com.sysato.androidclient.webservices.SearchRemote;
import com.sysato.androidclient.webservices.SearchRemote_Factory;
import com.sysato.androidclient.webservices.StatusRemote;
import com.sysato.androidclient.webservices.VideoRemote;
import com.sysato.androidclient.webservices.VideoRemote_Factory;
import com.sysato.androidclient.webservices.VoucherRemote;
import com.sysato.androidclient.webservices.VoucherRemote_Factory;
import com.sysato.androidclient.webservices.WarningsRemote;
import com.sysato.androidclient.webservices.WarningsRemote_Factory;
import com.sysato.androidclient.webservices.WeatherRemote;
import com.sysato.androidclient.webservices.WeatherRemote_Factory;
import com.sysato.androidclient.webservices.WeatherWidgetRemote;
import com.sysato.androidclient.webservices.WeatherWidgetRemote_Factory;
import com.sysato.androidclient.webservices.core.WeatherGson;
import com.sysato.androidclient.webservices.core.WebserviceUtils;
import com.sysato.androidclient.webservices.core.WebserviceUtils_Factory;
import com.sysato.androidclient.webservices.privacy.IPrivacyProtocolService;
import com.sysato.androidclient.webservices.privacy.PrivacyProtocolApi;
import com.sysato.androidclient.webservices.privacy.PrivacyProtocolService;
import com.sysato.androidclient.webservices.privacy.PrivacyProtocolService_Factory;
import com.sysato.androidclient.widgets.GlobalWidgetResolver;
import com.sysato.androidclient.widgets.GlobalWidgetResolver_Factory;
import com.sysato.androidclient.widgets.WeatherWidgetProvider_MembersInjector;
import com.sysato.androidclient.widgets.WetterWidgetProvider2x1;
import com.sysato.androidclient.widgets.WetterWidgetProvider4x1;
import com.sysato.androidclient.widgets.WetterWidgetProvider4x2;
import com.sysato.androidclient.widgets.WetterWidgetProviderResizable;
import com.sysato.androidclient.widgets.WetterWidgetProviderResizable_MembersInjector;
import com.sysato.androidclient.widgets.WidgetDebugFragment;
import com.sysato.androidclient.widgets.WidgetDebugFragment_MembersInjector;
import com.sysato.androidclient.widgets.WidgetDebugInfoActivityController;
import com.sysato.androidclient.widgets.WidgetFixHelper;
import com.sysato.androidclient.widgets.WidgetFixHelper_MembersInjector;
import com.sysato.androidclient.widgets.WidgetForegroundTracking;
import com.sysato.androidclient.widgets.WidgetForegroundTracking_Factory;
import com.sysato.androidclient.widgets.WidgetInfoActivityController;
import com.sysato.androidclient.widgets.WidgetInfoFragment;
import com.sysato.androidclient.widgets.WidgetInfoFragment_MembersInjector;
import com.sysato.androidclient.widgets.WidgetNetworkUpdateJob;
import com.sysato.androidclient.widgets.WidgetNetworkUpdateJob_MembersInjector;
import com.sysato.androidclient.widgets.WidgetPreferences;
import com.sysato.androidclient.widgets.WidgetUpdateJob;
import com.sysato.androidclient.widgets.WidgetUpdateJob_MembersInjector;
import com.sysato.androidclient.widgets.general.GeneralWidgetDataLoader;
import com.sysato.androidclient.widgets.general.GeneralWidgetDataLoader_Factory;
import com.sysato.androidclient.widgets.general.GeneralWidgetResolver;
import com.sysato.androidclient.widgets.general.GeneralWidgetResolver_Factory;
import com.sysato.androidclient.widgets.general.LivecamWidgetSettingsHelper;
import com.sysato.androidclient.widgets.general.LivecamWidgetSettingsHelper_Factory;
import com.sysato.androidclient.widgets.general.WidgetSettingsActivity;
import com.sysato.androidclient.widgets.general.WidgetSettingsActivity_MembersInjector;
import com.sysato.androidclient.widgets.general.WidgetSettingsBO;
import com.sysato.androidclient.widgets.general.WidgetSettingsBO_Factory;
import com.sysato.androidclient.widgets.general.WidgetSettingsColorActivity;
import com.sysato.androidclient.widgets.general.WidgetSettingsColorActivity_MembersInjector;
import com.sysato.androidclient.widgets.general.WidgetSettingsHelper;
import com.sysato.androidclient.widgets.general.WidgetSettingsHelper_Factory;
import com.sysato.androidclient.widgets.general.builder.RvUtils;
import com.sysato.androidclient.widgets.general.builder.WidgetBuilderAbstract;
import com.sysato.androidclient.widgets.general.builder.WidgetBuilderAbstract_MembersInjector;
import com.sysato.androidclient.widgets.general.builder.WidgetBuilderResizable;
import com.sysato.androidclient.widgets.general.builder.WidgetBuilderResizable_MembersInjector;
import com.sysato.androidclient.widgets.livecam.LivecamRemoteDataLoader;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetBuilder;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetBuilder_MembersInjector;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetFactory;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetFactory_Factory;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetProvider;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetResolver;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetResolver_Factory;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetSettingsBO;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetSettingsBO_Factory;
import com.sysato.androidclient.widgets.livecam.WidgetSettingsLivecamActivity;
import com.sysato.androidclient.widgets.livecam.WidgetSettingsLivecamActivity_MembersInjector;
import com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChooseLivecamActivity;
import com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChooseLivecamActivity_MembersInjector;
import com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChooseRegionActivity;
import com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChooseRegionActivity_MembersInjector;
import com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChosenLivecamsActivity;
import com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChosenLivecamsActivity_MembersInjector;
import com.sysato.androidclient.widgets.neu.GeneralWidgetFactory;
import com.sysato.androidclient.widgets.neu.GeneralWidgetFactory_Factory;
import com.sysato.androidclient.widgets.neu.WidgetInventory;
import com.sysato.androidclient.widgets.neu.WidgetInventory_MembersInjector;
import com.sysato.androidclient.widgets.neu.WidgetRepair;
import com.sysato.androidclient.widgets.neu.WidgetRepair_Factory;
import com.sysato.androidclient.widgets.switchable.WidgetSwitchLocationBroadcastReceiver;
import com.sysato.androidclient.widgets.switchable.WidgetSwitchLocationBroadcastReceiver_MembersInjector;
import com.sysato.androidclient.widgets.update.ConnectivityChangedReceiver;
import com.sysato.androidclient.widgets.update.ConnectivityChangedReceiver_MembersInjector;
import com.sysato.androidclient.widgets.update.DeviceIdleReceiver;
import com.sysato.androidclient.widgets.update.DeviceIdleReceiver_MembersInjector;
import com.sysato.androidclient.widgets.update.OnBootReceiver;
import com.sysato.androidclient.widgets.update.UpdateEntryBO;
import com.sysato.androidclient.widgets.update.UpdateEntryBO_Factory;
import com.sysato.androidclient.widgets.update.UserPresentReceiver;
import com.sysato.androidclient.widgets.update.UserPresentReceiver_MembersInjector;
import com.sysato.androidclient.widgets.update.WeatherService;
import com.sysato.androidclient.widgets.update.WeatherService_MembersInjector;
import com.sysato.androidclient.widgets.update.WidgetManualUpdateBroadcastReceiver;
import com.sysato.androidclient.widgets.update.WidgetManualUpdateBroadcastReceiver_MembersInjector;
import com.sysato.androidclient.widgets.update.WidgetUpdateHistoryActivity;
import com.sysato.androidclient.widgets.update.WidgetUpdateHistoryActivity_MembersInjector;
import com.sysato.wcomlocate.core.LocationSink;
import com.sysato.wcomlocate.core.Wcomlocate;
import com.sysato.wcomlocate.core.dispatch.DispatchNowJob;
import com.sysato.wcomlocate.core.dispatch.DispatchNowJob_MembersInjector;
import com.sysato.wcomlocate.core.dispatch.DispatchPeriodicJob;
import com.sysato.wcomlocate.core.dispatch.DispatchPeriodicJob_MembersInjector;
import com.sysato.wcomlocate.core.fetch.LocationTaskService;
import com.sysato.wcomlocate.core.fetch.LocationTaskService_MembersInjector;
import com.sysato.wcomlocate.prefs.WcomlocateConfig;
import com.sysato.wcomlocate.prefs.WcomlocateConfig_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

// Wires the application's dependency graph from its modules.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a field because the video-ads helper below calls a static AppModule method with it
   * after construction. The Android and webservice modules are read only inside the two initialize
   * methods and are therefore not stored.
   */
  private final AppModule appModule;

  /**
   * Needed after construction: getLocationCache passes it to the location-cache module method on
   * every call, because no provider field caches a LocationCache.
   */
  private final MapperModule mapperModule;

  /**
   * Needed after construction by getPollenHintPreferences, which asks this module for a pollen
   * hint preferences object on each call instead of going through a cached provider.
   */
  private final PollenModule pollenModule;

  /**
   * Read at injection time by the warnings and report overview injectors, each of which calls a
   * ContentModule method for its page subcontroller on every injection instead of reusing one.
   */
  private final ContentModule contentModule;

  /**
   * Cached Context from AppModule and the first field assigned in initialize, because most
   * factories below take it; a factory created before this assignment would have captured null.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Cached WeatherGson from the webservice module with no other input, shared by BadgeManager, the
   * Rwds menu persistence helper, push message wrappers, the pollen push test screen and the
   * location forecast controller.
   */
  private Provider<WeatherGson> provideGsonProvider;

  /**
   * Cached time helper built by AppModule alone; RatingManager receives it at construction and
   * many adapters, views and controllers receive the same object by member injection.
   */
  private Provider<DayTimeUtils> provideDayTimeUtilsProvider;

  /**
   * Cached default SharedPreferences from AndroidModule. The push, general, voucher, pollen,
   * rating-config and advertisement-id objects are all built on this one instance, so they read
   * and write the same preference file.
   */
  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  /**
   * Cached central TrackingInterface. It is assigned only after the eleven providers it takes, and
   * later tracking wrappers such as ShopTracking, RatingEventTracking and OnboardingTracking are
   * built around this one object.
   */
  private Provider<TrackingInterface> provideTrackingProvider;

  /**
   * Cached tracking preferences from the context; the analytics adapter, the tracking interface,
   * the experiment core and both analytics test activities share them.
   */
  private Provider<TrackingPreferences> trackingPreferencesProvider;

  /**
   * Cached debug preferences from AppModule and the context; only the advanced settings fragment
   * and the forecast item adapter receive them.
   */
  private Provider<DebugPreferences> providesDebugPreferencesProvider;

  /**
   * Cached billing repository. ProductPremium is built on it, and BaseActivity, the player
   * activity and the app-start helper receive the same instance by member injection.
   */
  private Provider<BillingRepository> billingRepositoryProvider;

  /**
   * Cached so that BillingRepository, ProductPremium and the shop debug fragment all hold one
   * debug object, and state changed through one of them is seen by the others.
   */
  private Provider<BillingRepoDebug> billingRepoDebugProvider;

  /**
   * Cached resolver factory from AppModule, set into every SimpleContentActivityController
   * subclass, the web app fragment and the release notes activity. Its own tracking member is set
   * only when inject(DeepLinkResolverFactory) is called on an instance.
   */
  private Provider<DeepLinkResolverFactory> provideDeeplinkResolverFactoryProvider;

  /**
   * Cached web info controller shared by the favorites, livecam, web app, videos and report
   * overview controllers, the report fragment and both multi-page controllers.
   */
  private Provider<WebInfoController> webInfoControllerProvider;

  /**
   * Cached badge manager built from the context, default preferences and the shared Gson. The
   * drawer, the Rwds menu, item controllers, the badge layout listener and the settings fragment
   * all get this instance, so they read one badge state.
   */
  private Provider<BadgeManager> badgeManagerProvider;

  /**
   * Cached fetch handler from the context and the search remote, assigned in initialize2; the
   * location service and both location fetch jobs get the same handler.
   */
  private Provider<LocationFetchHandler> locationFetchHandlerProvider;

  /**
   * Cached platform LocationManager obtained through AndroidModule; the location facade is its
   * only consumer.
   */
  private Provider<LocationManager> provideLocationManagerProvider;

  /**
   * Cached pollen location storage that PollenModule builds from the favorites BO;
   * PollenFeatureImpl takes it at construction.
   */
  private Provider<PollenLocationStorage> providesPollenDbProvider;

  /**
   * Cached LocationSink from the context and the locate config. The locate core, the location task
   * service and both dispatch jobs share it, so locations written by one are visible to the others
   * through the same object.
   */
  private Provider<LocationSink> provideLocationDataSourceProvider;

  /**
   * Cached location preferences. CustomLocationSettings, the location facade and the onboarding
   * sanity check are built on them, and item lists and two analytics helpers receive them by
   * injection.
   */
  private Provider<LocationPreferences> locationPreferencesProvider;

  /**
   * Cached location settings from AppModule; only the tracking interface and the pollen push
   * settings fragment use them.
   */
  private Provider<LocationSettings> provideLocationSettingsProvider;

  /**
   * Cached observer that AppModule derives from the locate core; the app config controller, geo
   * info fragment, location service and widget debug fragment share it.
   */
  private Provider<LocationObserver> provideLocationObserverProvider;

  /**
   * Cached location hub that depends on the widget inventory, favorites, LocationManager, context,
   * custom location settings and location preferences. getLocationCache and the locate core are
   * both built on it.
   */
  private Provider<LocationFacade> provideLocationFacadeProvider;

  /**
   * Cached Retrofit built from the context; every remote created from it shares this one client
   * and its configuration.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Cached API from a companion factory that takes no module instance; both anonymous tracking
   * services receive this one API object.
   */
  private Provider<AnonymousTrackingAPI> providesAnonymousTrackingApiProvider;

  /**
   * Cached so that anonymous tracking, CMP anonymous tracking and the app session manager all work
   * with the same session id handler and therefore the same session id state.
   */
  private Provider<SessionIdHandler> sessionIdHandlerProvider;

  /**
   * Cached general preferences built on the context and default SharedPreferences. Favorites, the
   * tracking interface, pollen hint preferences, onboarding preferences, item lists and widget
   * settings reuse them.
   */
  private Provider<GeneralPreferences> providesGeneralPreferencesProvider;

  /**
   * Cached device helper from AppModule and the context, injected into many adapters and
   * fragments, the player controllers and the rating dialogs.
   */
  private Provider<Device> providesDeviceProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() goes straight to the factory. In this class it is
   * read only through the cached interface binding below, so that binding decides how many service
   * objects are made.
   */
  private Provider<AnonymousTrackingService> anonymousTrackingServiceProvider;

  /**
   * Interface-typed view of the service above; the DoubleCheck makes the first service object
   * built the only one AnonymousTracking ever receives.
   */
  private Provider<IAnonymousTrackingService> bindsAnonymousApiServiceProvider;

  /**
   * Cached anonymous tracking built from the context, session preferences, the interface-typed
   * service and the session id handler; the tracking interface takes it as its last input.
   */
  private Provider<AnonymousTracking> anonymousTrackingProvider;

  /**
   * Cached forecast view derived from the single PollenFeatureImpl; the forecast fragment and both
   * forecast item adapters get it.
   */
  private Provider<PollenForecastIntegration> providesForecastIntegrationProvider;

  /**
   * Cached PollenFeature derived from the same PollenFeatureImpl; the pollen test and loader
   * screens, the health view holder and the location push settings fragment receive it.
   */
  private Provider<PollenFeature> providesPollenModuleProvider;

  /**
   * Uncached. Only PollenFeatureImpl takes it in initialize, and the injectors that need pollen
   * hint preferences call getPollenHintPreferences instead of this field.
   */
  private Provider<PollenHintPreferences> providesBottomHintPollenSettingsProvider;

  /**
   * Cached Picasso image loader from AppModule and the context, shared by every view, fragment and
   * widget builder that loads images.
   */
  private Provider<Picasso> providePicassoProvider;

  /**
   * Cached widget tracking wrapper around the tracking interface, used by the widget settings,
   * color and update history activities.
   */
  private Provider<WidgetForegroundTracking> widgetForegroundTrackingProvider;

  /**
   * Declared as a raw Provider, so get() yields Object where it is used. The DoubleCheck still
   * makes one init helper that every BaseActivity and the player activity share.
   */
  private Provider baseActivityInitProvider;

  /**
   * Uncached: MapperModule maps the cached PushController on each get(). The cached tracking
   * interface is its only consumer here and so resolves it once.
   */
  private Provider<PushInfoAnalytics> providesPushInfoAnalyticsProvider;

  /**
   * Cached push preferences from the context and default SharedPreferences. Favorites, both push
   * controllers, pollen feature and several settings screens depend on this one object.
   */
  private Provider<PushPreferences> providesPushPreferencesProvider;

  /**
   * Cached update entry BO. Both widget resolvers are built on it, and the widget inventory and
   * the update history activity receive the same object.
   */
  private Provider<UpdateEntryBO> updateEntryBOProvider;

  /**
   * Cached collection built from six providers. BaseActivityInit takes it at construction and
   * OnUpgradeReceiver receives it by injection, so both use one collection.
   */
  private Provider<OnUpgradeReceiverCollection> onUpgradeReceiverCollectionProvider;

  /**
   * Cached API from a companion factory with no module input; PrivacyProtocolService is its only
   * consumer.
   */
  private Provider<PrivacyProtocolApi> providesPrivacyProtocolApiProvider;

  /**
   * Uncached concrete service; it is reached only through the cached interface binding below.
   */
  private Provider<PrivacyProtocolService> privacyProtocolServiceProvider;

  /**
   * Cached interface-typed view of the privacy protocol service; the raw cast at assignment lets
   * the concrete provider be stored under the interface type.
   */
  private Provider<IPrivacyProtocolService> bindsApiServiceProvider;

  /**
   * Cached consent preference depending on context, tracking, push, the experiment core, the
   * locate core and the ad controller. The session manager, the consent wrapper, the entry
   * activity, the consent test fragment and both video ad URL providers share it.
   */
  private Provider<UsercentricsPreference> usercentricsPreferenceProvider;

  /**
   * Cached wrapper around the consent wrapper; the compliant consent manager is its only consumer.
   */
  private Provider<CurrentCmpWrapper> currentCmpWrapperProvider;

  /**
   * Cached consent manager that AppModule builds from the current CMP wrapper. Settings,
   * onboarding, the action bar, the app-start helper and the connection job all go through this
   * instance.
   */
  private Provider<CompliantConsentManager> provideCompliantConsentManagerProvider;

  /**
   * Cached protocol handler depending on the upload and protocol entry BOs, the protocols view
   * model, privacy settings and background tracking privacy. The upgrade collection and the
   * privacy settings inventory reuse it.
   */
  private Provider<PrivacyProtocolHandler> privacyProtocolHandlerProvider;

  /**
   * Cached protocol entry BO; onboarding preferences and the protocol handler both read this one
   * object.
   */
  private Provider<PrivacyProtocolEntryBO> providePrivacyProtocolEntryBOProvider;

  /**
   * Cached upload entry BO whose only consumer is the protocol handler.
   */
  private Provider<UploadEntryBO> provideUploadEntryBOProvider;

  /**
   * Uncached view model built from the interface-typed protocol service and an uncached
   * AdvertisementId; the cached protocol handler resolves it once.
   */
  private Provider<PrivacyProtocolsViewModel> privacyProtocolsViewModelProvider;

  /**
   * Cached consent wrapper assigned in initialize2 from the context, the consent preference,
   * tracking, the advertisement controller and the locate core.
   */
  private Provider<UsercentricsWrapper> usercentricsWrapperProvider;

  /**
   * Cached inventory built on the app-start registry and the protocol handler. The app-start
   * helper receives it through its injectFactory method.
   */
  private Provider<PrivacySettingsInventory> privacySettingsInventoryProvider;

  /**
   * Cached privacy settings built only from the context. They are assigned third in initialize
   * because the experiment preferences, the locate config and the protocol handler all take them.
   */
  private Provider<PrivacySettings> privacySettingsProvider;

  /**
   * Cached object from a factory with no inputs; only the protocol handler uses it.
   */
  private Provider<BackgroundTrackingPrivacy> backgroundTrackingPrivacyProvider;

  /**
   * Cached session preferences. Pollen feature, anonymous tracking, the session id handler, the
   * session manager and CMP anonymous tracking are built on them.
   */
  private Provider<AppSessionPreferences> provideAppSessionPreferencesProvider;

  /**
   * Cached session manager combining session preferences, rating manager, tracking, location
   * facade, consent preference and session id handler. Activities and hint layouts receive this
   * one instance.
   */
  private Provider<AppSessionManager> provideAppSessionManagerProvider;

  /**
   * Cached ad-free preferences built from ProductPremium, default SharedPreferences and the
   * context; the ad-free controller wraps them and a few screens read them directly.
   */
  private Provider<AdFreePreferences> adFreePreferencesProvider;

  /**
   * Uncached factory over default SharedPreferences whose only consumer is the protocols view
   * model. Injectors call getAdvertisementId instead, which makes a new object on each call.
   */
  private Provider<AdvertisementId> advertisementIdProvider;

  /**
   * Cached ad-free controller that AppModule builds over AdFreePreferences. PushController,
   * RatingManager, the drawer and many controllers read this one instance.
   */
  private Provider<AdFreeController> provideAdFreeControllerProvider;

  /**
   * Cached ad controller built from the context. Most activity controllers and page fragments
   * receive it, often twice per instance through base and subclass injectors, and every write
   * stores the same object.
   */
  private Provider<AdController> provideAdControllerProvider;

  /**
   * Cached video item manager from AppModule. Its own members are filled only when
   * inject(VideoItemManager) runs on an instance.
   */
  private Provider<VideoItemManager> provideVideoItemManagerProvider;

  /**
   * Cached video history shared by both videos fragments and by the video item manager injector.
   */
  private Provider<VideoHistoryBO> videoHistoryBOProvider;

  /**
   * Cached activity monitor that AppModule builds without other inputs; only the player controller
   * injector uses it.
   */
  private Provider<VeeplayActivityMonitor> provideVeeplayActivityMonitorProvider;

  /**
   * Cached remote over the shared Retrofit and webservice utils; the map remote data source uses
   * it.
   */
  private Provider<MapsRemote> mapsRemoteProvider;

  /**
   * Cached custom location settings from the context, location preferences and widget preferences.
   * They feed the location facade and the general widget resolver.
   */
  private Provider<CustomLocationSettings> customLocationSettingsProvider;

  /**
   * Cached remote whose only consumer is the forecast fragment.
   */
  private Provider<LocationAlternativeRemote> locationAlternativeRemoteProvider;

  /**
   * Cached menu remote shared by the Rwds menu controller, the location tab view model and the
   * Rwds info fragment.
   */
  private Provider<MenuRemote> menuRemoteProvider;

  /**
   * Cached locate core built from the context, its config, the location sink and the location
   * facade; the consent preference, the consent wrapper and the location observer depend on it.
   */
  private Provider<Wcomlocate> provideWcomlocateProvider;

  /**
   * Cached weather data helper from AppModule, injected into adapters, widget settings and detail
   * screens.
   */
  private Provider<WeatherDataUtils> provideWeatherDataUtilsProvider;

  /**
   * Cached helper from the context that is paired with Retrofit in nearly every remote factory.
   */
  private Provider<WebserviceUtils> webserviceUtilsProvider;

  /**
   * Cached search remote assigned early because MyFavoriteBO, the ski data provider and the
   * location fetch handler take it.
   */
  private Provider<SearchRemote> searchRemoteProvider;

  /**
   * Cached remote whose only consumer is the suggestion content provider.
   */
  private Provider<AutoSuggestRemote> provideAutoSuggestRemoteProvider;

  /**
   * Cached map preferences from the context, injected into the map fragment.
   */
  private Provider<MaplyPreferences> maplyPreferencesProvider;

  /**
   * Uncached factory whose only consumer is the cached RadarPreviewUri. That URI therefore holds
   * one settings object, while getRadarPreviewSettings gives fragments separate new ones.
   */
  private Provider<RadarPreviewSettings> radarPreviewSettingsProvider;

  /**
   * Cached URI helper from the preview settings and the context, injected into the radar preview
   * fragment.
   */
  private Provider<RadarPreviewUri> radarPreviewUriProvider;

  /**
   * Cached report remote; the report view model and the Rwds info fragment use it.
   */
  private Provider<ReportRemote> reportRemoteProvider;

  /**
   * Cached locate configuration from the context and privacy settings; the location sink, the
   * locate core, the task service and both dispatch jobs share it.
   */
  private Provider<WcomlocateConfig> wcomlocateConfigProvider;

  /**
   * Cached ski preferences. The ski data provider, the advanced settings fragment and both ski
   * hint classes use them.
   */
  private Provider<SkiPreferences> provideSkiPreferencesProvider;

  /**
   * Cached ski data built from ski preferences, the search remote, favorites and the ski remote.
   */
  private Provider<SkiDataProvider> provideSkiDataProvider;

  /**
   * Cached ski remote that WebserviceModule creates from the context rather than from the shared
   * Retrofit.
   */
  private Provider<SkiRemote> provideSkiRemoteProvider;

  /**
   * Cached tourist region favorites that AppModule builds from MyFavoriteBO.
   */
  private Provider<TouristRegionFavoriteBO> provideRegionFavoriteBOProvider;

  /**
   * Cached app config controller, assigned second in initialize from AppModule and the context.
   * Its members are filled only when inject(AppConfigController) is called on an instance.
   */
  private Provider<AppConfigController> provideAppConfigControllerProvider;

  /**
   * Cached advertisement controller from AndroidModule. The consent wrapper takes it, and
   * EntryActivity receives it through its injectAdController method.
   */
  private Provider<AdvertisementController> provideAdvertisementControllerProvider;

  /**
   * Cached endpoint from WebserviceModule over Retrofit; only the app config controller injector
   * uses it.
   */
  private Provider<AppConfigRemoteEndpoint> provideAppConfigRemoteProvider;

  /**
   * Cached weather remote; weather view models, the pollen loader, the live metadata view and the
   * Rwds info fragment share it.
   */
  private Provider<WeatherRemote> weatherRemoteProvider;

  /**
   * Cached widget remote; the general widget data loader is built on it.
   */
  private Provider<WeatherWidgetRemote> weatherWidgetRemoteProvider;

  /**
   * Cached video remote shared by the layout and player-related injectors, the video loader, data
   * sources and the Rwds info fragment.
   */
  private Provider<VideoRemote> videoRemoteProvider;

  /**
   * Cached video ad config API from WebserviceModule and the context; only the config object below
   * wraps it.
   */
  private Provider<HuwaeiVideoAdConfig.HuaweiVideoAdConfigApi> provideHuaweiVideoAdConfigApiProvider;

  /**
   * Cached config object injected into AdvertisementController instances.
   */
  private Provider<HuwaeiVideoAdConfig> huwaeiVideoAdConfigProvider;

  /**
   * Cached voucher endpoint that WebserviceModule builds over Retrofit.
   */
  private Provider<VoucherRemote.VoucherRemoteEndpoint> provideVoucherRemoteProvider;

  /**
   * Cached voucher remote combining webservice utils with the endpoint above; voucher screens and
   * the Rwds info fragment use it.
   */
  private Provider<VoucherRemote> voucherRemoteProvider;

  /**
   * Cached premium state from the billing repository, voucher storage, billing debug and the
   * context. AdFreePreferences, the tracking interface, the base activity init helper and the shop
   * screens share it.
   */
  private Provider<ProductPremium> productPremiumProvider;

  /**
   * Cached adapter over analytics entries and tracking preferences; the tracking interface takes
   * it at construction.
   */
  private Provider<AnalyticsDbAdapter> analyticsDbAdapterProvider;

  /**
   * Cached entry BO; the adapter above and both analytics test activities use the same object.
   */
  private Provider<AnalyticsEntryBO> analyticsEntryBOProvider;

  /**
   * Cached registry built with no inputs. The privacy settings inventory, widget repair and
   * notification channel init are built on it, and the app-start helper receives the same
   * registry.
   */
  private Provider<OnAppStartRegistry> onAppStartRegistryProvider;

  /**
   * Cached factory from ContentModule, injected into every BaseActivity and the player activity.
   */
  private Provider<ContentControllerFactory> provideContentControllerFactoryProvider;

  /**
   * Uncached; only the cached CMP anonymous tracking below resolves it, so one service is built
   * for that tracker.
   */
  private Provider<CMPAnonymousTrackingService> cMPAnonymousTrackingServiceProvider;

  /**
   * Cached tracker used by the opt-in and no-connection onboarding fragments.
   */
  private Provider<CMPAnonymousTracking> cMPAnonymousTrackingProvider;

  /**
   * Cached evaluator that AppModule builds without other inputs; it is injected into the location
   * forecast controller.
   */
  private Provider<BottomHintWarningEvaluator> provideBottomHintWarningEvaluatorProvider;

  /**
   * Cached warnings BO from the context, used by warning item controllers.
   */
  private Provider<WarningsBO> provideWarningsBOProvider;

  /**
   * Cached warnings remote; the location warning view model and the Rwds info fragment use it.
   */
  private Provider<WarningsRemote> warningsRemoteProvider;

  /**
   * Cached warning push controller built from push preferences, favorites and the context.
   * PushController is built on it and the warning push screens receive it.
   */
  private Provider<WarnPushController> warnPushControllerProvider;

  /**
   * Cached status remote that WebserviceModule builds over Retrofit; the Rwds info fragment is its
   * only reader.
   */
  private Provider<StatusRemote> provideStatusRemoteProvider;

  /**
   * Cached live remote; the livecam widget resolver and the live screens, adapters and view models
   * use it.
   */
  private Provider<LiveRemote> liveRemoteProvider;

  /**
   * Cached info items remote shared by the layout controller, warning item controller and Rwds
   * info fragment.
   */
  private Provider<InfoItemsRemote> infoItemsRemoteProvider;

  /**
   * Cached BO built from the context alone; the tracking interface and RatingManager receive it at
   * construction, and its own members are filled only by inject(NetatmoBO).
   */
  private Provider<NetatmoBO> provideNetatmoBoProvider;

  /**
   * Cached remote from WebserviceModule and the context; it is used only when that BO is
   * member-injected.
   */
  private Provider<NetatmoRemote> provideNetatmoRemoteProvider;

  /**
   * Cached favorites BO from the context, the search remote, push and general preferences and
   * pollen regions. It is assigned early because pollen storage, both push controllers, the
   * location facade, rating, ski and widget classes depend on it.
   */
  private Provider<MyFavoriteBO> myFavoriteBOProvider;

  /**
   * Cached pollen push controller that PollenModule derives from PollenFeatureImpl; PushController
   * and the push settings screens receive it.
   */
  private Provider<PollenPushController> providePushControllerProvider;

  /**
   * Cached experiment preferences from the context, the app config controller and privacy
   * settings; the experiment core and the A/B test page fragment use them.
   */
  private Provider<OptimizelyPreferences> optimizelyPreferencesProvider;

  /**
   * Cached experiment core assigned right after the tracking interface it takes; many screens and
   * RatingManager share it.
   */
  private Provider<OptimizelyCoreImpl> optimizelyCoreImplProvider;

  /**
   * Cached sanity check built from favorites and location preferences; only EntryActivity uses it.
   */
  private Provider<OnBoardingSanityCheck> onBoardingSanityCheckProvider;

  /**
   * Cached rating config storage on default SharedPreferences; RatingUsageResult, RatingManager
   * and the app config controller share one instance.
   */
  private Provider<RatingConfigStorage> providesRatingConfigStorageProvider;

  /**
   * Cached usage result over the rating config storage; RatingManager receives it both as a
   * constructor input and by member injection.
   */
  private Provider<RatingUsageResult> ratingUsageResultProvider;

  /**
   * Cached pollen regions. They are assigned before MyFavoriteBO, which takes them at
   * construction, and are also given to PollenFeatureImpl.
   */
  private Provider<PollenRegionsBO> pollenRegionsBOProvider;

  /**
   * Cached pollen preferences from default SharedPreferences; the health view holder uses them.
   */
  private Provider<PollenPreferences> pollenPreferencesProvider;

  /**
   * Cached voucher storage on default SharedPreferences; ProductPremium and the voucher, shop and
   * user property code share it.
   */
  private Provider<VoucherStorage> voucherStorageProvider;

  /**
   * Cached widget preferences from AppModule. Tracking, custom location settings, the widget
   * resolvers and helpers all read this one object.
   */
  private Provider<WidgetPreferences> provideWidgetPreferencesProvider;

  /**
   * Cached helper from the context, widget preferences and tracking, injected into the widget
   * settings activity.
   */
  private Provider<WidgetSettingsHelper> widgetSettingsHelperProvider;

  /**
   * Cached general widget factory built from the context, the widget settings BO and the general
   * resolver; the settings fragment and the widget inventory get it.
   */
  private Provider<GeneralWidgetFactory> generalWidgetFactoryProvider;

  /**
   * Cached store error storage. BillingRepository takes it, and the shop fragment and user
   * property provider read the same instance.
   */
  private Provider<PlayStoreErrorStorage> playStoreErrorStorageProvider;

  /**
   * Cached WidgetInventory despite the provider's name. Widget providers, receivers, jobs, the
   * location facade and the upgrade collection all use this one inventory.
   */
  private Provider<WidgetInventory> provideWidgetFactoryImplProvider;

  /**
   * Cached resolver combining the livecam and general resolvers; the broadcast receivers, the mail
   * helper and the update history activity use it.
   */
  private Provider<GlobalWidgetResolver> globalWidgetResolverProvider;

  /**
   * Cached repair helper built on the app-start registry and the widget inventory.
   */
  private Provider<WidgetRepair> widgetRepairProvider;

  /**
   * Cached widget settings BO. The general resolver and factory are built on it, and
   * WidgetFixHelper receives it too.
   */
  private Provider<WidgetSettingsBO> widgetSettingsBOProvider;

  /**
   * Cached general resolver with eight inputs, shared by the general factory, the global resolver
   * and the widget settings screens.
   */
  private Provider<GeneralWidgetResolver> generalWidgetResolverProvider;

  /**
   * Cached data loader over the widget remote and the context; the general resolver takes it.
   */
  private Provider<GeneralWidgetDataLoader> generalWidgetDataLoaderProvider;

  /**
   * Cached livecam resolver with six inputs, shared by the livecam factory, the global resolver
   * and the livecam settings screens.
   */
  private Provider<LivecamWidgetResolver> livecamWidgetResolverProvider;

  /**
   * Cached helper from the context, widget preferences and tracking, injected into the livecam
   * widget settings activity.
   */
  private Provider<LivecamWidgetSettingsHelper> livecamWidgetSettingsHelperProvider;

  /**
   * Cached livecam settings BO. It is assigned last in initialize because initialize2 builds the
   * livecam resolver and factory on it.
   */
  private Provider<LivecamWidgetSettingsBO> livecamWidgetSettingsBOProvider;

  /**
   * Cached livecam factory built from the context, the settings BO and the livecam resolver; the
   * widget inventory receives it.
   */
  private Provider<LivecamWidgetFactory> livecamWidgetFactoryProvider;

  /**
   * Uncached; only the cached upgrade collection reads it, while activities and views get new
   * objects from getOnboardingPreferences.
   */
  private Provider<OnboardingPreferences> onboardingPreferencesProvider;

  /**
   * Cached notification channel init built on the app-start registry and the context.
   */
  private Provider<NotificationChannelInit> notificationChannelInitProvider;

  /**
   * Cached central push controller with six inputs, including both the pollen and the warning push
   * controllers.
   */
  private Provider<PushController> pushControllerProvider;

  /**
   * Cached single PollenFeatureImpl; PollenModule turns this one object into the pollen push
   * controller, the forecast integration and the PollenFeature.
   */
  private Provider<PollenFeatureImpl> pollenFeatureImplProvider;

  /**
   * Cached release notes preference built from the context and the parser below.
   */
  private Provider<ReleaseNotesPreference> releaseNotesPreferenceProvider;

  /**
   * Cached parser from the context; the release notes preference is its only consumer.
   */
  private Provider<ReleaseNoteParser> releaseNoteParserProvider;

  /**
   * Cached review helper from the context; RatingManager and the app store rating dialogs share
   * it.
   */
  private Provider<InAppReviewHelper> inAppReviewHelperProvider;

  /**
   * Cached rating manager with eleven inputs. The session manager, BaseActivity and several
   * controllers share it, and inject(RatingManager) can still set its members afterwards.
   */
  private Provider<RatingManager> ratingManagerProvider;

  /**
   * Cached rating event tracking built on the tracking interface and the experiment core;
   * RatingManager and every rating dialog injector use it.
   */
  private Provider<RatingEventTracking> ratingEventTrackingProvider;

  /**
   * Private, so components are only created by Builder.build after the two required modules have
   * been checked. Four modules are kept for use after construction, and the provider fields are
   * then filled by initialize and initialize2, in that order.
   */
  private DaggerAppComponent(AppModule appModuleParam, AndroidModule androidModuleParam,
      WebserviceModule webserviceModuleParam, ContentModule contentModuleParam,
      MapperModule mapperModuleParam, PollenModule pollenModuleParam) {
    // The initialize methods receive the modules as parameters and never read these fields; the
    // fields serve only the on-demand helpers and the two injectors that call ContentModule.
    this.mapperModule = mapperModuleParam;
    this.pollenModule = pollenModuleParam;
    this.contentModule = contentModuleParam;
    this.appModule = appModuleParam;
    // Runs first because it assigns every provider that later lines pass along. The Provider
    // reference is copied into a factory when the factory is created, so a field still null at
    // that moment stays null inside it.
    initialize(appModuleParam, androidModuleParam, webserviceModuleParam, contentModuleParam, mapperModuleParam, pollenModuleParam);
    // Reads fields assigned by the previous call, such as the tracking interface, the consent
    // preference and the livecam widget settings BO, so swapping the two calls would hand null to
    // those factories.
    initialize2(appModuleParam, androidModuleParam, webserviceModuleParam, contentModuleParam, mapperModuleParam, pollenModuleParam);
  }

  /**
   * Only way to obtain a Builder; set at least appModule and webserviceModule before calling
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * No provider field caches a LocationCache. Each call asks MapperModule again with the cached
   * location facade, so an injector that calls this twice, as the location detail fragments do,
   * makes two separate calls.
   */
  private LocationCache getLocationCache() {
    return MapperModule_ProvideLocationCacheFactory.provideLocationCache(mapperModule, provideLocationFacadeProvider.get());
  }

  /**
   * Builds a helper from the cached context and Gson on every call; the Rwds menu controller and
   * the hybrid resolver each go through their own call.
   */
  private RwdsMenuPersistenceHelper getRwdsMenuPersistenceHelper() {
    return RwdsMenuPersistenceHelper_Factory.newInstance(provideApplicationContextProvider.get(), provideGsonProvider.get());
  }

  /**
   * Per-call module lookup over the cached general preferences. Three injectors use it instead of
   * the uncached field that only PollenFeatureImpl reads.
   */
  private PollenHintPreferences getPollenHintPreferences() {
    return PollenModule_ProvidesBottomHintPollenSettingsFactory.providesBottomHintPollenSettings(pollenModule, providesGeneralPreferencesProvider.get());
  }

  /**
   * Each call asks AppModule for a video ads controller with the app context; only the player
   * controller injector calls it, so each injection gets its own result.
   */
  private VeeplayAdsController getVeeplayAdsController() {
    return AppModule_ProvideVideoAdsControllerFactory.provideVideoAdsController(appModule, provideApplicationContextProvider.get());
  }

  /**
   * Creates a new ShopTracking over the shared tracking interface on every call. Injecting the
   * shop controller and then the shop fragment, for example, yields two wrappers around one
   * TrackingInterface.
   */
  private ShopTracking getShopTracking() {
    return new ShopTracking(provideTrackingProvider.get());
  }

  /**
   * New RadarPreviewSettings on every call, unlike the cached RadarPreviewUri, which keeps the
   * settings object it was built with.
   */
  private RadarPreviewSettings getRadarPreviewSettings() {
    return new RadarPreviewSettings(provideApplicationContextProvider.get());
  }

  /**
   * New onboarding preferences on every call from three cached inputs, so the entry activity, the
   * onboarding activity and the bottom view each hold their own wrapper over the same
   * SharedPreferences, general preferences and protocol entry BO.
   */
  private OnboardingPreferences getOnboardingPreferences() {
    return new OnboardingPreferences(provideDefaultSharedPreferencesProvider.get(), providesGeneralPreferencesProvider.get(), providePrivacyProtocolEntryBOProvider.get());
  }

  /**
   * New AdvertisementId on every call over default SharedPreferences; the app config controller
   * and each video ad URL provider get their own.
   */
  private AdvertisementId getAdvertisementId() {
    return new AdvertisementId(provideDefaultSharedPreferencesProvider.get());
  }

  /**
   * New tracking wrapper on every call around the shared tracking interface; the radar preview
   * fragment receives it as its tracking member.
   */
  private RadarMapPreviewTracking getRadarMapPreviewTracking() {
    return new RadarMapPreviewTracking(provideTrackingProvider.get());
  }

  /**
   * New on every call, combining the shared tracking interface with the experiment core; three
   * onboarding injectors each get a separate one.
   */
  private OnboardingTracking getOnboardingTracking() {
    return new OnboardingTracking(provideTrackingProvider.get(), optimizelyCoreImplProvider.get());
  }

  /**
   * New on every call around the shared tracking interface; only the release notes activity uses
   * it.
   */
  private ReleaseNotesTracking getReleaseNotesTracking() {
    return new ReleaseNotesTracking(provideTrackingProvider.get());
  }

  /**
   * Assigns the first block of provider fields, and textual order is dependency order, since each
   * factory takes fields assigned on earlier lines. DoubleCheck.provider defers construction to
   * the first get() and synchronizes it, so nothing here builds an object; for example the first
   * AdController is created only when an injector first asks for one.
   */
  private void initialize(final AppModule appModuleParam, final AndroidModule androidModuleParam,
      final WebserviceModule webserviceModuleParam, final ContentModule contentModuleParam,
      final MapperModule mapperModuleParam, final PollenModule pollenModuleParam) {
    // The Context comes from AppModule alone and is cached, so every later factory shares one
    // Context.
    this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
    // The app config controller needs only the context; it sits this early because the experiment
    // preferences below take it.
    this.provideAppConfigControllerProvider = DoubleCheck.provider(AppModule_ProvideAppConfigControllerFactory.create(appModuleParam, provideApplicationContextProvider));
    // Privacy settings depend only on the context and are needed by the experiment preferences,
    // the locate config and the protocol handler, so they come before all of them.
    this.privacySettingsProvider = DoubleCheck.provider(PrivacySettings_Factory.create(provideApplicationContextProvider));
    // Captures the three providers just assigned; moving this line above any of them would pass
    // null into the factory.
    this.optimizelyPreferencesProvider = DoubleCheck.provider(OptimizelyPreferences_Factory.create(provideApplicationContextProvider, provideAppConfigControllerProvider, privacySettingsProvider));
    // AndroidModule is a parameter here and is not kept as a field, so this is the only place it
    // shapes the graph together with the LocationManager line and the advertisement controller in
    // initialize2.
    this.provideDefaultSharedPreferencesProvider = DoubleCheck.provider(AndroidModule_ProvideDefaultSharedPreferencesFactory.create(androidModuleParam, provideApplicationContextProvider));
    // Push preferences read both the context and default SharedPreferences; favorites, both push
    // controllers and pollen feature take this provider a few lines below.
    this.providesPushPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesPushPreferencesFactory.create(appModuleParam, provideApplicationContextProvider, provideDefaultSharedPreferencesProvider));
    // One cached Retrofit; every remote built from it below shares it.
    this.provideRetrofitProvider = DoubleCheck.provider(WebserviceModule_ProvideRetrofitFactory.create(webserviceModuleParam, provideApplicationContextProvider));
    this.webserviceUtilsProvider = DoubleCheck.provider(WebserviceUtils_Factory.create(provideApplicationContextProvider));
    // Built now because MyFavoriteBO, a few lines below, takes it as a constructor input.
    this.searchRemoteProvider = DoubleCheck.provider(SearchRemote_Factory.create(provideRetrofitProvider, webserviceUtilsProvider));
    this.providesGeneralPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesGeneralPreferencesFactory.create(appModuleParam, provideApplicationContextProvider, provideDefaultSharedPreferencesProvider));
    // Pollen regions come before favorites since MyFavoriteBO takes them at construction.
    this.pollenRegionsBOProvider = DoubleCheck.provider(PollenRegionsBO_Factory.create(provideApplicationContextProvider));
    // Favorites BO with five inputs, all assigned above. It becomes an input to pollen storage,
    // both push controllers, the location facade, rating, ski and widget code.
    this.myFavoriteBOProvider = DoubleCheck.provider(MyFavoriteBO_Factory.create(provideApplicationContextProvider, searchRemoteProvider, providesPushPreferencesProvider, providesGeneralPreferencesProvider, pollenRegionsBOProvider));
    // Store error storage and billing debug are assigned first so that the billing repository,
    // built next, can capture both.
    this.playStoreErrorStorageProvider = DoubleCheck.provider(PlayStoreErrorStorage_Factory.create(provideApplicationContextProvider));
    this.billingRepoDebugProvider = DoubleCheck.provider(BillingRepoDebug_Factory.create(provideApplicationContextProvider));
    // The billing repository and ProductPremium, two lines below, capture the same cached billing
    // debug provider, so both end up with one debug object.
    this.billingRepositoryProvider = DoubleCheck.provider(BillingRepository_Factory.create(provideApplicationContextProvider, playStoreErrorStorageProvider, billingRepoDebugProvider));
    this.voucherStorageProvider = DoubleCheck.provider(VoucherStorage_Factory.create(provideDefaultSharedPreferencesProvider));
    // ProductPremium needs billing, vouchers, billing debug and the context; AdFreePreferences and
    // the tracking interface build on it.
    this.productPremiumProvider = DoubleCheck.provider(ProductPremium_Factory.create(billingRepositoryProvider, voucherStorageProvider, billingRepoDebugProvider, provideApplicationContextProvider));
    // Ad-free state derives from ProductPremium, so the premium wiring must be complete before
    // this line.
    this.adFreePreferencesProvider = DoubleCheck.provider(AdFreePreferences_Factory.create(productPremiumProvider, provideDefaultSharedPreferencesProvider, provideApplicationContextProvider));
    this.provideAdFreeControllerProvider = DoubleCheck.provider(AppModule_ProvideAdFreeControllerFactory.create(appModuleParam, adFreePreferencesProvider));
    // Left uncached: PollenFeatureImpl, its only provider-level consumer, is itself cached and so
    // resolves it once.
    this.providesBottomHintPollenSettingsProvider = PollenModule_ProvidesBottomHintPollenSettingsFactory.create(pollenModuleParam, providesGeneralPreferencesProvider);
    // PollenModule builds the pollen location storage from the favorites BO.
    this.providesPollenDbProvider = DoubleCheck.provider(PollenModule_ProvidesPollenDbFactory.create(pollenModuleParam, myFavoriteBOProvider));
    // Session preferences come before pollen feature, the session id handler and the session
    // manager, all of which take them.
    this.provideAppSessionPreferencesProvider = DoubleCheck.provider(AppModule_ProvideAppSessionPreferencesFactory.create(appModuleParam, provideApplicationContextProvider));
    // One pollen feature with six inputs; the pollen push controller, the forecast integration and
    // the PollenFeature provider are all derived from this cached instance.
    this.pollenFeatureImplProvider = DoubleCheck.provider(PollenFeatureImpl_Factory.create(provideApplicationContextProvider, pollenRegionsBOProvider, providesBottomHintPollenSettingsProvider, providesPollenDbProvider, providesPushPreferencesProvider, provideAppSessionPreferencesProvider));
    this.providePushControllerProvider = DoubleCheck.provider(PollenModule_ProvidePushControllerFactory.create(pollenModuleParam, pollenFeatureImplProvider));
    // The warning push controller is assigned before PushController, which takes it.
    this.warnPushControllerProvider = DoubleCheck.provider(WarnPushController_Factory.create(providesPushPreferencesProvider, myFavoriteBOProvider, provideApplicationContextProvider));
    // PushController needs six providers, including the pollen and warning push controllers just
    // assigned.
    this.pushControllerProvider = DoubleCheck.provider(PushController_Factory.create(provideApplicationContextProvider, providesPushPreferencesProvider, myFavoriteBOProvider, provideAdFreeControllerProvider, providePushControllerProvider, warnPushControllerProvider));
    // Uncached mapping of PushController; each get() asks MapperModule again, but the tracking
    // interface, its only consumer, is cached and resolves it once.
    this.providesPushInfoAnalyticsProvider = MapperModule_ProvidesPushInfoAnalyticsFactory.create(mapperModuleParam, pushControllerProvider);
    this.provideNetatmoBoProvider = DoubleCheck.provider(AppModule_ProvideNetatmoBoFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideLocationSettingsProvider = DoubleCheck.provider(AppModule_ProvideLocationSettingsFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideWidgetPreferencesProvider = DoubleCheck.provider(AppModule_ProvideWidgetPreferencesFactory.create(appModuleParam, provideApplicationContextProvider));
    // Tracking preferences go before the analytics adapter and the tracking interface, which take
    // them.
    this.trackingPreferencesProvider = DoubleCheck.provider(TrackingPreferences_Factory.create(provideApplicationContextProvider));
    this.analyticsEntryBOProvider = DoubleCheck.provider(AnalyticsEntryBO_Factory.create(provideApplicationContextProvider));
    // The adapter and both analytics test activities share the entry BO assigned on the line
    // above.
    this.analyticsDbAdapterProvider = DoubleCheck.provider(AnalyticsDbAdapter_Factory.create(analyticsEntryBOProvider, trackingPreferencesProvider, provideApplicationContextProvider));
    // Companion factory without a module parameter; cached so both anonymous tracking services
    // share one API object.
    this.providesAnonymousTrackingApiProvider = DoubleCheck.provider(ServiceModule_Companion_ProvidesAnonymousTrackingApiFactory.create());
    // Uncached concrete service; it is reached only through the cached interface binding on the
    // next line.
    this.anonymousTrackingServiceProvider = AnonymousTrackingService_Factory.create(provideApplicationContextProvider, providesAnonymousTrackingApiProvider);
    // The raw Provider cast lets the concrete-service provider be stored in the interface-typed
    // field; DoubleCheck then makes the first service built the only one handed out through the
    // interface.
    this.bindsAnonymousApiServiceProvider = DoubleCheck.provider((Provider) anonymousTrackingServiceProvider);
    this.sessionIdHandlerProvider = DoubleCheck.provider(SessionIdHandler_Factory.create(provideAppSessionPreferencesProvider));
    // Anonymous tracking takes the interface binding, not the uncached concrete provider, so it
    // sees the single cached service.
    this.anonymousTrackingProvider = DoubleCheck.provider(AnonymousTracking_Factory.create(provideApplicationContextProvider, provideAppSessionPreferencesProvider, bindsAnonymousApiServiceProvider, sessionIdHandlerProvider));
    // The tracking interface takes AppModule plus eleven providers, all assigned above, and the
    // experiment core and many later wrappers take it, which fixes its place in the order.
    this.provideTrackingProvider = DoubleCheck.provider(AppModule_ProvideTrackingFactory.create(appModuleParam, provideApplicationContextProvider, providesPushInfoAnalyticsProvider, provideNetatmoBoProvider, productPremiumProvider, providesGeneralPreferencesProvider, provideLocationSettingsProvider, provideDefaultSharedPreferencesProvider, provideWidgetPreferencesProvider, trackingPreferencesProvider, analyticsDbAdapterProvider, anonymousTrackingProvider));
    // The experiment core depends on the tracking interface, so it cannot move above the previous
    // line.
    this.optimizelyCoreImplProvider = DoubleCheck.provider(OptimizelyCoreImpl_Factory.create(optimizelyPreferencesProvider, provideApplicationContextProvider, provideTrackingProvider, trackingPreferencesProvider, provideDefaultSharedPreferencesProvider, privacySettingsProvider));
    this.provideAdControllerProvider = DoubleCheck.provider(AppModule_ProvideAdControllerFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideDeeplinkResolverFactoryProvider = DoubleCheck.provider(AppModule_ProvideDeeplinkResolverFactoryFactory.create(appModuleParam, provideApplicationContextProvider));
    // The widget inventory is assigned before the location facade and the upgrade collection,
    // which take it; the provider's type is WidgetInventory.
    this.provideWidgetFactoryImplProvider = DoubleCheck.provider(AppModule_ProvideWidgetFactoryImplFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideLocationManagerProvider = DoubleCheck.provider(AndroidModule_ProvideLocationManagerFactory.create(androidModuleParam, provideApplicationContextProvider));
    this.locationPreferencesProvider = DoubleCheck.provider(LocationPreferences_Factory.create(provideApplicationContextProvider));
    // Custom location settings need the location preferences from the line above and the widget
    // preferences assigned earlier.
    this.customLocationSettingsProvider = DoubleCheck.provider(CustomLocationSettings_Factory.create(provideApplicationContextProvider, locationPreferencesProvider, provideWidgetPreferencesProvider));
    // The location facade takes AppModule and six providers, all assigned above.
    this.provideLocationFacadeProvider = DoubleCheck.provider(AppModule_ProvideLocationFacadeFactory.create(appModuleParam, provideWidgetFactoryImplProvider, myFavoriteBOProvider, provideLocationManagerProvider, provideApplicationContextProvider, customLocationSettingsProvider, locationPreferencesProvider));
    this.provideSkiPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSkiPreferencesFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideSkiRemoteProvider = DoubleCheck.provider(WebserviceModule_ProvideSkiRemoteFactory.create(webserviceModuleParam, provideApplicationContextProvider));
    // Ski data takes ski preferences, the search remote, favorites and the ski remote, all
    // assigned by this point.
    this.provideSkiDataProvider = DoubleCheck.provider(AppModule_ProvideSkiDataProviderFactory.create(appModuleParam, provideSkiPreferencesProvider, searchRemoteProvider, myFavoriteBOProvider, provideSkiRemoteProvider));
    // The status remote comes from WebserviceModule over Retrofit rather than from its own
    // factory.
    this.provideStatusRemoteProvider = DoubleCheck.provider(WebserviceModule_ProvideStatusRemoteFactory.create(webserviceModuleParam, provideRetrofitProvider));
    // The remotes from here to the info items remote each take only the shared Retrofit and
    // webservice utils and none takes another, so their order among themselves does not matter.
    this.videoRemoteProvider = DoubleCheck.provider(VideoRemote_Factory.create(provideRetrofitProvider, webserviceUtilsProvider));
    this.menuRemoteProvider = DoubleCheck.provider(MenuRemote_Factory.create(provideRetrofitProvider, webserviceUtilsProvider));
    this.weatherRemoteProvider = DoubleCheck.provider(WeatherRemote_Factory.create(provideRetrofitProvider, webserviceUtilsProvider));
    this.warningsRemoteProvider = DoubleCheck.provider(WarningsRemote_Factory.create(provideRetrofitProvider, webserviceUtilsProvider));
    this.reportRemoteProvider = DoubleCheck.provider(ReportRemote_Factory.create(provideRetrofitProvider, webserviceUtilsProvider));
    this.infoItemsRemoteProvider = DoubleCheck.provider(InfoItemsRemote_Factory.create(provideRetrofitProvider, webserviceUtilsProvider));
    // Voucher endpoint from WebserviceModule; VoucherRemote on the next line wraps it, so the two
    // lines must keep this order.
    this.provideVoucherRemoteProvider = DoubleCheck.provider(WebserviceModule_ProvideVoucherRemoteFactory.create(webserviceModuleParam, provideRetrofitProvider));
    this.voucherRemoteProvider = DoubleCheck.provider(VoucherRemote_Factory.create(webserviceUtilsProvider, provideVoucherRemoteProvider));
    this.weatherWidgetRemoteProvider = DoubleCheck.provider(WeatherWidgetRemote_Factory.create(provideRetrofitProvider, webserviceUtilsProvider));
    // ContentModule here is the parameter; the same module is also kept in a field for the
    // injection-time page controller calls.
    this.provideContentControllerFactoryProvider = DoubleCheck.provider(ContentModule_ProvideContentControllerFactoryFactory.create(contentModuleParam));
    this.provideDayTimeUtilsProvider = DoubleCheck.provider(AppModule_ProvideDayTimeUtilsFactory.create(appModuleParam));
    // Rating config storage precedes the usage result and the rating manager, which both take it,
    // so all three share one storage.
    this.providesRatingConfigStorageProvider = DoubleCheck.provider(AppModule_ProvidesRatingConfigStorageFactory.create(appModuleParam, provideDefaultSharedPreferencesProvider));
    this.ratingUsageResultProvider = DoubleCheck.provider(RatingUsageResult_Factory.create(providesRatingConfigStorageProvider));
    // Rating event tracking is built on the tracking interface and the experiment core, both
    // assigned above.
    this.ratingEventTrackingProvider = DoubleCheck.provider(RatingEventTracking_Factory.create(provideTrackingProvider, optimizelyCoreImplProvider));
    this.inAppReviewHelperProvider = DoubleCheck.provider(InAppReviewHelper_Factory.create(provideApplicationContextProvider));
    // RatingManager takes eleven providers; it must follow the experiment core, rating event
    // tracking and review helper assigned just above.
    this.ratingManagerProvider = DoubleCheck.provider(RatingManager_Factory.create(provideApplicationContextProvider, provideDayTimeUtilsProvider, provideNetatmoBoProvider, myFavoriteBOProvider, provideAdFreeControllerProvider, provideDefaultSharedPreferencesProvider, providesRatingConfigStorageProvider, ratingUsageResultProvider, optimizelyCoreImplProvider, ratingEventTrackingProvider, inAppReviewHelperProvider));
    // The locate config depends on privacy settings; the location sink, the locate core, the
    // location task service and both dispatch jobs share it.
    this.wcomlocateConfigProvider = DoubleCheck.provider(WcomlocateConfig_Factory.create(provideApplicationContextProvider, privacySettingsProvider));
    this.provideLocationDataSourceProvider = DoubleCheck.provider(AppModule_ProvideLocationDataSourceFactory.create(appModuleParam, provideApplicationContextProvider, wcomlocateConfigProvider));
    // The locate core needs the config, the sink and the location facade, so it follows all three.
    this.provideWcomlocateProvider = DoubleCheck.provider(AppModule_ProvideWcomlocateFactory.create(appModuleParam, provideApplicationContextProvider, wcomlocateConfigProvider, provideLocationDataSourceProvider, provideLocationFacadeProvider));
    // The consent preference takes six providers, including the locate core from the previous
    // line; the session manager below depends on it.
    this.usercentricsPreferenceProvider = DoubleCheck.provider(UsercentricsPreference_Factory.create(provideApplicationContextProvider, provideTrackingProvider, pushControllerProvider, optimizelyCoreImplProvider, provideWcomlocateProvider, provideAdControllerProvider));
    // The session manager is assigned only after the rating manager, the consent preference and
    // the session id handler exist.
    this.provideAppSessionManagerProvider = DoubleCheck.provider(AppModule_ProvideAppSessionManagerFactory.create(appModuleParam, provideAppSessionPreferencesProvider, ratingManagerProvider, provideTrackingProvider, provideLocationFacadeProvider, usercentricsPreferenceProvider, sessionIdHandlerProvider));
    // The protocol entry BO must precede the uncached onboarding preferences factory on the next
    // line.
    this.providePrivacyProtocolEntryBOProvider = DoubleCheck.provider(AppModule_ProvidePrivacyProtocolEntryBOFactory.create(appModuleParam, provideApplicationContextProvider));
    // Uncached: each get() asks the factory again, and in this class only the cached upgrade
    // collection reads it.
    this.onboardingPreferencesProvider = OnboardingPreferences_Factory.create(provideDefaultSharedPreferencesProvider, providesGeneralPreferencesProvider, providePrivacyProtocolEntryBOProvider);
    this.provideUploadEntryBOProvider = DoubleCheck.provider(AppModule_ProvideUploadEntryBOFactory.create(appModuleParam, provideApplicationContextProvider));
    this.providesPrivacyProtocolApiProvider = DoubleCheck.provider(ServiceModule_Companion_ProvidesPrivacyProtocolApiFactory.create());
    // Uncached concrete service; it is exposed only through the cached interface binding below.
    this.privacyProtocolServiceProvider = PrivacyProtocolService_Factory.create(providesPrivacyProtocolApiProvider);
    // Same raw-cast pattern as the anonymous service binding: one cached privacy protocol service
    // behind the interface type.
    this.bindsApiServiceProvider = DoubleCheck.provider((Provider) privacyProtocolServiceProvider);
    // Uncached; the view model on the next line is its only consumer.
    this.advertisementIdProvider = AdvertisementId_Factory.create(provideDefaultSharedPreferencesProvider);
    // Uncached view model; the cached protocol handler resolves it once.
    this.privacyProtocolsViewModelProvider = PrivacyProtocolsViewModel_Factory.create(bindsApiServiceProvider, advertisementIdProvider);
    this.backgroundTrackingPrivacyProvider = DoubleCheck.provider(BackgroundTrackingPrivacy_Factory.create());
    // The protocol handler takes five providers; it is assigned before the upgrade collection here
    // and before the privacy settings inventory in initialize2.
    this.privacyProtocolHandlerProvider = DoubleCheck.provider(PrivacyProtocolHandler_Factory.create(provideUploadEntryBOProvider, providePrivacyProtocolEntryBOProvider, privacyProtocolsViewModelProvider, privacySettingsProvider, backgroundTrackingPrivacyProvider));
    // The upgrade collection needs six providers, all assigned above, and BaseActivityInit takes
    // it next.
    this.onUpgradeReceiverCollectionProvider = DoubleCheck.provider(OnUpgradeReceiverCollection_Factory.create(provideWidgetFactoryImplProvider, myFavoriteBOProvider, pushControllerProvider, providesGeneralPreferencesProvider, onboardingPreferencesProvider, privacyProtocolHandlerProvider));
    // Base activity init helper from PushController, the upgrade collection and ProductPremium;
    // the field is raw, so callers see Object from get().
    this.baseActivityInitProvider = DoubleCheck.provider(BaseActivityInit_Factory.create(pushControllerProvider, onUpgradeReceiverCollectionProvider, productPremiumProvider));
    this.providePicassoProvider = DoubleCheck.provider(AppModule_ProvidePicassoFactory.create(appModuleParam, provideApplicationContextProvider));
    // Gson is assigned late but before BadgeManager, its first consumer here;
    // getRwdsMenuPersistenceHelper reads it only after construction.
    this.provideGsonProvider = DoubleCheck.provider(WebserviceModule_ProvideGsonFactory.create(webserviceModuleParam));
    // BadgeManager needs the context, default preferences and the Gson from the previous line.
    this.badgeManagerProvider = DoubleCheck.provider(BadgeManager_Factory.create(provideApplicationContextProvider, provideDefaultSharedPreferencesProvider, provideGsonProvider));
    this.webInfoControllerProvider = DoubleCheck.provider(AppModule_WebInfoControllerFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideWeatherDataUtilsProvider = DoubleCheck.provider(AppModule_ProvideWeatherDataUtilsFactory.create(appModuleParam, provideApplicationContextProvider));
    // The forecast integration comes from the same cached PollenFeatureImpl as the pollen push
    // controller.
    this.providesForecastIntegrationProvider = DoubleCheck.provider(PollenModule_ProvidesForecastIntegrationFactory.create(pollenModuleParam, pollenFeatureImplProvider));
    this.providesDebugPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesDebugPreferencesFactory.create(appModuleParam, provideApplicationContextProvider));
    this.releaseNoteParserProvider = DoubleCheck.provider(ReleaseNoteParser_Factory.create(provideApplicationContextProvider));
    // The release notes preference follows its parser so it captures an assigned provider.
    this.releaseNotesPreferenceProvider = DoubleCheck.provider(ReleaseNotesPreference_Factory.create(provideApplicationContextProvider, releaseNoteParserProvider));
    this.videoHistoryBOProvider = DoubleCheck.provider(VideoHistoryBO_Factory.create(provideApplicationContextProvider));
    this.locationAlternativeRemoteProvider = DoubleCheck.provider(LocationAlternativeRemote_Factory.create(provideRetrofitProvider, webserviceUtilsProvider));
    this.providesDeviceProvider = DoubleCheck.provider(AppModule_ProvidesDeviceFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideVideoItemManagerProvider = DoubleCheck.provider(AppModule_ProvideVideoItemManagerFactory.create(appModuleParam, provideApplicationContextProvider));
    this.liveRemoteProvider = DoubleCheck.provider(LiveRemote_Factory.create(provideRetrofitProvider, webserviceUtilsProvider));
    this.provideBottomHintWarningEvaluatorProvider = DoubleCheck.provider(AppModule_ProvideBottomHintWarningEvaluatorFactory.create(appModuleParam));
    // Assigned last in this method because initialize2 builds the livecam widget resolver and
    // factory on it.
    this.livecamWidgetSettingsBOProvider = DoubleCheck.provider(LivecamWidgetSettingsBO_Factory.create(provideApplicationContextProvider));
  }

  // Wires the widget, consent, tracking, location and startup providers.
  private void initialize2(final AppModule appModuleParam, final AndroidModule androidModuleParam,
      final WebserviceModule webserviceModuleParam, final ContentModule contentModuleParam,
      final MapperModule mapperModuleParam, final PollenModule pollenModuleParam) {
    // Opens this half because both widget resolvers below take the update entry BO.
    this.updateEntryBOProvider = DoubleCheck.provider(UpdateEntryBO_Factory.create(provideApplicationContextProvider));
    // The livecam resolver takes six providers: the update entry BO from the line above and the
    // rest from initialize.
    this.livecamWidgetResolverProvider = DoubleCheck.provider(LivecamWidgetResolver_Factory.create(livecamWidgetSettingsBOProvider,
        updateEntryBOProvider, provideTrackingProvider, provideApplicationContextProvider, liveRemoteProvider,
        provideWidgetPreferencesProvider));
    this.widgetForegroundTrackingProvider = DoubleCheck.provider(WidgetForegroundTracking_Factory.create(provideTrackingProvider));
    // The livecam settings helper and the general settings helper two steps below take the same
    // three cached providers but are separate objects.
    this.livecamWidgetSettingsHelperProvider = DoubleCheck.provider(LivecamWidgetSettingsHelper_Factory.create(provideApplicationContextProvider,
        provideWidgetPreferencesProvider, provideTrackingProvider));
    // The widget settings BO precedes the general resolver and factory, which take it.
    this.widgetSettingsBOProvider = DoubleCheck.provider(WidgetSettingsBO_Factory.create(provideApplicationContextProvider));
    // The data loader sits on the widget remote assigned in initialize.
    this.generalWidgetDataLoaderProvider = DoubleCheck.provider(GeneralWidgetDataLoader_Factory.create(weatherWidgetRemoteProvider,
        provideApplicationContextProvider));
    // The general resolver's eight inputs include the data loader just assigned and custom
    // location settings from initialize.
    this.generalWidgetResolverProvider = DoubleCheck.provider(GeneralWidgetResolver_Factory.create(widgetSettingsBOProvider,
        provideApplicationContextProvider, myFavoriteBOProvider, updateEntryBOProvider, generalWidgetDataLoaderProvider,
        provideTrackingProvider, provideWidgetPreferencesProvider, customLocationSettingsProvider));
    // Built on the resolver from the previous line, so the factory and the global resolver later
    // hold the same cached general resolver.
    this.generalWidgetFactoryProvider = DoubleCheck.provider(GeneralWidgetFactory_Factory.create(provideApplicationContextProvider,
        widgetSettingsBOProvider, generalWidgetResolverProvider));
    this.widgetSettingsHelperProvider = DoubleCheck.provider(WidgetSettingsHelper_Factory.create(provideApplicationContextProvider,
        provideWidgetPreferencesProvider, provideTrackingProvider));
    this.provideWarningsBOProvider = DoubleCheck.provider(AppModule_ProvideWarningsBOFactory.create(appModuleParam,
        provideApplicationContextProvider));
    this.provideVeeplayActivityMonitorProvider = DoubleCheck.provider(AppModule_ProvideVeeplayActivityMonitorFactory.create(appModuleParam));
    this.provideAutoSuggestRemoteProvider = DoubleCheck.provider(WebserviceModule_ProvideAutoSuggestRemoteFactory.create(webserviceModuleParam,
        provideApplicationContextProvider));
    this.maplyPreferencesProvider = DoubleCheck.provider(MaplyPreferences_Factory.create(provideApplicationContextProvider));
    // The advertisement controller comes from AndroidModule and is needed by the consent wrapper
    // two lines below.
    this.provideAdvertisementControllerProvider = DoubleCheck.provider(AndroidModule_ProvideAdvertisementControllerFactory.create(androidModuleParam,
        provideApplicationContextProvider));
    // The consent wrapper is built on the consent preference and locate core from initialize and
    // the advertisement controller above.
    this.usercentricsWrapperProvider = DoubleCheck.provider(UsercentricsWrapper_Factory.create(provideApplicationContextProvider,
        usercentricsPreferenceProvider, provideTrackingProvider, provideAdvertisementControllerProvider, provideWcomlocateProvider));
    // The current CMP wrapper wraps only the consent wrapper from the previous line.
    this.currentCmpWrapperProvider = DoubleCheck.provider(CurrentCmpWrapper_Factory.create(usercentricsWrapperProvider));
    // End of the consent chain; every consumer of the compliant consent manager goes through this
    // one cached instance.
    this.provideCompliantConsentManagerProvider = DoubleCheck.provider(AppModule_ProvideCompliantConsentManagerFactory.create(appModuleParam,
        currentCmpWrapperProvider));
    this.provideHuaweiVideoAdConfigApiProvider = DoubleCheck.provider(WebserviceModule_ProvideHuaweiVideoAdConfigApiFactory.create(webserviceModuleParam,
        provideApplicationContextProvider));
    // The config object wraps the API from the previous line, so these two lines must stay in
    // order.
    this.huwaeiVideoAdConfigProvider = DoubleCheck.provider(HuwaeiVideoAdConfig_Factory.create(provideHuaweiVideoAdConfigApiProvider));
    this.mapsRemoteProvider = DoubleCheck.provider(MapsRemote_Factory.create(provideRetrofitProvider,
        webserviceUtilsProvider));
    // The sanity check takes favorites and location preferences, both from initialize.
    this.onBoardingSanityCheckProvider = DoubleCheck.provider(OnBoardingSanityCheck_Factory.create(myFavoriteBOProvider,
        locationPreferencesProvider));
    // The third PollenModule view of the same cached PollenFeatureImpl.
    this.providesPollenModuleProvider = DoubleCheck.provider(PollenModule_ProvidesPollenModuleFactory.create(pollenModuleParam,
        pollenFeatureImplProvider));
    this.provideAppConfigRemoteProvider = DoubleCheck.provider(WebserviceModule_ProvideAppConfigRemoteFactory.create(webserviceModuleParam,
        provideRetrofitProvider));
    // The location observer is derived from the locate core assigned in initialize.
    this.provideLocationObserverProvider = DoubleCheck.provider(AppModule_ProvideLocationObserverFactory.create(appModuleParam,
        provideWcomlocateProvider));
    // Uncached; its only consumer is the cached URI on the next line.
    this.radarPreviewSettingsProvider = RadarPreviewSettings_Factory.create(provideApplicationContextProvider);
    this.radarPreviewUriProvider = DoubleCheck.provider(RadarPreviewUri_Factory.create(radarPreviewSettingsProvider,
        provideApplicationContextProvider));
    // The fetch handler shares the cached search remote with favorites and ski data.
    this.locationFetchHandlerProvider = DoubleCheck.provider(LocationFetchHandler_Factory.create(provideApplicationContextProvider,
        searchRemoteProvider));
    this.provideNetatmoRemoteProvider = DoubleCheck.provider(WebserviceModule_ProvideNetatmoRemoteFactory.create(webserviceModuleParam,
        provideApplicationContextProvider));
    // The livecam factory combines the cached settings BO and resolver, so it shares them with the
    // livecam settings screens.
    this.livecamWidgetFactoryProvider = DoubleCheck.provider(LivecamWidgetFactory_Factory.create(provideApplicationContextProvider,
        livecamWidgetSettingsBOProvider, livecamWidgetResolverProvider));
    // The global resolver holds the same cached livecam and general resolvers that the settings
    // screens receive.
    this.globalWidgetResolverProvider = DoubleCheck.provider(GlobalWidgetResolver_Factory.create(livecamWidgetResolverProvider,
        generalWidgetResolverProvider, provideApplicationContextProvider));
    this.pollenPreferencesProvider = DoubleCheck.provider(PollenPreferences_Factory.create(provideDefaultSharedPreferencesProvider));
    // Tourist region favorites are built by AppModule from the favorites BO.
    this.provideRegionFavoriteBOProvider = DoubleCheck.provider(AppModule_ProvideRegionFavoriteBOFactory.create(appModuleParam,
        myFavoriteBOProvider));
    // Uncached; the cached CMP anonymous tracking on the next line resolves it once, and it shares
    // the cached tracking API with the other anonymous service.
    this.cMPAnonymousTrackingServiceProvider = CMPAnonymousTrackingService_Factory.create(provideApplicationContextProvider,
        providesAnonymousTrackingApiProvider);
    // CMP anonymous tracking shares session preferences and the session id handler with the
    // anonymous tracking from initialize.
    this.cMPAnonymousTrackingProvider = DoubleCheck.provider(CMPAnonymousTracking_Factory.create(provideApplicationContextProvider,
        provideAppSessionPreferencesProvider, cMPAnonymousTrackingServiceProvider, sessionIdHandlerProvider));
    // Registry from a factory with no inputs; the three app-start participants below are built on
    // it.
    this.onAppStartRegistryProvider = DoubleCheck.provider(OnAppStartRegistry_Factory.create());
    // The inventory combines the registry just assigned with the protocol handler from initialize.
    this.privacySettingsInventoryProvider = DoubleCheck.provider(PrivacySettingsInventory_Factory.create(onAppStartRegistryProvider,
        privacyProtocolHandlerProvider));
    this.widgetRepairProvider = DoubleCheck.provider(WidgetRepair_Factory.create(onAppStartRegistryProvider,
        provideWidgetFactoryImplProvider));
    // Last assignment: once it has run, every provider field declared above holds a provider, and
    // inject calls can read any of them.
    this.notificationChannelInitProvider = DoubleCheck.provider(NotificationChannelInit_Factory.create(onAppStartRegistryProvider,
        provideApplicationContextProvider));
  }

  /**
   * The application itself receives only the shared experiment core.
   */
  @Override
  public void inject(WeatherApplication app) {
    injectWeatherApplication(app);
  }

  /**
   * Activities routed here receive nine members, all from cached providers.
   */
  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * The player activity goes through its own injector, which writes the same members as the
   * BaseActivity one.
   */
  @Override
  public void inject(VeeplayActivity injectedObject) {
    injectVeeplayActivity(injectedObject);
  }

  @Override
  public void inject(NavigationDrawerFragment navigationDrawerFragment) {
    injectNavigationDrawerFragment(navigationDrawerFragment);
  }

  @Override
  public void inject(ActionBarLocationSpinnerController actionBarLocationSpinnerController) {
    injectActionBarLocationSpinnerController(actionBarLocationSpinnerController);
  }

  @Override
  public void inject(NavigationItemHelper navigationItemHelper) {
    injectNavigationItemHelper(navigationItemHelper);
  }

  @Override
  public void inject(RwdsMenuController rwdsMenuController) {
    injectRwdsMenuController(rwdsMenuController);
  }

  @Override
  public void inject(FavoritesActivityController favoritesActivityController) {
    injectFavoritesActivityController(favoritesActivityController);
  }

  @Override
  public void inject(ForecastFragment forecastFragment) {
    injectForecastFragment(forecastFragment);
  }

  @Override
  public void inject(DetailFragment detailFragment) {
    injectDetailFragment(detailFragment);
  }

  @Override
  public void inject(ForecastItemAdapter forecastItemAdapter) {
    injectForecastItemAdapter(forecastItemAdapter);
  }

  @Override
  public void inject(AdvancedSettingsActivityController advancedSettingsActivityController) {
    injectAdvancedSettingsActivityController(advancedSettingsActivityController);
  }

  @Override
  public void inject(AdvancedSettingsFragment advancedSettingsFragment) {
    injectAdvancedSettingsFragment(advancedSettingsFragment);
  }

  @Override
  public void inject(ConfirmDeleteLocationsDialogFragment confirmDeleteLocationsDialogFragment) {
    injectConfirmDeleteLocationsDialogFragment(confirmDeleteLocationsDialogFragment);
  }

  @Override
  public void inject(BadgeViewLayoutListener badgeViewLayoutListener) {
    injectBadgeViewLayoutListener(badgeViewLayoutListener);
  }

  @Override
  public void inject(VideosFragment videosFragment) {
    injectVideosFragment(videosFragment);
  }

  @Override
  public void inject(LivecamMainActivityController livecamMainActivityController) {
    injectLivecamMainActivityController(livecamMainActivityController);
  }

  @Override
  public void inject(DefaultItemController defaultItemController) {
    injectDefaultItemController(defaultItemController);
  }

  @Override
  public void inject(LiveTipsGroup liveTipsGroup) {
    injectLiveTipsGroup(liveTipsGroup);
  }

  @Override
  public void inject(VideoTipsGroup videoTipsGroup) {
    injectVideoTipsGroup(videoTipsGroup);
  }

  @Override
  public void inject(SkiDebugInfoActivityController skiDebugInfoActivityController) {
    injectSkiDebugInfoActivityController(skiDebugInfoActivityController);
  }

  @Override
  public void inject(SkiDebugInfoFragment skiDebugInfoFragment) {
    injectSkiDebugInfoFragment(skiDebugInfoFragment);
  }

  @Override
  public void inject(RwdsInfoActivityController rwdsInfoActivityController) {
    injectRwdsInfoActivityController(rwdsInfoActivityController);
  }

  @Override
  public void inject(RwdsInfoFragment rwdsInfoFragment) {
    injectRwdsInfoFragment(rwdsInfoFragment);
  }

  @Override
  public void inject(VeeplayLayoutController veeplayLayoutController) {
    injectVeeplayLayoutController(veeplayLayoutController);
  }
  
  @Override
  public void inject(final RatingManager ratingManager) {
    injectRatingManager(ratingManager);
  }

  
  @Override
  public void inject(final LivecamWidgetBuilder livecamWidgetBuilder) {
    injectLivecamWidgetBuilder(livecamWidgetBuilder);
  }

  
  @Override
  public void inject(final LivecamMainFragment livecamMainFragment) {
    injectLivecamMainFragment(livecamMainFragment);
  }

  
  @Override
  public void inject(final LivecamLocationFragment livecamLocationFragment) {
    injectLivecamLocationFragment(livecamLocationFragment);
  }

  
  @Override
  public void inject(final LiveLoaderActivity liveLoaderActivity) {
    injectLiveLoaderActivity(liveLoaderActivity);
  }

  
  @Override
  public void inject(final LocationForecastActivityController locationForecastActivityController) {
    injectLocationForecastActivityController(locationForecastActivityController);
  }

  
  @Override
  public void inject(final LocationWarningsActivityController locationWarningsActivityController) {
    injectLocationWarningsActivityController(locationWarningsActivityController);
  }

  
  @Override
  public void inject(final WidgetSettingsLivecamActivity widgetSettingsLivecamActivity) {
    injectWidgetSettingsLivecamActivity(widgetSettingsLivecamActivity);
  }

  
  @Override
  public void inject(final WidgetSettingsColorActivity widgetSettingsColorActivity) {
    injectWidgetSettingsColorActivity(widgetSettingsColorActivity);
  }

  
  @Override
  public void inject(final WidgetSettingsChosenLivecamsActivity widgetSettingsChosenLivecamsActivity) {
    injectWidgetSettingsChosenLivecamsActivity(widgetSettingsChosenLivecamsActivity);
  }

  
  @Override
  public void inject(final WidgetSettingsChooseRegionActivity widgetSettingsChooseRegionActivity) {
    injectWidgetSettingsChooseRegionActivity(widgetSettingsChooseRegionActivity);
  }

  
  @Override
  public void inject(final WidgetSettingsChooseLivecamActivity widgetSettingsChooseLivecamActivity) {
    injectWidgetSettingsChooseLivecamActivity(widgetSettingsChooseLivecamActivity);
  }

  
  @Override
  public void inject(final WidgetSettingsActivity widgetSettingsActivity) {
    injectWidgetSettingsActivity(widgetSettingsActivity);
  }

  
  @Override
  public void inject(final WebViewController webViewController) {
    injectWebViewController(webViewController);
  }

  
  @Override
  public void inject(final WebAppFragment webAppFragment) {
    injectWebAppFragment(webAppFragment);
  }

  
  @Override
  public void inject(final WebAppContentActivityController webAppContentActivityController) {
    injectWebAppContentActivityController(webAppContentActivityController);
  }

  
  @Override
  public void inject(final WetterWidgetProvider2x1 wetterWidgetProvider2x1) {
    injectWetterWidgetProvider2x1(wetterWidgetProvider2x1);
  }

  
  @Override
  public void inject(final WetterWidgetProvider4x1 wetterWidgetProvider4x1) {
    injectWetterWidgetProvider4x1(wetterWidgetProvider4x1);
  }

  
  @Override
  public void inject(final WetterWidgetProvider4x2 wetterWidgetProvider4x2) {
    injectWetterWidgetProvider4x2(wetterWidgetProvider4x2);
  }

  
  @Override
  public void inject(final WetterWidgetProviderResizable wetterWidgetProviderResizable) {
    injectWetterWidgetProviderResizable(wetterWidgetProviderResizable);
  }

  
  @Override
  public void inject(final WarningsPagesController warningsPagesController) {
    injectWarningsPagesController(warningsPagesController);
  }

  
  @Override
  public void inject(final WarningReportFragment warningReportFragment) {
    injectWarningReportFragment(warningReportFragment);
  }

  
  @Override
  public void inject(final WarnLocationsPushSettingsFragment warnLocationsPushSettingsFragment) {
    injectWarnLocationsPushSettingsFragment(warnLocationsPushSettingsFragment);
  }

  
  @Override
  public void inject(final LocationsPushSettingsActivityController locationsPushSettingsActivityController) {
    injectLocationsPushSettingsActivityController(locationsPushSettingsActivityController);
  }

  
  @Override
  public void inject(final WarningLevelsSettingsActivityController warningLevelsSettingsActivityController) {
    injectWarningLevelsSettingsActivityController(warningLevelsSettingsActivityController);
  }

  
  @Override
  public void inject(final WarningItemController warningItemController) {
    injectWarningItemController(warningItemController);
  }

  
  @Override
  public void inject(final VoucherActivityController voucherActivityController) {
    injectVoucherActivityController(voucherActivityController);
  }

  
  @Override
  public void inject(final VideosActivityController videosActivityController) {
    injectVideosActivityController(videosActivityController);
  }

  
  @Override
  public void inject(final VideoLoaderActivity videoLoaderActivity) {
    injectVideoLoaderActivity(videoLoaderActivity);
  }

  
  @Override
  public void inject(final VideosLocationFragment videosLocationFragment) {
    injectVideosLocationFragment(videosLocationFragment);
  }

  
  @Override
  public void inject(final VeeplayController veeplayController) {
    injectVeeplayController(veeplayController);
  }

  
  @Override
  public void inject(final VeeplayAdsController veeplayAdsController) {
    injectVeeplayAdsController(veeplayAdsController);
  }

  
  @Override
  public void inject(final SuggestionContentProvider suggestionContentProvider) {
    injectSuggestionContentProvider(suggestionContentProvider);
  }

  
  @Override
  public void inject(final LocationSuggestionActivityController locationSuggestionActivityController) {
    injectLocationSuggestionActivityController(locationSuggestionActivityController);
  }

  
  @Override
  public void inject(final MaplyActivityController maplyActivityController) {
    injectMaplyActivityController(maplyActivityController);
  }

  
  @Override
  public void inject(final NetatmoSettingsActivityController netatmoSettingsActivityController) {
    injectNetatmoSettingsActivityController(netatmoSettingsActivityController);
  }

  
  @Override
  public void inject(final NetatmoDetailActivityController netatmoDetailActivityController) {
    injectNetatmoDetailActivityController(netatmoDetailActivityController);
  }

  
  @Override
  public void inject(final ShopActivityController shopController) {
    injectShopActivityController(shopController);
  }

  
  @Override
  public void inject(final PrivacyActivityController privacyWebViewController) {
    injectPrivacyActivityController(privacyWebViewController);
  }

  
  @Override
  public void inject(final PushSettingsActivityController pushSettingsActivityController) {
    injectPushSettingsActivityController(pushSettingsActivityController);
  }

  
  @Override
  public void inject(final ReportOverviewActivityController reportOverviewActivityController) {
    injectReportOverviewActivityController(reportOverviewActivityController);
  }

  
  @Override
  public void inject(final SearchActivityController searchActivityController) {
    injectSearchActivityController(searchActivityController);
  }

  
  @Override
  public void inject(final SettingsActivityController settingsActivityController) {
    injectSettingsActivityController(settingsActivityController);
  }

  
  @Override
  public void inject(final FavoriteLocationNavigationItemController favoriteLocationNavigationItemController) {
    injectFavoriteLocationNavigationItemController(favoriteLocationNavigationItemController);
  }

  
  @Override
  public void inject(final MaplyFragment maplyFragment) {
    injectMaplyFragment(maplyFragment);
  }

  
  @Override
  public void inject(final ReportFragment reportFragment) {
    injectReportFragment(reportFragment);
  }

  
  @Override
  public void inject(final MaplyController maplyController) {
    injectMaplyController(maplyController);
  }

  
  @Override
  public void inject(final ReportPagesController reportPagesController) {
    injectReportPagesController(reportPagesController);
  }

  
  @Override
  public void inject(final LivecamWidgetProvider livecamWidgetProvider) {
    injectLivecamWidgetProvider(livecamWidgetProvider);
  }

  
  @Override
  public void inject(final PushSettingsFragment pushSettingsFragment) {
    injectPushSettingsFragment(pushSettingsFragment);
  }

  
  @Override
  public void inject(final SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  
  @Override
  public void inject(final VoucherActiveController voucherActiveController) {
    injectVoucherActiveController(voucherActiveController);
  }

  
  @Override
  public void inject(final FavoriteLoaderActivity favoriteLoaderActivity) {
    injectFavoriteLoaderActivity(favoriteLoaderActivity);
  }

  
  @Override
  public void inject(final OutlookItemAdapter outlookItemAdapter) {
    injectOutlookItemAdapter(outlookItemAdapter);
  }

  
  @Override
  public void inject(final LiveTipsAdapter liveTipsAdapter) {
    injectLiveTipsAdapter(liveTipsAdapter);
  }

  
  @Override
  public void inject(final VideoTipsAdapter videoTipsAdapter) {
    injectVideoTipsAdapter(videoTipsAdapter);
  }

  
  @Override
  public void inject(final AdBannerVisibilityManager adBannerVisibilityManager) {
    injectAdBannerVisibilityManager(adBannerVisibilityManager);
  }

  
  @Override
  public void inject(final RevolverOverlayView revolverOverlayView) {
    injectRevolverOverlayView(revolverOverlayView);
  }

  
  @Override
  public void inject(final VeeplayView veeplayView) {
    injectVeeplayView(veeplayView);
  }

  
  @Override
  public void inject(final VideoItemManager videoItemManager) {
    injectVideoItemManager(videoItemManager);
  }

  
  @Override
  public void inject(final MediaItemView mediaItemView) {
    injectMediaItemView(mediaItemView);
  }

  
  @Override
  public void inject(final VeeplayVideoMetadataView veeplayVideoMetadataView) {
    injectVeeplayVideoMetadataView(veeplayVideoMetadataView);
  }

  
  @Override
  public void inject(final VeeplayLiveMetadataView veeplayLiveMetadataView) {
    injectVeeplayLiveMetadataView(veeplayLiveMetadataView);
  }

  
  @Override
  public void inject(final MediaDescriptor mediaDescriptor) {
    injectMediaDescriptor(mediaDescriptor);
  }

  
  @Override
  public void inject(final WidgetBuilderAbstract widgetBuilderAbstract) {
    injectWidgetBuilderAbstract(widgetBuilderAbstract);
  }

  
  @Override
  public void inject(final DeepLinkResolverFactory deepLinkResolverFactory) {
    injectDeepLinkResolverFactory(deepLinkResolverFactory);
  }

  
  @Override
  public void inject(final WidgetBuilderResizable widgetBuilderResizable) {
    injectWidgetBuilderResizable(widgetBuilderResizable);
  }

  
  @Override
  public void inject(final InfoItemView infoItemView) {
    injectInfoItemView(infoItemView);
  }

  
  @Override
  public void inject(final AdjustTracking adjustTracking) {
    injectAdjustTracking(adjustTracking);
  }

  
  @Override
  public void inject(final WarningTimelineView warningTimelineView) {
    injectWarningTimelineView(warningTimelineView);
  }

  
  @Override
  public void inject(final WidgetTestActivity widgetTestActivity) {
    injectWidgetTestActivity(widgetTestActivity);
  }

  
  @Override
  public void inject(final AdvertisementController advertisementController) {
    injectAdvertisementController(advertisementController);
  }

  
  @Override
  public void inject(final LocationDetailActivityController locationDetailActivityController) {
    injectLocationDetailActivityController(locationDetailActivityController);
  }

  
  @Override
  public void inject(final LocationDetailListFragment locationDetailListFragment) {
    injectLocationDetailListFragment(locationDetailListFragment);
  }

  
  @Override
  public void inject(final DiagramTestActivity diagramTestActivity) {
    injectDiagramTestActivity(diagramTestActivity);
  }

  
  @Override
  public void inject(final WarningLevelsSettingsFragment warningLevelsSettingsFragment) {
    injectWarningLevelsSettingsFragment(warningLevelsSettingsFragment);
  }

  
  @Override
  public void inject(final PushDiagnosticFragment pushDiagnosticFragment) {
    injectPushDiagnosticFragment(pushDiagnosticFragment);
  }

  
  @Override
  public void inject(final PushDiagnosticsActivityController pushDiagnosticsActivityController) {
    injectPushDiagnosticsActivityController(pushDiagnosticsActivityController);
  }

  
  @Override
  public void inject(final MaplyRemoteDataSource maplyRemoteDataSource) {
    injectMaplyRemoteDataSource(maplyRemoteDataSource);
  }

  
  @Override
  public void inject(final ReportViewModel reportViewModel) {
    injectReportViewModel(reportViewModel);
  }

  
  @Override
  public void inject(final MediaItemWrapperUtilityHolder mediaItemWrapperUtilityHolder) {
    injectMediaItemWrapperUtilityHolder(mediaItemWrapperUtilityHolder);
  }

  
  @Override
  public void inject(final WarningPreferenceBase warningPreferenceBase) {
    injectWarningPreferenceBase(warningPreferenceBase);
  }

  
  @Override
  public void inject(final LocationResolver locationResolver) {
    injectLocationResolver(locationResolver);
  }

  
  @Override
  public void inject(final HybridResolver hybridResolver) {
    injectHybridResolver(hybridResolver);
  }

  
  @Override
  public void inject(final EntryActivity entryActivity) {
    injectEntryActivity(entryActivity);
  }

  
  @Override
  public void inject(final PollenSettingActivityController pollenSettingActivityController) {
    injectPollenSettingActivityController(pollenSettingActivityController);
  }

  
  @Override
  public void inject(final PollenSettingsFragment pollenSettingsFragment) {
    injectPollenSettingsFragment(pollenSettingsFragment);
  }

  
  @Override
  public void inject(final PollenDetailsActivityController pollenDetailsActivityController) {
    injectPollenDetailsActivityController(pollenDetailsActivityController);
  }

  
  @Override
  public void inject(final PollenDetailsFragment pollenDetailsFragment) {
    injectPollenDetailsFragment(pollenDetailsFragment);
  }

  
  @Override
  public void inject(final PollenDetailsAdapter pollenDetailsAdapter) {
    injectPollenDetailsAdapter(pollenDetailsAdapter);
  }

  
  @Override
  public void inject(final PollenPushSettingsActivityController pollenPushSettingsActivityController) {
    injectPollenPushSettingsActivityController(pollenPushSettingsActivityController);
  }

  
  @Override
  public void inject(final PollenPushSettingsFragment pollenPushSettingsFragment) {
    injectPollenPushSettingsFragment(pollenPushSettingsFragment);
  }

  
  @Override
  public void inject(final PollenPushTestActivity pollenPushTestActivity) {
    injectPollenPushTestActivity(pollenPushTestActivity);
  }

  
  @Override
  public void inject(final PollenHintViewLayout pollenHintViewLayout) {
    injectPollenHintViewLayout(pollenHintViewLayout);
  }

  
  @Override
  public void inject(final PollenDetailsLoaderActivity pollenDetailsLoaderActivity) {
    injectPollenDetailsLoaderActivity(pollenDetailsLoaderActivity);
  }

  
  @Override
  public void inject(final PollenAdvertisementTestActivity pollenAdvertisementTestActivity) {
    injectPollenAdvertisementTestActivity(pollenAdvertisementTestActivity);
  }

  
  @Override
  public void inject(final PollenTeaserItemView pollenTeaserItemView) {
    injectPollenTeaserItemView(pollenTeaserItemView);
  }

  
  @Override
  public void inject(final AppConfigController appConfigController) {
    injectAppConfigController(appConfigController);
  }

  
  @Override
  public void inject(final RadarMapPreviewFragment radarMapPreviewFragment) {
    injectRadarMapPreviewFragment(radarMapPreviewFragment);
  }

  
  @Override
  public void inject(final TestActivitiesActivityController testActivitiesActivityController) {
    injectTestActivitiesActivityController(testActivitiesActivityController);
  }

  
  @Override
  public void inject(final GeoInfoFragment geoInfoFragment) {
    injectGeoInfoFragment(geoInfoFragment);
  }

  
  @Override
  public void inject(final GeoInfoActivityController geoInfoActivityController) {
    injectGeoInfoActivityController(geoInfoActivityController);
  }

  
  @Override
  public void inject(final PushMessageWrapper pushMessageWrapper) {
    injectPushMessageWrapper(pushMessageWrapper);
  }

  
  @Override
  public void inject(final LocationDetailListAdapter locationDetailListAdapter) {
    injectLocationDetailListAdapter(locationDetailListAdapter);
  }

  
  @Override
  public void inject(final PrivacySettingsActivityController privacySettingsActivityController) {
    injectPrivacySettingsActivityController(privacySettingsActivityController);
  }

  
  @Override
  public void inject(final NotImplementedActivityController notImplementedActivityController) {
    injectNotImplementedActivityController(notImplementedActivityController);
  }

  
  @Override
  public void inject(final ItemList itemList) {
    injectItemList(itemList);
  }

  
  @Override
  public void inject(final UiTestsFragment uiTestsFragment) {
    injectUiTestsFragment(uiTestsFragment);
  }

  
  @Override
  public void inject(final UiTestsActivityController uiTestsActivityController) {
    injectUiTestsActivityController(uiTestsActivityController);
  }

  
  @Override
  public void inject(final WrappedItemList wrappedItemList) {
    injectWrappedItemList(wrappedItemList);
  }

  
  @Override
  public void inject(final WidgetFixHelper widgetFixHelper) {
    injectWidgetFixHelper(widgetFixHelper);
  }

  
  @Override
  public void inject(final LocationDetailDiagramFragment locationDetailDiagramFragment) {
    injectLocationDetailDiagramFragment(locationDetailDiagramFragment);
  }

  
  @Override
  public void inject(final WidgetInfoFragment widgetInfoFragment) {
    injectWidgetInfoFragment(widgetInfoFragment);
  }

  
  @Override
  public void inject(final WidgetInfoActivityController widgetInfoActivityController) {
    injectWidgetInfoActivityController(widgetInfoActivityController);
  }

  
  @Override
  public void inject(final LocationService locationService) {
    injectLocationService(locationService);
  }

  
  @Override
  public void inject(final UserPropertyProvider userPropertyProvider) {
    injectUserPropertyProvider(userPropertyProvider);
  }

  
  @Override
  public void inject(final VideosFragmentDataSource videosFragmentDataSource) {
    injectVideosFragmentDataSource(videosFragmentDataSource);
  }

  
  @Override
  public void inject(final LocationTabViewModel locationTabViewModel) {
    injectLocationTabViewModel(locationTabViewModel);
  }

  
  @Override
  public void inject(final VideoItemViewModel videoItemViewModel) {
    injectVideoItemViewModel(videoItemViewModel);
  }

  
  @Override
  public void inject(final LiveCategoryViewModel liveCategoryViewModel) {
    injectLiveCategoryViewModel(liveCategoryViewModel);
  }

  @Override
  public void inject(LiveItemViewModel liveItemViewModel) {
    injectLiveItemViewModel(liveItemViewModel);
  }

  @Override
  public void inject(CurrentWeatherViewModel currentWeatherViewModel) {
    injectCurrentWeatherViewModel(currentWeatherViewModel);
  }

  @Override
  public void inject(ForecastWeatherViewModel forecastWeatherViewModel) {
    injectForecastWeatherViewModel(forecastWeatherViewModel);
  }

  @Override
  public void inject(LocationWarningViewModel locationWarningViewModel) {
    injectLocationWarningViewModel(locationWarningViewModel);
  }

  @Override
  public void inject(NetatmoBO netatmoBO) {
    injectNetatmoBO(netatmoBO);
  }

  @Override
  public void inject(WidgetInventory widgetInventory) {
    injectWidgetInventory(widgetInventory);
  }

  @Override
  public void inject(
      WidgetManualUpdateBroadcastReceiver widgetManualUpdateBroadcastReceiver) {
    injectWidgetManualUpdateBroadcastReceiver(widgetManualUpdateBroadcastReceiver);
  }

  @Override
  public void inject(
      WidgetSwitchLocationBroadcastReceiver widgetSwitchLocationBroadcastReceiver) {
    injectWidgetSwitchLocationBroadcastReceiver(widgetSwitchLocationBroadcastReceiver);
  }

  @Override
  public void inject(TestLocationsFragment testLocationsFragment) {
    injectTestLocationsFragment(testLocationsFragment);
  }

  @Override
  public void inject(TestLocationActivityController testLocationActivityController) {
    injectTestLocationActivityController(testLocationActivityController);
  }

  @Override
  public void inject(WidgetUpdateHistoryActivity widgetUpdateHistoryActivity) {
    injectWidgetUpdateHistoryActivity(widgetUpdateHistoryActivity);
  }

  @Override
  public void inject(UserPresentReceiver userPresentReceiver) {
    injectUserPresentReceiver(userPresentReceiver);
  }

  @Override
  public void inject(WeatherService weatherService) {
    injectWeatherService(weatherService);
  }

  @Override
  public void inject(ConnectivityChangedReceiver connectivityChangedReceiver) {
    injectConnectivityChangedReceiver(connectivityChangedReceiver);
  }

  @Override
  public void inject(DeviceIdleReceiver deviceIdleReceiver) {
    injectDeviceIdleReceiver(deviceIdleReceiver);
  }

  @Override
  public void inject(WidgetUpdateJob widgetUpdateJob) {
    injectWidgetUpdateJob(widgetUpdateJob);
  }

  @Override
  public void inject(WidgetNetworkUpdateJob widgetNetworkUpdateJob) {
    injectWidgetNetworkUpdateJob(widgetNetworkUpdateJob);
  }

  @Override
  public void inject(LocationTaskService locationTaskService) {
    injectLocationTaskService(locationTaskService);
  }

  @Override
  public void inject(DispatchNowJob dispatchNowJob) {
    injectDispatchNowJob(dispatchNowJob);
  }

  @Override
  public void inject(DispatchPeriodicJob dispatchPeriodicJob) {
    injectDispatchPeriodicJob(dispatchPeriodicJob);
  }

  @Override
  public void inject(SkiAreaHintViewLayout skiAreaHintViewLayout) {
    injectSkiAreaHintViewLayout(skiAreaHintViewLayout);
  }

  @Override
  public void inject(SkiAreaHintEvaluator skiAreaHintEvaluator) {
    injectSkiAreaHintEvaluator(skiAreaHintEvaluator);
  }

  @Override
  public void inject(AdFreeInjectionHelper adFreeInjectionHelper) {
    injectAdFreeInjectionHelper(adFreeInjectionHelper);
  }

  @Override
  public void inject(AppConfigControllerInjectionHelper appConfigControllerInjectionHelper) {
    injectAppConfigControllerInjectionHelper(appConfigControllerInjectionHelper);
  }

  @Override
  public void inject(
      WidgetDebugInfoActivityController widgetDebugInfoActivityController) {
    injectWidgetDebugInfoActivityController(widgetDebugInfoActivityController);
  }

  @Override
  public void inject(WidgetDebugFragment widgetDebugFragment) {
    injectWidgetDebugFragment(widgetDebugFragment);
  }

  @Override
  public void inject(SkiModuleViewHolder skiModuleViewHolder) {
    injectSkiModuleViewHolder(skiModuleViewHolder);
  }

  @Override
  public void inject(HealthViewHolder healthViewHolder) {
    injectHealthViewHolder(healthViewHolder);
  }

  @Override
  public void inject(
      TouristRegionSuggestionActivityController touristRegionSuggestionActivityController) {
    injectTouristRegionSuggestionActivityController(touristRegionSuggestionActivityController);
  }

  @Override
  public void inject(
      LocationPushSettingsActivityController locationPushSettingsActivityController) {
    injectLocationPushSettingsActivityController(locationPushSettingsActivityController);
  }

  @Override
  public void inject(LocationPushSettingsFragment locationPushSettingsFragment) {
    injectLocationPushSettingsFragment(locationPushSettingsFragment);
  }

  @Override
  public void inject(WeatherActionBar weatherActionBar) {
    injectWeatherActionBar(weatherActionBar);
  }

  @Override
  public void inject(InjectionHelper injectionHelper) {
    injectInjectionHelper(injectionHelper);
  }

  @Override
  public void inject(DialogFragmentSample dialogFragmentSample) {
    injectDialogFragmentSample(dialogFragmentSample);
  }

  @Override
  public void inject(TouristRegionSuggestion touristRegionSuggestion) {
    injectTouristRegionSuggestion(touristRegionSuggestion);
  }

  @Override
  public void inject(
      TouristRegionDetailActivityController touristRegionDetailActivityController) {
    injectTouristRegionDetailActivityController(touristRegionDetailActivityController);
  }

  @Override
  public void inject(
      AppSessionManagerInjectionHelper appSessionManagerInjectionHelper) {
    injectAppSessionManagerInjectionHelper(appSessionManagerInjectionHelper);
  }

  @Override
  public void inject(AnalyticsHistoryActivity analyticsHistoryActivity) {
    injectAnalyticsHistoryActivity(analyticsHistoryActivity);
  }

  @Override
  public void inject(AnalyticsConfigActivity analyticsConfigActivity) {
    injectAnalyticsConfigActivity(analyticsConfigActivity);
  }

  @Override
  public void inject(OnboardingFragment onboardingFragment) {
    injectOnboardingFragment(onboardingFragment);
  }

  @Override
  public void inject(OnBoardingOptInFragment onBoardingOptInFragment) {
    injectOnBoardingOptInFragment(onBoardingOptInFragment);
  }

  @Override
  public void inject(CmpPrivacySettingFragment cmpPrivacySettingFragment) {
    injectCmpPrivacySettingFragment(cmpPrivacySettingFragment);
  }

  @Override
  public void inject(OnboardingBottomView onboardingBottomView) {
    injectOnboardingBottomView(onboardingBottomView);
  }

  @Override
  public void inject(OnboardingPrivacyWebView onboardingPrivacyWebView) {
    injectOnboardingPrivacyWebView(onboardingPrivacyWebView);
  }

  @Override
  public void inject(AppPrivacyWebView appPrivacyWebView) {
    injectAppPrivacyWebView(appPrivacyWebView);
  }

  @Override
  public void inject(OnboardingActivity onboardingActivity) {
    injectOnboardingActivity(onboardingActivity);
  }

  @Override
  public void inject(OptimizelyFragment optimizelyFragment) {
    injectOptimizelyFragment(optimizelyFragment);
  }

  @Override
  public void inject(OptimizelyActivityController optimizelyActivityController) {
    injectOptimizelyActivityController(optimizelyActivityController);
  }

  /**
   * Routed to the injector with suffix 2, since the location InjectionHelper injector already uses
   * the unsuffixed name.
   */
  @Override
  public void inject(OnAppStartRegistry.InjectionHelper injectionHelper) {
    injectInjectionHelper2(injectionHelper);
  }

  @Override
  public void inject(OnUpgradeReceiver onUpgradeReceiver) {
    injectOnUpgradeReceiver(onUpgradeReceiver);
  }

  /**
   * Routed to the injector with suffix 3, the third InjectionHelper type handled here.
   */
  @Override
  public void inject(MailUtils.InjectionHelper injectionHelper) {
    injectInjectionHelper3(injectionHelper);
  }

  @Override
  public void inject(FeatureVariantIconSetsFragment featureVariantIconSetsFragment) {
    injectFeatureVariantIconSetsFragment(featureVariantIconSetsFragment);
  }

  @Override
  public void inject(FeatureActivityController featureActivityController) {
    injectFeatureActivityController(featureActivityController);
  }

  @Override
  public void inject(ReleaseNotesActivity releaseNotesActivity) {
    injectReleaseNotesActivity(releaseNotesActivity);
  }

  @Override
  public void inject(ShopFragment shopFragment) {
    injectShopFragment(shopFragment);
  }

  @Override
  public void inject(ShopDebugController shopDebugController) {
    injectShopDebugController(shopDebugController);
  }

  @Override
  public void inject(ShopDebugFragment shopDebugFragment) {
    injectShopDebugFragment(shopDebugFragment);
  }

  @Override
  public void inject(LocationFetchRetryJob locationFetchRetryJob) {
    injectLocationFetchRetryJob(locationFetchRetryJob);
  }

  @Override
  public void inject(LocationFetchNetworkJob locationFetchNetworkJob) {
    injectLocationFetchNetworkJob(locationFetchNetworkJob);
  }

  @Override
  public void inject(RadarPreferenceActivityController radarPreferenceActivityController) {
    injectRadarPreferenceActivityController(radarPreferenceActivityController);
  }

  @Override
  public void inject(WeatherAdRequest weatherAdRequest) {
    injectWeatherAdRequest(weatherAdRequest);
  }

  @Override
  public void inject(AbTestPageActivityController abTestPageActivityController) {
    injectAbTestPageActivityController(abTestPageActivityController);
  }

  @Override
  public void inject(ABTestPageFragment abTestPageFragment) {
    injectABTestPageFragment(abTestPageFragment);
  }

  @Override
  public void inject(MyFavoriteBO myFavoriteBO) {
    injectMyFavoriteBO(myFavoriteBO);
  }

  @Override
  public void inject(LocationQueryState locationQueryState) {
    injectLocationQueryState(locationQueryState);
  }

  @Override
  public void inject(
      ForecastItemAdapterMediumRectangle forecastItemAdapterMediumRectangle) {
    injectForecastItemAdapterMediumRectangle(forecastItemAdapterMediumRectangle);
  }

  @Override
  public void inject(
      ExperimentalPreferenceActivityController experimentalPreferenceActivityController) {
    injectExperimentalPreferenceActivityController(experimentalPreferenceActivityController);
  }

  @Override
  public void inject(
      TalsanoTestPageActivityController talsanoTestPageActivityController) {
    injectTalsanoTestPageActivityController(talsanoTestPageActivityController);
  }

  @Override
  public void inject(TalsanoCore talsanoCore) {
    injectTalsanoCore(talsanoCore);
  }

  @Override
  public void inject(HMSVideoAdUrlProvider hmsVideoAdUrlProvider) {
    injectHMSVideoAdUrlProvider(hmsVideoAdUrlProvider);
  }

  @Override
  public void inject(VideoAdUrlProvider videoAdUrlProvider) {
    injectVideoAdUrlProvider(videoAdUrlProvider);
  }

  @Override
  public void inject(CmpNoConnectionFragment cmpNoConnectionFragment) {
    injectCmpNoConnectionFragment(cmpNoConnectionFragment);
  }

  @Override
  public void inject(RatingTestPageActivityController ratingTestPageActivityController) {
    injectRatingTestPageActivityController(ratingTestPageActivityController);
  }

  @Override
  public void inject(RatingTestPageFragment ratingTestPageFragment) {
    injectRatingTestPageFragment(ratingTestPageFragment);
  }

  @Override
  public void inject(RatingAppStoreDialogFragment ratingAppStoreDialogFragment) {
    injectRatingAppStoreDialogFragment(ratingAppStoreDialogFragment);
  }

  /**
   * The fully qualified type keeps this overload apart from the imported class of the same simple
   * name; it uses the suffixed injector.
   */
  @Override
  public void inject(
      com.sysato.androidclient.rating.fragment.c.RatingAppStoreDialogFragment
          ratingAppStoreDialogFragment) {
    injectRatingAppStoreDialogFragment2(ratingAppStoreDialogFragment);
  }

  @Override
  public void inject(RatingDialogFragment ratingDialogFragment) {
    injectRatingDialogFragment(ratingDialogFragment);
  }

  @Override
  public void inject(RatingDialogFragmentFeedback ratingDialogFragmentFeedback) {
    injectRatingDialogFragmentFeedback(ratingDialogFragmentFeedback);
  }

  /**
   * Another fully qualified rating type routed to its own suffixed injector.
   */
  @Override
  public void inject(
      com.sysato.androidclient.rating.fragment.c.RatingDialogFragmentFeedback
          ratingDialogFragmentFeedback) {
    injectRatingDialogFragmentFeedback2(ratingDialogFragmentFeedback);
  }

  @Override
  public void inject(
      com.sysato.androidclient.rating.fragment.b.RatingDialogFragment
          ratingDialogFragment) {
    injectRatingDialogFragment2(ratingDialogFragment);
  }

  @Override
  public void inject(
      com.sysato.androidclient.rating.fragment.c.RatingDialogFragment
          ratingDialogFragment) {
    injectRatingDialogFragment3(ratingDialogFragment);
  }

  @Override
  public void inject(UsercentricsConnectionJob usercentricsConnectionJob) {
    injectUsercentricsConnectionJob(usercentricsConnectionJob);
  }

  @Override
  public void inject(SmartlookWrapper smartlookWrapper) {
    injectSmartlookWrapper(smartlookWrapper);
  }

  @Override
  public void inject(ConsentTestActivityController consentTestActivityController) {
    injectConsentTestActivityController(consentTestActivityController);
  }

  @Override
  public void inject(ConsentTestFragment consentTestFragment) {
    injectConsentTestFragment(consentTestFragment);
  }

  /**
   * Sets only the experiment core; LiveTipsGroup gets the same cached object, so both tip groups
   * consult one core.
   */
  @CanIgnoreReturnValue
  private VideoTipsGroup injectVideoTipsGroup(VideoTipsGroup instance) {
    VideoTipsGroup_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    return instance;
  }

  /**
   * Same single member as the video tips group, from the same cached provider.
   */
  @CanIgnoreReturnValue
  private LiveTipsGroup injectLiveTipsGroup(LiveTipsGroup instance) {
    LiveTipsGroup_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    return instance;
  }

  /**
   * Order used by every simple content controller: ContentActivityController's three members
   * first, then SimpleContentActivityController's two. The AdController is written once by each of
   * those injectors, and since its provider is cached both writes store the same instance.
   */
  @CanIgnoreReturnValue
  private SkiDebugInfoActivityController injectSkiDebugInfoActivityController(
      SkiDebugInfoActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(
        instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(
        instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(
        instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(
        instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(
        instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Page fragments get the ad controller and a location cache from a fresh getLocationCache call
   * before their own members; this one adds the cached ski data.
   */
  @CanIgnoreReturnValue
  private SkiDebugInfoFragment injectSkiDebugInfoFragment(SkiDebugInfoFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    SkiDebugInfoFragment_MembersInjector.injectSkiDataProvider(
        instance, provideSkiDataProvider.get());
    return instance;
  }

  /**
   * The same five base-class members as the other simple content controllers and nothing of its
   * own.
   */
  @CanIgnoreReturnValue
  private RwdsInfoActivityController injectRwdsInfoActivityController(
      RwdsInfoActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(
        instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(
        instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(
        instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(
        instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(
        instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Receives the context and nine remotes; all nine are built over the one cached Retrofit,
   * directly or through the voucher endpoint, so they share its configuration.
   */
  @CanIgnoreReturnValue
  private RwdsInfoFragment injectRwdsInfoFragment(RwdsInfoFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    RwdsInfoFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    RwdsInfoFragment_MembersInjector.injectStatusRemote(instance, provideStatusRemoteProvider.get());
    RwdsInfoFragment_MembersInjector.injectVideoRemote(instance, videoRemoteProvider.get());
    RwdsInfoFragment_MembersInjector.injectMenuRemote(instance, menuRemoteProvider.get());
    RwdsInfoFragment_MembersInjector.injectWeatherRemote(instance, weatherRemoteProvider.get());
    RwdsInfoFragment_MembersInjector.injectWarningsRemote(instance, warningsRemoteProvider.get());
    RwdsInfoFragment_MembersInjector.injectReportRemote(instance, reportRemoteProvider.get());
    RwdsInfoFragment_MembersInjector.injectInfoItemsRemote(instance, infoItemsRemoteProvider.get());
    RwdsInfoFragment_MembersInjector.injectVoucherRemote(instance, voucherRemoteProvider.get());
    RwdsInfoFragment_MembersInjector.injectWeatherWidgetRemote(instance, weatherWidgetRemoteProvider.get());
    return instance;
  }

  /**
   * Nine members, all from cached providers. The init helper comes from the raw provider, so its
   * value is passed as Object.
   */
  @CanIgnoreReturnValue
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectControllerFactory(instance, provideContentControllerFactoryProvider.get());
    BaseActivity_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    BaseActivity_MembersInjector.injectPushController(instance, pushControllerProvider.get());
    BaseActivity_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
    BaseActivity_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectInitHelper(instance, baseActivityInitProvider.get());
    BaseActivity_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    BaseActivity_MembersInjector.injectBillingRepository(instance, billingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectRatingManager(instance, ratingManagerProvider.get());
    return instance;
  }

  /**
   * Writes the same nine members through BaseActivity's injector, so a member added to the
   * BaseActivity injector must be added here as well.
   */
  @CanIgnoreReturnValue
  private VeeplayActivity injectVeeplayActivity(VeeplayActivity instance) {
    BaseActivity_MembersInjector.injectControllerFactory(instance, provideContentControllerFactoryProvider.get());
    BaseActivity_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    BaseActivity_MembersInjector.injectPushController(instance, pushControllerProvider.get());
    BaseActivity_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
    BaseActivity_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectInitHelper(instance, baseActivityInitProvider.get());
    BaseActivity_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    BaseActivity_MembersInjector.injectBillingRepository(instance, billingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectRatingManager(instance, ratingManagerProvider.get());
    return instance;
  }

  /**
   * Single member; nothing else on the application is set here.
   */
  @CanIgnoreReturnValue
  private WeatherApplication injectWeatherApplication(WeatherApplication instance) {
    WeatherApplication_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    return instance;
  }

  /**
   * The drawer shares the badge manager, location facade and ad-free controller with the settings
   * fragment and menu code.
   */
  @CanIgnoreReturnValue
  private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
    NavigationDrawerFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    NavigationDrawerFragment_MembersInjector.injectBadgeManager(instance, badgeManagerProvider.get());
    NavigationDrawerFragment_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
    NavigationDrawerFragment_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
    return instance;
  }

  /**
   * The spinner gets favorites and tracking from the same cached providers as every other screen.
   */
  @CanIgnoreReturnValue
  private ActionBarLocationSpinnerController injectActionBarLocationSpinnerController(
      ActionBarLocationSpinnerController instance) {
    ActionBarLocationSpinnerController_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    ActionBarLocationSpinnerController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  /**
   * Only the favorites BO is set.
   */
  @CanIgnoreReturnValue
  private NavigationItemHelper injectNavigationItemHelper(NavigationItemHelper instance) {
    NavigationItemHelper_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    return instance;
  }

  /**
   * The persistence helper comes from a fresh getRwdsMenuPersistenceHelper call, while the badge
   * manager, menu remote and ad-free controller are the cached ones.
   */
  @CanIgnoreReturnValue
  private RwdsMenuController injectRwdsMenuController(RwdsMenuController instance) {
    RwdsMenuController_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
    RwdsMenuController_MembersInjector.injectMenuRemote(instance, menuRemoteProvider.get());
    RwdsMenuController_MembersInjector.injectRwdsMenuPersistenceHelper(instance, getRwdsMenuPersistenceHelper());
    RwdsMenuController_MembersInjector.injectBadgeManager(instance, badgeManagerProvider.get());
    return instance;
  }

  /**
   * After the five base-class members it sets its own tracking member from the same cached
   * provider as ContentActivityController's, so both fields refer to one TrackingInterface.
   */
  @CanIgnoreReturnValue
  private FavoritesActivityController injectFavoritesActivityController(
      FavoritesActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    FavoritesActivityController_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    FavoritesActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    FavoritesActivityController_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
    return instance;
  }

  /**
   * Only the five base-class members; the controller has no injected fields of its own.
   */
  @CanIgnoreReturnValue
  private AdvancedSettingsActivityController injectAdvancedSettingsActivityController(
      AdvancedSettingsActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Nine members. Pollen hint preferences come from a per-call module lookup, while everything
   * else is cached and shared with other screens.
   */
  @CanIgnoreReturnValue
  private AdvancedSettingsFragment injectAdvancedSettingsFragment(AdvancedSettingsFragment instance) {
    AdvancedSettingsFragment_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
    AdvancedSettingsFragment_MembersInjector.injectDebugPreferences(instance, providesDebugPreferencesProvider.get());
    AdvancedSettingsFragment_MembersInjector.injectPushPreferences(instance, providesPushPreferencesProvider.get());
    AdvancedSettingsFragment_MembersInjector.injectPollenHintPreferences(instance, getPollenHintPreferences());
    AdvancedSettingsFragment_MembersInjector.injectSkiPreferences(instance, provideSkiPreferencesProvider.get());
    AdvancedSettingsFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    AdvancedSettingsFragment_MembersInjector.injectReleaseNotesPreference(instance, releaseNotesPreferenceProvider.get());
    AdvancedSettingsFragment_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
    AdvancedSettingsFragment_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
    return instance;
  }

  /**
   * Favorites and tracking come from the shared caches, so deletions done here go through the same
   * favorites BO the rest of the app uses.
   */
  @CanIgnoreReturnValue
  private ConfirmDeleteLocationsDialogFragment injectConfirmDeleteLocationsDialogFragment(
      ConfirmDeleteLocationsDialogFragment instance) {
    ConfirmDeleteLocationsDialogFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    ConfirmDeleteLocationsDialogFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  /**
   * The listener gets the cached badge manager that the drawer and settings also hold.
   */
  @CanIgnoreReturnValue
  private BadgeViewLayoutListener injectBadgeViewLayoutListener(BadgeViewLayoutListener instance) {
    BadgeViewLayoutListener_MembersInjector.injectBadgeManager(instance, badgeManagerProvider.get());
    return instance;
  }

  /**
   * A page fragment plus the cached video history, which the videos location fragment and the
   * video item manager also receive.
   */
  @CanIgnoreReturnValue
  private VideosFragment injectVideosFragment(VideosFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    VideosFragment_MembersInjector.injectVideoHistoryBO(instance, videoHistoryBOProvider.get());
    return instance;
  }

  /**
   * After the base members it adds tracking, web info, a fresh location cache call and the
   * experiment core.
   */
  @CanIgnoreReturnValue
  private LivecamMainActivityController injectLivecamMainActivityController(
      LivecamMainActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    LivecamMainActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    LivecamMainActivityController_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
    LivecamMainActivityController_MembersInjector.injectLocationCache(instance, getLocationCache());
    LivecamMainActivityController_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    return instance;
  }

  /**
   * The badge manager and Picasso are both cached, so item controllers share image loading and
   * badge state.
   */
  @CanIgnoreReturnValue
  private DefaultItemController injectDefaultItemController(DefaultItemController instance) {
    DefaultItemController_MembersInjector.injectBadgeManager(instance, badgeManagerProvider.get());
    DefaultItemController_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Gets the cached BO that tracking and RatingManager also received at construction, plus the
   * weather data helper.
   */
  @CanIgnoreReturnValue
  private DetailFragment injectDetailFragment(DetailFragment instance) {
    DetailFragment_MembersInjector.injectNetatmoBO(instance, provideNetatmoBoProvider.get());
    DetailFragment_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
    return instance;
  }

  /**
   * After the page fragment members it sets seven of its own, all cached, including the forecast
   * integration derived from PollenFeatureImpl.
   */
  @CanIgnoreReturnValue
  private ForecastFragment injectForecastFragment(ForecastFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    ForecastFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ForecastFragment_MembersInjector.injectForecastIntegration(instance, providesForecastIntegrationProvider.get());
    ForecastFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    ForecastFragment_MembersInjector.injectLocationAlternativeRemote(instance, locationAlternativeRemoteProvider.get());
    ForecastFragment_MembersInjector.injectAppSessionPreferences(instance, provideAppSessionPreferencesProvider.get());
    ForecastFragment_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    ForecastFragment_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    return instance;
  }

  /**
   * Nine members, all cached. The medium rectangle adapter injector sets the same values except
   * debug preferences.
   */
  @CanIgnoreReturnValue
  private ForecastItemAdapter injectForecastItemAdapter(
      ForecastItemAdapter instance) {
    ForecastItemAdapter_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
    ForecastItemAdapter_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
    ForecastItemAdapter_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ForecastItemAdapter_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    ForecastItemAdapter_MembersInjector.injectDebugPreferences(instance, providesDebugPreferencesProvider.get());
    ForecastItemAdapter_MembersInjector.injectSkiDataProvider(instance, provideSkiDataProvider.get());
    ForecastItemAdapter_MembersInjector.injectPollenForecastIntegration(instance,
        providesForecastIntegrationProvider.get());
    ForecastItemAdapter_MembersInjector.injectAppSessionPreferences(instance,
        provideAppSessionPreferencesProvider.get());
    ForecastItemAdapter_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * The layout controller gets device, video item manager, tracking and three remotes, all cached.
   */
  @CanIgnoreReturnValue
  private VeeplayLayoutController injectVeeplayLayoutController(
      VeeplayLayoutController instance) {
    VeeplayLayoutController_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    VeeplayLayoutController_MembersInjector.injectVideoItemManager(instance,
        provideVideoItemManagerProvider.get());
    VeeplayLayoutController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    VeeplayLayoutController_MembersInjector.injectVideoRemote(instance, videoRemoteProvider.get());
    VeeplayLayoutController_MembersInjector.injectLiveRemote(instance, liveRemoteProvider.get());
    VeeplayLayoutController_MembersInjector.injectInfoItemsRemote(instance, infoItemsRemoteProvider.get());
    return instance;
  }

  /**
   * Ten members matching RatingManager's factory inputs apart from the context, taken from the
   * same cached providers that ratingManagerProvider's factory received.
   */
  @CanIgnoreReturnValue
  private RatingManager injectRatingManager(RatingManager instance) {
    RatingManager_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
    RatingManager_MembersInjector.injectNetatmoBO(instance, provideNetatmoBoProvider.get());
    RatingManager_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    RatingManager_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
    RatingManager_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
    RatingManager_MembersInjector.injectRatingConfigStorage(instance, providesRatingConfigStorageProvider.get());
    RatingManager_MembersInjector.injectRatingUsageResult(instance, ratingUsageResultProvider.get());
    RatingManager_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    RatingManager_MembersInjector.injectTracking(instance, ratingEventTrackingProvider.get());
    RatingManager_MembersInjector.injectInAppReviewHelper(instance, inAppReviewHelperProvider.get());
    return instance;
  }

  /**
   * The livecam widget builder gets the shared Picasso and device helper.
   */
  @CanIgnoreReturnValue
  private LivecamWidgetBuilder injectLivecamWidgetBuilder(
      LivecamWidgetBuilder instance) {
    LivecamWidgetBuilder_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    LivecamWidgetBuilder_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    return instance;
  }

  /**
   * A page fragment with one extra tracking member.
   */
  @CanIgnoreReturnValue
  private LivecamMainFragment injectLivecamMainFragment(
      LivecamMainFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    LivecamMainFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  /**
   * After the page fragment members it sets image loader, tracking, weather data helper and
   * device.
   */
  @CanIgnoreReturnValue
  private LivecamLocationFragment injectLivecamLocationFragment(
      LivecamLocationFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    LivecamLocationFragment_MembersInjector.injectImageLoader(instance, providePicassoProvider.get());
    LivecamLocationFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    LivecamLocationFragment_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
    LivecamLocationFragment_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    return instance;
  }

  /**
   * Loader activities get tracking and the session manager through LoaderActivity's injector, then
   * their own remote.
   */
  @CanIgnoreReturnValue
  private LiveLoaderActivity injectLiveLoaderActivity(
      LiveLoaderActivity instance) {
    LoaderActivity_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    LoaderActivity_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
    LiveLoaderActivity_MembersInjector.injectLiveRemote(instance, liveRemoteProvider.get());
    return instance;
  }

  /**
   * After the five base-class members it sets eleven of its own; the location cache comes from a
   * fresh getLocationCache call and the rest are cached.
   */
  @CanIgnoreReturnValue
  private LocationForecastActivityController injectLocationForecastActivityController(
      LocationForecastActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance,
        provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance,
        provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance,
        provideAdControllerProvider.get());
    LocationForecastActivityController_MembersInjector.injectAdFreeController(instance,
        provideAdFreeControllerProvider.get());
    LocationForecastActivityController_MembersInjector.injectMyFavoriteBo(instance, myFavoriteBOProvider.get());
    LocationForecastActivityController_MembersInjector.injectTrackingInterface(instance,
        provideTrackingProvider.get());
    LocationForecastActivityController_MembersInjector.injectSharedPreferences(instance,
        provideDefaultSharedPreferencesProvider.get());
    LocationForecastActivityController_MembersInjector.injectLocationCache(instance, getLocationCache());
    LocationForecastActivityController_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    LocationForecastActivityController_MembersInjector.injectBottomHintWarningEvaluator(instance,
        provideBottomHintWarningEvaluatorProvider.get());
    LocationForecastActivityController_MembersInjector.injectWeatherGson(instance, provideGsonProvider.get());
    LocationForecastActivityController_MembersInjector.injectPushController(instance,
        pushControllerProvider.get());
    LocationForecastActivityController_MembersInjector.injectOptimizelyCore(instance,
        optimizelyCoreImplProvider.get());
    LocationForecastActivityController_MembersInjector.injectPrivacySettings(instance,
        privacySettingsProvider.get());
    return instance;
  }

  /**
   * The subcontroller comes from a new ContentModule call on every injection and is not
   * member-injected here; its own members are set only if inject(WarningsPagesController) is later
   * called on it.
   */
  @CanIgnoreReturnValue
  private LocationWarningsActivityController injectLocationWarningsActivityController(
      LocationWarningsActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance,
        provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance,
        provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance,
        provideAdControllerProvider.get());
    LocationWarningsActivityController_MembersInjector.injectSubController(instance,
        ContentModule_ProvideWarningsPagesControllerFactory.provideWarningsPagesController(contentModule));
    LocationWarningsActivityController_MembersInjector.injectTrackingInterface(instance,
        provideTrackingProvider.get());
    LocationWarningsActivityController_MembersInjector.injectWebserviceUtils(instance,
        webserviceUtilsProvider.get());
    LocationWarningsActivityController_MembersInjector.injectLocationCache(instance, getLocationCache());
    return instance;
  }

  /**
   * The livecam settings activity shares the cached livecam resolver with the chosen and
   * choose-livecam activities.
   */
  @CanIgnoreReturnValue
  private WidgetSettingsLivecamActivity injectWidgetSettingsLivecamActivity(
      WidgetSettingsLivecamActivity instance) {
    WidgetSettingsLivecamActivity_MembersInjector.injectResolver(instance, livecamWidgetResolverProvider.get());
    WidgetSettingsLivecamActivity_MembersInjector.injectTracking(instance, widgetForegroundTrackingProvider.get());
    WidgetSettingsLivecamActivity_MembersInjector.injectLivecamWidgetSettingsHelper(instance,
        livecamWidgetSettingsHelperProvider.get());
    WidgetSettingsLivecamActivity_MembersInjector.injectAppSessionManager(instance,
        provideAppSessionManagerProvider.get());
    return instance;
  }

  /**
   * The color activity's factory and resolver are linked, since the factory was built on that same
   * cached resolver.
   */
  @CanIgnoreReturnValue
  private WidgetSettingsColorActivity injectWidgetSettingsColorActivity(
      WidgetSettingsColorActivity instance) {
    WidgetSettingsColorActivity_MembersInjector.injectTracking(instance, widgetForegroundTrackingProvider.get());
    WidgetSettingsColorActivity_MembersInjector.injectFactory(instance, generalWidgetFactoryProvider.get());
    WidgetSettingsColorActivity_MembersInjector.injectResolver(instance, generalWidgetResolverProvider.get());
    return instance;
  }

  /**
   * Only the livecam resolver is set.
   */
  @CanIgnoreReturnValue
  private WidgetSettingsChosenLivecamsActivity injectWidgetSettingsChosenLivecamsActivity(
      WidgetSettingsChosenLivecamsActivity instance) {
    WidgetSettingsChosenLivecamsActivity_MembersInjector.injectResolver(instance,
        livecamWidgetResolverProvider.get());
    return instance;
  }

  /**
   * Only the live remote is set.
   */
  @CanIgnoreReturnValue
  private WidgetSettingsChooseRegionActivity injectWidgetSettingsChooseRegionActivity(
      WidgetSettingsChooseRegionActivity instance) {
    WidgetSettingsChooseRegionActivity_MembersInjector.injectLiveRemote(instance, liveRemoteProvider.get());
    return instance;
  }

  /**
   * Live remote and livecam resolver, both shared with other livecam screens.
   */
  @CanIgnoreReturnValue
  private WidgetSettingsChooseLivecamActivity injectWidgetSettingsChooseLivecamActivity(
      WidgetSettingsChooseLivecamActivity instance) {
    WidgetSettingsChooseLivecamActivity_MembersInjector.injectLiveRemote(instance, liveRemoteProvider.get());
    WidgetSettingsChooseLivecamActivity_MembersInjector.injectResolver(instance,
        livecamWidgetResolverProvider.get());
    return instance;
  }

  /**
   * Six members; the resolver is the cached general resolver also held by the global resolver.
   */
  @CanIgnoreReturnValue
  private WidgetSettingsActivity injectWidgetSettingsActivity(
      WidgetSettingsActivity instance) {
    WidgetSettingsActivity_MembersInjector.injectWidgetSettingsHelper(instance, widgetSettingsHelperProvider.get());
    WidgetSettingsActivity_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
    WidgetSettingsActivity_MembersInjector.injectGeneralPreferences(instance,
        providesGeneralPreferencesProvider.get());
    WidgetSettingsActivity_MembersInjector.injectTracking(instance, widgetForegroundTrackingProvider.get());
    WidgetSettingsActivity_MembersInjector.injectResolver(instance, generalWidgetResolverProvider.get());
    WidgetSettingsActivity_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
    return instance;
  }

  /**
   * After the base members it sets its own tracking from the same cached provider.
   */
  @CanIgnoreReturnValue
  private WebViewController injectWebViewController(
      WebViewController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance,
        provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance,
        provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance,
        provideAdControllerProvider.get());
    WebViewController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  /**
   * After the page fragment members it adds tracking, favorites and the cached deep link resolver
   * factory.
   */
  @CanIgnoreReturnValue
  private WebAppFragment injectWebAppFragment(WebAppFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    WebAppFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    WebAppFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    WebAppFragment_MembersInjector.injectDeepLinkResolverFactory(instance,
        provideDeeplinkResolverFactoryProvider.get());
    return instance;
  }

    /**
     * After the base members it adds tracking, web info, rating manager and ad-free controller,
     * all cached.
     */
    @CanIgnoreReturnValue
    private WebAppContentActivityController injectWebAppContentActivityController(WebAppContentActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        WebAppContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        WebAppContentActivityController_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
        WebAppContentActivityController_MembersInjector.injectRatingManager(instance, ratingManagerProvider.get());
        WebAppContentActivityController_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
        return instance;
    }

    /**
     * All three fixed-size widget providers get only the shared inventory through the common
     * widget-provider injector.
     */
    @CanIgnoreReturnValue
    private WetterWidgetProvider2x1 injectWetterWidgetProvider2x1(WetterWidgetProvider2x1 instance) {
        WeatherWidgetProvider_MembersInjector.injectWidgetFactory(instance, provideWidgetFactoryImplProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private WetterWidgetProvider4x1 injectWetterWidgetProvider4x1(WetterWidgetProvider4x1 instance) {
        WeatherWidgetProvider_MembersInjector.injectWidgetFactory(instance, provideWidgetFactoryImplProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private WetterWidgetProvider4x2 injectWetterWidgetProvider4x2(WetterWidgetProvider4x2 instance) {
        WeatherWidgetProvider_MembersInjector.injectWidgetFactory(instance, provideWidgetFactoryImplProvider.get());
        return instance;
    }

    /**
     * Besides the shared inventory it receives the cached general resolver, the same one the
     * settings activities use.
     */
    @CanIgnoreReturnValue
    private WetterWidgetProviderResizable injectWetterWidgetProviderResizable(WetterWidgetProviderResizable instance) {
        WeatherWidgetProvider_MembersInjector.injectWidgetFactory(instance, provideWidgetFactoryImplProvider.get());
        WetterWidgetProviderResizable_MembersInjector.injectResolver(instance, generalWidgetResolverProvider.get());
        return instance;
    }

    /**
     * Multi-page controllers set tracking, web info and ad controller through
     * MultiPageContentController's injector before their own tracking and a fresh location cache
     * call.
     */
    @CanIgnoreReturnValue
    private WarningsPagesController injectWarningsPagesController(WarningsPagesController instance) {
        MultiPageContentController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        MultiPageContentController_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
        MultiPageContentController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        WarningsPagesController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        WarningsPagesController_MembersInjector.injectLocationCache(instance, getLocationCache());
        return instance;
    }

    /**
     * After the page fragment members it adds favorites, Picasso and the warning push controller
     * that PushController was also built on.
     */
    @CanIgnoreReturnValue
    private WarningReportFragment injectWarningReportFragment(WarningReportFragment instance) {
        PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        WarningReportFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        WarningReportFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
        WarningReportFragment_MembersInjector.injectWarnPushController(instance, warnPushControllerProvider.get());
        return instance;
    }

    /**
     * Only the cached warning push controller is set.
     */
    @CanIgnoreReturnValue
    private WarnLocationsPushSettingsFragment injectWarnLocationsPushSettingsFragment(WarnLocationsPushSettingsFragment instance) {
        WarnLocationsPushSettingsFragment_MembersInjector.injectWarnPushController(instance, warnPushControllerProvider.get());
        return instance;
    }

    /**
     * Only the five base-class members.
     */
    @CanIgnoreReturnValue
    private LocationsPushSettingsActivityController injectLocationsPushSettingsActivityController(LocationsPushSettingsActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    /**
     * Only the five base-class members.
     */
    @CanIgnoreReturnValue
    private WarningLevelsSettingsActivityController injectWarningLevelsSettingsActivityController(WarningLevelsSettingsActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    /**
     * Warnings BO, time helper and info items remote, all cached.
     */
    @CanIgnoreReturnValue
    private WarningItemController injectWarningItemController(WarningItemController instance) {
        WarningItemController_MembersInjector.injectWarningsBO(instance, provideWarningsBOProvider.get());
        WarningItemController_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
        WarningItemController_MembersInjector.injectInfoItemsRemote(instance, infoItemsRemoteProvider.get());
        return instance;
    }

    /**
     * After the base members it adds the voucher remote, voucher storage and ProductPremium, which
     * itself was built on that same voucher storage.
     */
    @CanIgnoreReturnValue
    private VoucherActivityController injectVoucherActivityController(VoucherActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        VoucherActivityController_MembersInjector.injectVoucherRemote(instance, voucherRemoteProvider.get());
        VoucherActivityController_MembersInjector.injectVoucherStorage(instance, voucherStorageProvider.get());
        VoucherActivityController_MembersInjector.injectProductPremium(instance, productPremiumProvider.get());
        return instance;
    }

    /**
     * After the base members it adds tracking, web info and a fresh location cache call.
     */
    @CanIgnoreReturnValue
    private VideosActivityController injectVideosActivityController(VideosActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        VideosActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        VideosActivityController_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
        VideosActivityController_MembersInjector.injectLocationCache(instance, getLocationCache());
        return instance;
    }

    /**
     * Loader activity members, then the cached video remote.
     */
    @CanIgnoreReturnValue
    private VideoLoaderActivity injectVideoLoaderActivity(VideoLoaderActivity instance) {
        LoaderActivity_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        LoaderActivity_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
        VideoLoaderActivity_MembersInjector.injectVideoRemote(instance, videoRemoteProvider.get());
        return instance;
    }

    /**
     * The location cache is written twice from two separate getLocationCache calls, once by the
     * page fragment injector and once by its own.
     */
    @CanIgnoreReturnValue
    private VideosLocationFragment injectVideosLocationFragment(VideosLocationFragment instance) {
        PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        VideosLocationFragment_MembersInjector.injectImageLoader(instance, providePicassoProvider.get());
        VideosLocationFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        VideosLocationFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        VideosLocationFragment_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
        VideosLocationFragment_MembersInjector.injectVideoHistoryBO(instance, videoHistoryBOProvider.get());
        return instance;
    }

    /**
     * Ten members: the ads controller is produced for each injection by the module helper, while
     * the other nine are cached.
     */
    @CanIgnoreReturnValue
    private VeeplayController injectVeeplayController(VeeplayController instance) {
        VeeplayController_MembersInjector.injectVeeplayAdsController(instance, getVeeplayAdsController());
        VeeplayController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        VeeplayController_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
        VeeplayController_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
        VeeplayController_MembersInjector.injectVideoItemManager(instance, provideVideoItemManagerProvider.get());
        VeeplayController_MembersInjector.injectRatingManager(instance, ratingManagerProvider.get());
        VeeplayController_MembersInjector.injectActivityMonitor(instance, provideVeeplayActivityMonitorProvider.get());
        VeeplayController_MembersInjector.injectImageLoader(instance, providePicassoProvider.get());
        VeeplayController_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
        VeeplayController_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
        return instance;
    }

    /**
     * Ad controller and privacy settings, both cached.
     */
    @CanIgnoreReturnValue
    private VeeplayAdsController injectVeeplayAdsController(VeeplayAdsController instance) {
        VeeplayAdsController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        VeeplayAdsController_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
        return instance;
    }

    /**
     * Only the cached auto-suggest remote is set.
     */
    @CanIgnoreReturnValue
    private SuggestionContentProvider injectSuggestionContentProvider(SuggestionContentProvider instance) {
        SuggestionContentProvider_MembersInjector.injectAutoSuggestRemote(instance, provideAutoSuggestRemoteProvider.get());
        return instance;
    }

    /**
     * After the base members it adds favorites and its own tracking member.
     */
    @CanIgnoreReturnValue
    private LocationSuggestionActivityController injectLocationSuggestionActivityController(LocationSuggestionActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        LocationSuggestionActivityController_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        LocationSuggestionActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        return instance;
    }

    /**
     * Only the five base-class members.
     */
    @CanIgnoreReturnValue
    private MaplyActivityController injectMaplyActivityController(MaplyActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    /**
     * After the base members it adds the cached BO from provideNetatmoBoProvider and tracking.
     */
    @CanIgnoreReturnValue
    private NetatmoSettingsActivityController injectNetatmoSettingsActivityController(NetatmoSettingsActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        NetatmoSettingsActivityController_MembersInjector.injectNetatmoBO(instance, provideNetatmoBoProvider.get());
        NetatmoSettingsActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        return instance;
    }

    /**
     * After the base members it adds favorites, the same cached BO as the settings controller, and
     * tracking.
     */
    @CanIgnoreReturnValue
    private NetatmoDetailActivityController injectNetatmoDetailActivityController(NetatmoDetailActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        NetatmoDetailActivityController_MembersInjector.injectMyFavoriteBo(instance, myFavoriteBOProvider.get());
        NetatmoDetailActivityController_MembersInjector.injectNetatmoBO(instance, provideNetatmoBoProvider.get());
        NetatmoDetailActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        return instance;
    }

    /**
     * The shop tracking is a new wrapper from getShopTracking on each injection; the ad-free
     * controller is the cached one.
     */
    @CanIgnoreReturnValue
    private ShopActivityController injectShopActivityController(ShopActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());

        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());

        ShopActivityController_MembersInjector.injectShopTracking(instance, getShopTracking());
        ShopActivityController_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
        return instance;
    }

    /**
     * Only the five base-class members.
     */
    @CanIgnoreReturnValue
    private PrivacyActivityController injectPrivacyActivityController(PrivacyActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());

        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());

        return instance;
    }

    /**
     * Only the five base-class members.
     */
    @CanIgnoreReturnValue
    private PushSettingsActivityController injectPushSettingsActivityController(PushSettingsActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());

        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());

        return instance;
    }

    /**
     * As with the warnings controller, the subcontroller is a new ContentModule result per
     * injection and is not member-injected here; the location cache comes from a fresh call.
     */
    @CanIgnoreReturnValue
    private ReportOverviewActivityController injectReportOverviewActivityController(ReportOverviewActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());

        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());

        ReportOverviewActivityController_MembersInjector.injectSubController(instance, ContentModule_ProvideReportPagesControllerFactory.provideReportPagesController(contentModule));
        ReportOverviewActivityController_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
        ReportOverviewActivityController_MembersInjector.injectLocationCache(instance, getLocationCache());
        ReportOverviewActivityController_MembersInjector.injectRatingManager(instance, ratingManagerProvider.get());
        return instance;
    }

    /**
     * After the base members it adds the search remote, location facade, favorites, tracking and
     * device helper.
     */
    @CanIgnoreReturnValue
    private SearchActivityController injectSearchActivityController(SearchActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());

        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());

        SearchActivityController_MembersInjector.injectSearchRemote(instance, searchRemoteProvider.get());
        SearchActivityController_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
        SearchActivityController_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        SearchActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        SearchActivityController_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
        return instance;
    }

    /**
     * Only the five base-class members.
     */
    @CanIgnoreReturnValue
    private SettingsActivityController injectSettingsActivityController(SettingsActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());

        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());

        return instance;
    }

    /**
     * Only the weather data helper is set.
     */
    @CanIgnoreReturnValue
    private FavoriteLocationNavigationItemController injectFavoriteLocationNavigationItemController(FavoriteLocationNavigationItemController instance) {
        FavoriteLocationNavigationItemController_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());

        return instance;
    }

    /**
     * Radar settings are a new object from getRadarPreviewSettings each time; the other members
     * come from cached providers.
     */
    @CanIgnoreReturnValue
    private MaplyFragment injectMaplyFragment(MaplyFragment instance) {
        PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());

        MaplyFragment_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
        MaplyFragment_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
        MaplyFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        MaplyFragment_MembersInjector.injectMaplyPreferences(instance, maplyPreferencesProvider.get());
        MaplyFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        MaplyFragment_MembersInjector.injectRadarSettings(instance, getRadarPreviewSettings());

        return instance;
    }

    /**
     * Page fragment members plus the cached web info controller.
     */
    @CanIgnoreReturnValue
    private ReportFragment injectReportFragment(ReportFragment instance) {
        PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());

        ReportFragment_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
        return instance;
    }

    /**
     * Only the device helper is set.
     */
    @CanIgnoreReturnValue
    private MaplyController injectMaplyController(MaplyController instance) {
        MaplyController_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
        return instance;
    }

    /**
     * Same multi-page sequence as the warnings pages controller: base injector first, then its own
     * tracking and a fresh location cache call.
     */
    @CanIgnoreReturnValue
    private ReportPagesController injectReportPagesController(ReportPagesController instance) {
        MultiPageContentController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        MultiPageContentController_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
        MultiPageContentController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ReportPagesController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ReportPagesController_MembersInjector.injectLocationCache(instance, getLocationCache());
        return instance;
    }

    /**
     * Shares the widget-provider injector with the weather widgets, so it holds the same
     * inventory.
     */
    @CanIgnoreReturnValue
    private LivecamWidgetProvider injectLivecamWidgetProvider(LivecamWidgetProvider instance) {
        WeatherWidgetProvider_MembersInjector.injectWidgetFactory(instance, provideWidgetFactoryImplProvider.get());
        return instance;
    }

    /**
     * The pollen push controller and PushController are both cached, and PushController was itself
     * built on that same pollen push controller.
     */
    @CanIgnoreReturnValue
    private PushSettingsFragment injectPushSettingsFragment(PushSettingsFragment instance) {
        PushSettingsFragment_MembersInjector.injectPollenPushController(instance, providePushControllerProvider.get());
        PushSettingsFragment_MembersInjector.injectPushPreferences(instance, providesPushPreferencesProvider.get());
        PushSettingsFragment_MembersInjector.injectPushController(instance, pushControllerProvider.get());
        PushSettingsFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        PushSettingsFragment_MembersInjector.injectCompliantConsentManager(instance, provideCompliantConsentManagerProvider.get());
        return instance;
    }

    /**
     * Eight members; the widget factory is the cached general factory also held by the widget
     * inventory.
     */
    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        SettingsFragment_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
        SettingsFragment_MembersInjector.injectReleaseNotesPreference(instance, releaseNotesPreferenceProvider.get());
        SettingsFragment_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
        SettingsFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        SettingsFragment_MembersInjector.injectBadgeManager(instance, badgeManagerProvider.get());
        SettingsFragment_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
        SettingsFragment_MembersInjector.injectWidgetFactory(instance, generalWidgetFactoryProvider.get());
        return instance;
    }

    /**
     * Only the time helper is set.
     */
    @CanIgnoreReturnValue
    private VoucherActiveController injectVoucherActiveController(VoucherActiveController instance) {
        VoucherActiveController_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());

        return instance;
    }

    /**
     * Loader activity members, then the search remote and favorites.
     */
    @CanIgnoreReturnValue
    private FavoriteLoaderActivity injectFavoriteLoaderActivity(FavoriteLoaderActivity instance) {
        LoaderActivity_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        LoaderActivity_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
        FavoriteLoaderActivity_MembersInjector.injectSearchRemote(instance, searchRemoteProvider.get());
        FavoriteLoaderActivity_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        return instance;
    }

    /**
     * Time helper, weather data helper and device helper.
     */
    @CanIgnoreReturnValue
    private OutlookItemAdapter injectOutlookItemAdapter(OutlookItemAdapter instance) {
        OutlookItemAdapter_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
        OutlookItemAdapter_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
        OutlookItemAdapter_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
        return instance;
    }

    /**
     * Only the live remote is set.
     */
    @CanIgnoreReturnValue
    private LiveTipsAdapter injectLiveTipsAdapter(LiveTipsAdapter instance) {
        LiveTipsAdapter_MembersInjector.injectLiveRemote(instance, liveRemoteProvider.get());
        return instance;
    }

    /**
     * Only the cached video item manager is set.
     */
    @CanIgnoreReturnValue
    private VideoTipsAdapter injectVideoTipsAdapter(VideoTipsAdapter instance) {
        VideoTipsAdapter_MembersInjector.injectVideoItemManager(instance, provideVideoItemManagerProvider.get());
        return instance;
    }

    /**
     * Only the cached ad-free controller is set.
     */
    @CanIgnoreReturnValue
    private AdBannerVisibilityManager injectAdBannerVisibilityManager(AdBannerVisibilityManager instance) {
        AdBannerVisibilityManager_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
        return instance;
    }

    /**
     * Picasso, video item manager and tracking, all cached.
     */
    @CanIgnoreReturnValue
    private RevolverOverlayView injectRevolverOverlayView(RevolverOverlayView instance) {
        RevolverOverlayView_MembersInjector.injectImageLoader(instance, providePicassoProvider.get());
        RevolverOverlayView_MembersInjector.injectVideoItemManager(instance, provideVideoItemManagerProvider.get());
        RevolverOverlayView_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        return instance;
    }

    /**
     * Only the video item manager is set.
     */
    @CanIgnoreReturnValue
    private VeeplayView injectVeeplayView(VeeplayView instance) {
        VeeplayView_MembersInjector.injectVideoItemManager(instance, provideVideoItemManagerProvider.get());
        return instance;
    }

    /**
     * Fills the members of a VideoItemManager passed in; the instance held by
     * provideVideoItemManagerProvider is built by AppModule and gets these members only if inject
     * is called on it.
     */
    @CanIgnoreReturnValue
    private VideoItemManager injectVideoItemManager(VideoItemManager instance) {
        VideoItemManager_MembersInjector.injectVideoRemote(instance, videoRemoteProvider.get());
        VideoItemManager_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
        VideoItemManager_MembersInjector.injectHistoryBO(instance, videoHistoryBOProvider.get());
        return instance;
    }

    /**
     * Only the time helper is set.
     */
    @CanIgnoreReturnValue
    private MediaItemView injectMediaItemView(MediaItemView instance) {
        MediaItemView_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
        return instance;
    }

    /**
     * Only the time helper is set.
     */
    @CanIgnoreReturnValue
    private VeeplayVideoMetadataView injectVeeplayVideoMetadataView(VeeplayVideoMetadataView instance) {
        VeeplayVideoMetadataView_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
        return instance;
    }

    /**
     * The weather remote and weather data helper, both cached.
     */
    @CanIgnoreReturnValue
    private VeeplayLiveMetadataView injectVeeplayLiveMetadataView(VeeplayLiveMetadataView instance) {
        VeeplayLiveMetadataView_MembersInjector.injectWeatherRemote(instance, weatherRemoteProvider.get());
        VeeplayLiveMetadataView_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
        return instance;
    }

  /**
   * Only tracking is set.
   */
  @CanIgnoreReturnValue
  private MediaDescriptor injectMediaDescriptor(MediaDescriptor instance) {
    MediaDescriptor_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  /**
   * Tracking and favorites through the abstract builder's own injector.
   */
  @CanIgnoreReturnValue
  private WidgetBuilderAbstract injectWidgetBuilderAbstract(WidgetBuilderAbstract instance) {
    WidgetBuilderAbstract_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    WidgetBuilderAbstract_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    return instance;
  }

  /**
   * Sets tracking on a resolver factory passed in; the cached one from
   * provideDeeplinkResolverFactoryProvider is affected only if it is the object passed here.
   */
  @CanIgnoreReturnValue
  private DeepLinkResolverFactory injectDeepLinkResolverFactory(DeepLinkResolverFactory instance) {
    DeepLinkResolverFactory_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  /**
   * The abstract builder's two members first, then the resizable builder's ad-free controller and
   * device helper.
   */
  @CanIgnoreReturnValue
  private WidgetBuilderResizable injectWidgetBuilderResizable(WidgetBuilderResizable instance) {
    WidgetBuilderAbstract_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    WidgetBuilderAbstract_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    WidgetBuilderResizable_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
    WidgetBuilderResizable_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    return instance;
  }

  /**
   * Picasso and tracking, both cached.
   */
  @CanIgnoreReturnValue
  private InfoItemView injectInfoItemView(InfoItemView instance) {
    InfoItemView_MembersInjector.injectImageLoader(instance, providePicassoProvider.get());
    InfoItemView_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  /**
   * This tracking helper receives default preferences, tracking preferences, the shared tracking
   * interface and privacy settings.
   */
  @CanIgnoreReturnValue
  private AdjustTracking injectAdjustTracking(AdjustTracking instance) {
    AdjustTracking_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
    AdjustTracking_MembersInjector.injectTrackingPreferences(instance, trackingPreferencesProvider.get());
    AdjustTracking_MembersInjector.injectTracking(instance, provideTrackingProvider.get());
    AdjustTracking_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
    return instance;
  }

  /**
   * Only the time helper is set.
   */
  @CanIgnoreReturnValue
  private WarningTimelineView injectWarningTimelineView(WarningTimelineView instance) {
    WarningTimelineView_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
    return instance;
  }

  /**
   * Only the device helper is set.
   */
  @CanIgnoreReturnValue
  private WidgetTestActivity injectWidgetTestActivity(WidgetTestActivity instance) {
    WidgetTestActivity_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    return instance;
  }

  /**
   * Three members, including the cached video ad config; the instance from
   * provideAdvertisementControllerProvider receives them only if inject is called on it.
   */
  @CanIgnoreReturnValue
  private AdvertisementController injectAdvertisementController(
      AdvertisementController instance) {
    AdvertisementController_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
    AdvertisementController_MembersInjector.injectAppSessionPreferences(instance, provideAppSessionPreferencesProvider.get());
    AdvertisementController_MembersInjector.injectHuwaeiVideoAdConfig(instance, huwaeiVideoAdConfigProvider.get());
    return instance;
  }

  /**
   * The ad controller is written by three injectors, content, simple content and its own, each
   * time the same cached instance, and the location cache comes from a fresh call.
   */
  @CanIgnoreReturnValue
  private LocationDetailActivityController injectLocationDetailActivityController(
      LocationDetailActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    LocationDetailActivityController_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
    LocationDetailActivityController_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    LocationDetailActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    LocationDetailActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    LocationDetailActivityController_MembersInjector.injectLocationCache(instance, getLocationCache());
    LocationDetailActivityController_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * The location cache comes from two separate getLocationCache calls, and the ad controller is
   * set by both the page fragment injector and its own.
   */
  @CanIgnoreReturnValue
  private LocationDetailListFragment injectLocationDetailListFragment(
      LocationDetailListFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    AbstractLocationDetailFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    AbstractLocationDetailFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    AbstractLocationDetailFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    LocationDetailListFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Only the weather data helper is set.
   */
  @CanIgnoreReturnValue
  private DiagramTestActivity injectDiagramTestActivity(DiagramTestActivity instance) {
    DiagramTestActivity_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
    return instance;
  }

  /**
   * Push preferences and PushController, both cached.
   */
  @CanIgnoreReturnValue
  private WarningLevelsSettingsFragment injectWarningLevelsSettingsFragment(
      WarningLevelsSettingsFragment instance) {
    WarningLevelsSettingsFragment_MembersInjector.injectPushPreferences(instance, providesPushPreferencesProvider.get());
    WarningLevelsSettingsFragment_MembersInjector.injectPushController(instance, pushControllerProvider.get());
    return instance;
  }

  /**
   * Pollen push controller, PushController, ad-free controller and push preferences, all cached
   * and shared.
   */
  @CanIgnoreReturnValue
  private PushDiagnosticFragment injectPushDiagnosticFragment(PushDiagnosticFragment instance) {
    PushDiagnosticFragment_MembersInjector.injectPollenPushController(instance, providePushControllerProvider.get());
    PushDiagnosticFragment_MembersInjector.injectPushController(instance, pushControllerProvider.get());
    PushDiagnosticFragment_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
    PushDiagnosticFragment_MembersInjector.injectPushPreferences(instance, providesPushPreferencesProvider.get());
    return instance;
  }

  /**
   * Only the five base-class members.
   */
  @CanIgnoreReturnValue
  private PushDiagnosticsActivityController injectPushDiagnosticsActivityController(
      PushDiagnosticsActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Only the maps remote is set.
   */
  @CanIgnoreReturnValue
  private MaplyRemoteDataSource injectMaplyRemoteDataSource(MaplyRemoteDataSource instance) {
    MaplyRemoteDataSource_MembersInjector.injectMapsRemote(instance, mapsRemoteProvider.get());
    return instance;
  }

  /**
   * Only the report remote is set.
   */
  @CanIgnoreReturnValue
  private ReportViewModel injectReportViewModel(ReportViewModel instance) {
    ReportViewModel_MembersInjector.injectReportRemote(instance, reportRemoteProvider.get());
    return instance;
  }

  /**
   * Picasso, device helper and tracking.
   */
  @CanIgnoreReturnValue
  private MediaItemWrapperUtilityHolder injectMediaItemWrapperUtilityHolder(
      MediaItemWrapperUtilityHolder instance) {
    MediaItemWrapperUtilityHolder_MembersInjector.injectImageLoader(instance, providePicassoProvider.get());
    MediaItemWrapperUtilityHolder_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    MediaItemWrapperUtilityHolder_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  /**
   * Only push preferences are set.
   */
  @CanIgnoreReturnValue
  private WarningPreferenceBase injectWarningPreferenceBase(WarningPreferenceBase instance) {
    WarningPreferenceBase_MembersInjector.injectPushPreferences(instance, providesPushPreferencesProvider.get());
    return instance;
  }

  /**
   * Only the favorites BO is set.
   */
  @CanIgnoreReturnValue
  private LocationResolver injectLocationResolver(LocationResolver instance) {
    LocationResolver_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    return instance;
  }

  /**
   * The persistence helper comes from a fresh getRwdsMenuPersistenceHelper call on each injection.
   */
  @CanIgnoreReturnValue
  private HybridResolver injectHybridResolver(HybridResolver instance) {
    HybridResolver_MembersInjector.injectRwdsMenuPersistenceHelper(instance, getRwdsMenuPersistenceHelper());
    return instance;
  }

  /**
   * Onboarding preferences are new per injection, while the sanity check, privacy settings,
   * release notes preference and consent preference are cached; the ad controller slot receives
   * the advertisement controller.
   */
  @CanIgnoreReturnValue
  private EntryActivity injectEntryActivity(EntryActivity instance) {
    EntryActivity_MembersInjector.injectOnboardingPreferences(instance, getOnboardingPreferences());
    EntryActivity_MembersInjector.injectSanityCheck(instance, onBoardingSanityCheckProvider.get());
    EntryActivity_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
    EntryActivity_MembersInjector.injectReleaseNotesPreference(instance, releaseNotesPreferenceProvider.get());
    EntryActivity_MembersInjector.injectUsercentricsPreference(instance, usercentricsPreferenceProvider.get());
    EntryActivity_MembersInjector.injectAdController(instance, provideAdvertisementControllerProvider.get());
    return instance;
  }

  /**
   * Only the five base-class members.
   */
  @CanIgnoreReturnValue
  private PollenSettingActivityController injectPollenSettingActivityController(
      PollenSettingActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Only tracking is set.
   */
  @CanIgnoreReturnValue
  private PollenSettingsFragment injectPollenSettingsFragment(PollenSettingsFragment instance) {
    PollenSettingsFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  /**
   * Only the five base-class members.
   */
  @CanIgnoreReturnValue
  private PollenDetailsActivityController injectPollenDetailsActivityController(
      PollenDetailsActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Pollen hint preferences come from a per-call module lookup; tracking and the video item
   * manager are cached.
   */
  @CanIgnoreReturnValue
  private PollenDetailsFragment injectPollenDetailsFragment(PollenDetailsFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    PollenDetailsFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    PollenDetailsFragment_MembersInjector.injectPollenHintPreferences(instance, getPollenHintPreferences());
    PollenDetailsFragment_MembersInjector.injectVideoItemManager(instance, provideVideoItemManagerProvider.get());
    return instance;
  }

  /**
   * Tracking and ad controller, both cached.
   */
  @CanIgnoreReturnValue
  private PollenDetailsAdapter injectPollenDetailsAdapter(PollenDetailsAdapter instance) {
    PollenDetailsAdapter_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    PollenDetailsAdapter_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Only the five base-class members.
   */
  @CanIgnoreReturnValue
  private PollenPushSettingsActivityController injectPollenPushSettingsActivityController(
      PollenPushSettingsActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Location settings, push preferences, PushController, pollen push controller and tracking, all
   * cached.
   */
  @CanIgnoreReturnValue
  private PollenPushSettingsFragment injectPollenPushSettingsFragment(
      PollenPushSettingsFragment instance) {
    PollenPushSettingsFragment_MembersInjector.injectLocationSettings(instance, provideLocationSettingsProvider.get());
    PollenPushSettingsFragment_MembersInjector.injectPushPreferences(instance, providesPushPreferencesProvider.get());
    PollenPushSettingsFragment_MembersInjector.injectPushController(instance, pushControllerProvider.get());
    PollenPushSettingsFragment_MembersInjector.injectPollenPushController(instance, providePushControllerProvider.get());
    PollenPushSettingsFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

    /**
     * The cached PollenFeature and Gson.
     */
    @CanIgnoreReturnValue
    private PollenPushTestActivity injectPollenPushTestActivity(PollenPushTestActivity instance) {
        PollenPushTestActivity_MembersInjector.injectPollenFeature(instance, providesPollenModuleProvider.get());
        PollenPushTestActivity_MembersInjector.injectWeatherGson(instance, provideGsonProvider.get());
        return instance;
    }

    /**
     * Pollen hint preferences come from a per-call lookup; tracking and the session manager are
     * cached.
     */
    @CanIgnoreReturnValue
    private PollenHintViewLayout injectPollenHintViewLayout(PollenHintViewLayout instance) {
        PollenHintViewLayout_MembersInjector.injectPollenHintPreferences(instance, getPollenHintPreferences());
        PollenHintViewLayout_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        PollenHintViewLayout_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
        return instance;
    }

    /**
     * Loader activity members, then the weather remote and PollenFeature.
     */
    @CanIgnoreReturnValue
    private PollenDetailsLoaderActivity injectPollenDetailsLoaderActivity(PollenDetailsLoaderActivity instance) {
        LoaderActivity_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        LoaderActivity_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
        PollenDetailsLoaderActivity_MembersInjector.injectWeatherRemote(instance, weatherRemoteProvider.get());
        PollenDetailsLoaderActivity_MembersInjector.injectPollenFeature(instance, providesPollenModuleProvider.get());
        return instance;
    }

    /**
     * Only the ad controller is set.
     */
    @CanIgnoreReturnValue
    private PollenAdvertisementTestActivity injectPollenAdvertisementTestActivity(PollenAdvertisementTestActivity instance) {
        PollenAdvertisementTestActivity_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    /**
     * Picasso and device helper.
     */
    @CanIgnoreReturnValue
    private PollenTeaserItemView injectPollenTeaserItemView(PollenTeaserItemView instance) {
        PollenTeaserItemView_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
        PollenTeaserItemView_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
        return instance;
    }

    /**
     * Ten members. The advertisement id is a new object from getAdvertisementId and the rest are
     * cached; the location observer comes, through the locate core, from the same location facade
     * the activities use.
     */
    @CanIgnoreReturnValue
    private AppConfigController injectAppConfigController(AppConfigController instance) {
        AppConfigController_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        AppConfigController_MembersInjector.injectRemoteEndpoint(instance, provideAppConfigRemoteProvider.get());
        AppConfigController_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
        AppConfigController_MembersInjector.injectRatingConfigStorage(instance, providesRatingConfigStorageProvider.get());
        AppConfigController_MembersInjector.injectLocationObserver(instance, provideLocationObserverProvider.get());
        AppConfigController_MembersInjector.injectWidgetPreferences(instance, provideWidgetPreferencesProvider.get());
        AppConfigController_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
        AppConfigController_MembersInjector.injectPushController(instance, pushControllerProvider.get());
        AppConfigController_MembersInjector.injectAdvertisementId(instance, getAdvertisementId());
        AppConfigController_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
        return instance;
    }

    /**
     * The tracking member gets a new RadarMapPreviewTracking rather than the shared interface,
     * settings are new per injection, and the location cache is fetched twice.
     */
    @CanIgnoreReturnValue
    private RadarMapPreviewFragment injectRadarMapPreviewFragment(RadarMapPreviewFragment instance) {
        PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        RadarMapPreviewFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        RadarMapPreviewFragment_MembersInjector.injectTrackingInterface(instance, getRadarMapPreviewTracking());
        RadarMapPreviewFragment_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
        RadarMapPreviewFragment_MembersInjector.injectRadarPreviewSettings(instance, getRadarPreviewSettings());
        RadarMapPreviewFragment_MembersInjector.injectRadarPreviewUri(instance, radarPreviewUriProvider.get());
        return instance;
    }

    /**
     * Only the five base-class members.
     */
    @CanIgnoreReturnValue
    private TestActivitiesActivityController injectTestActivitiesActivityController(TestActivitiesActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    /**
     * Page fragment members, then app config controller, location observer and context.
     */
    @CanIgnoreReturnValue
    private GeoInfoFragment injectGeoInfoFragment(GeoInfoFragment instance) {
        PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        GeoInfoFragment_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        GeoInfoFragment_MembersInjector.injectLocationObserver(instance, provideLocationObserverProvider.get());
        GeoInfoFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        return instance;
    }

    /**
     * Only the five base-class members.
     */
    @CanIgnoreReturnValue
    private GeoInfoActivityController injectGeoInfoActivityController(GeoInfoActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    /**
     * Push preferences, Gson, PushController and pollen push controller, all cached.
     */
    @CanIgnoreReturnValue
    private PushMessageWrapper injectPushMessageWrapper(PushMessageWrapper instance) {
        PushMessageWrapper_MembersInjector.injectPushPreferences(instance, providesPushPreferencesProvider.get());
        PushMessageWrapper_MembersInjector.injectWeatherGson(instance, provideGsonProvider.get());
        PushMessageWrapper_MembersInjector.injectPushController(instance, pushControllerProvider.get());
        PushMessageWrapper_MembersInjector.injectPollenPushController(instance, providePushControllerProvider.get());
        return instance;
    }

    /**
     * Weather data helper, time helper, default preferences and ad controller.
     */
    @CanIgnoreReturnValue
    private LocationDetailListAdapter injectLocationDetailListAdapter(LocationDetailListAdapter instance) {
        LocationDetailListAdapter_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
        LocationDetailListAdapter_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
        LocationDetailListAdapter_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
        LocationDetailListAdapter_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    /**
     * After the base members it adds its own tracking and the compliant consent manager.
     */
    @CanIgnoreReturnValue
    private PrivacySettingsActivityController injectPrivacySettingsActivityController(PrivacySettingsActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        PrivacySettingsActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        PrivacySettingsActivityController_MembersInjector.injectCompliantConsentManager(instance, provideCompliantConsentManagerProvider.get());
        return instance;
    }

    /**
     * Only the five base-class members.
     */
    @CanIgnoreReturnValue
    private NotImplementedActivityController injectNotImplementedActivityController(NotImplementedActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    /**
     * Eight members, all cached, including both location preferences and the location facade that
     * is built on them.
     */
    @CanIgnoreReturnValue
    private ItemList injectItemList(ItemList instance) {
        ItemList_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
        ItemList_MembersInjector.injectGeneralPreferences(instance, providesGeneralPreferencesProvider.get());
        ItemList_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
        ItemList_MembersInjector.injectLocationPreferences(instance, locationPreferencesProvider.get());
        ItemList_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
        ItemList_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        ItemList_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ItemList_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
        return instance;
    }

    /**
     * Page fragment members plus the weather data helper.
     */
    @CanIgnoreReturnValue
    private UiTestsFragment injectUiTestsFragment(UiTestsFragment instance) {
        PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        UiTestsFragment_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
        return instance;
    }

    /**
     * Only the five base-class members.
     */
    @CanIgnoreReturnValue
    private UiTestsActivityController injectUiTestsActivityController(UiTestsActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    /**
     * Favorites and general preferences.
     */
    @CanIgnoreReturnValue
    private WrappedItemList injectWrappedItemList(WrappedItemList instance) {
        WrappedItemList_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        WrappedItemList_MembersInjector.injectGeneralPreferences(instance, providesGeneralPreferencesProvider.get());
        return instance;
    }

    /**
     * Widget settings BO and favorites; its injectLocationPreferences slot receives the cached
     * location facade.
     */
    @CanIgnoreReturnValue
    private WidgetFixHelper injectWidgetFixHelper(WidgetFixHelper instance) {
        WidgetFixHelper_MembersInjector.injectWidgetSettingsBO(instance, widgetSettingsBOProvider.get());
        WidgetFixHelper_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        WidgetFixHelper_MembersInjector.injectLocationPreferences(instance, provideLocationFacadeProvider.get());
        return instance;
    }

    /**
     * Two separate location cache calls as in the list fragment, then the weather data helper.
     */
    @CanIgnoreReturnValue
    private LocationDetailDiagramFragment injectLocationDetailDiagramFragment(LocationDetailDiagramFragment instance) {
        PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        AbstractLocationDetailFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        AbstractLocationDetailFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        AbstractLocationDetailFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        LocationDetailDiagramFragment_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
        return instance;
    }

    /**
     * Page fragment members, then default preferences, the shared widget inventory and the
     * context.
     */
    @CanIgnoreReturnValue
    private WidgetInfoFragment injectWidgetInfoFragment(WidgetInfoFragment instance) {
        PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        WidgetInfoFragment_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
        WidgetInfoFragment_MembersInjector.injectWidgetInventory(instance, provideWidgetFactoryImplProvider.get());
        WidgetInfoFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        return instance;
    }

    /**
     * Only the five base-class members.
     */
    @CanIgnoreReturnValue
    private WidgetInfoActivityController injectWidgetInfoActivityController(WidgetInfoActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    /**
     * Five members; the location facade, observer and custom settings are the same cached objects
     * the locate core and widgets use.
     */
    @CanIgnoreReturnValue
    private LocationService injectLocationService(LocationService instance) {
        LocationService_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
        LocationService_MembersInjector.injectSearchRemote(instance, searchRemoteProvider.get());
        LocationService_MembersInjector.injectLocationObserver(instance, provideLocationObserverProvider.get());
        LocationService_MembersInjector.injectCustomLocationSettings(instance, customLocationSettingsProvider.get());
        LocationService_MembersInjector.injectSearchHandler(instance, locationFetchHandlerProvider.get());
        return instance;
    }

    /**
     * Nine members, all cached; ProductPremium, voucher storage and store error storage here are
     * the same objects the billing chain was built on.
     */
    @CanIgnoreReturnValue
    private UserPropertyProvider injectUserPropertyProvider(UserPropertyProvider instance) {
        UserPropertyProvider_MembersInjector.injectPushController(instance, pushControllerProvider.get());
        UserPropertyProvider_MembersInjector.injectAdFreePreferences(instance, adFreePreferencesProvider.get());
        UserPropertyProvider_MembersInjector.injectWidgetInventory(instance, provideWidgetFactoryImplProvider.get());
        UserPropertyProvider_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
        UserPropertyProvider_MembersInjector.injectVoucherStorage(instance, voucherStorageProvider.get());
        UserPropertyProvider_MembersInjector.injectProductPremium(instance, productPremiumProvider.get());
        UserPropertyProvider_MembersInjector.injectPlayStoreErrorStorage(instance, playStoreErrorStorageProvider.get());
        UserPropertyProvider_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        UserPropertyProvider_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
        return instance;
    }

    /**
     * Only the video remote is set.
     */
    @CanIgnoreReturnValue
    private VideosFragmentDataSource injectVideosFragmentDataSource(VideosFragmentDataSource instance) {
        VideosFragmentDataSource_MembersInjector.injectVideoRemote(instance, videoRemoteProvider.get());
        return instance;
    }

    /**
     * Only the menu remote is set.
     */
    @CanIgnoreReturnValue
    private LocationTabViewModel injectLocationTabViewModel(LocationTabViewModel instance) {
        LocationTabViewModel_MembersInjector.injectMenuRemote(instance, menuRemoteProvider.get());
        return instance;
    }

    /**
     * Only the video remote is set.
     */
    @CanIgnoreReturnValue
    private VideoItemViewModel injectVideoItemViewModel(VideoItemViewModel instance) {
        VideoItemViewModel_MembersInjector.injectVideoRemote(instance, videoRemoteProvider.get());
        return instance;
    }

    /**
     * Only the live remote is set.
     */
    @CanIgnoreReturnValue
    private LiveCategoryViewModel injectLiveCategoryViewModel(LiveCategoryViewModel instance) {
        LiveCategoryViewModel_MembersInjector.injectLiveRemote(instance, liveRemoteProvider.get());
        return instance;
    }

    /**
     * Only the live remote is set.
     */
    @CanIgnoreReturnValue
    private LiveItemViewModel injectLiveItemViewModel(LiveItemViewModel instance) {
        LiveItemViewModel_MembersInjector.injectLiveRemote(instance, liveRemoteProvider.get());
        return instance;
    }

    /**
     * Only the weather remote is set.
     */
    @CanIgnoreReturnValue
    private CurrentWeatherViewModel injectCurrentWeatherViewModel(CurrentWeatherViewModel instance) {
        CurrentWeatherViewModel_MembersInjector.injectWeatherRemote(instance, weatherRemoteProvider.get());
        return instance;
    }

    /**
     * Only the weather remote is set.
     */
    @CanIgnoreReturnValue
    private ForecastWeatherViewModel injectForecastWeatherViewModel(ForecastWeatherViewModel instance) {
        ForecastWeatherViewModel_MembersInjector.injectWeatherRemote(instance, weatherRemoteProvider.get());
        return instance;
    }

    /**
     * Only the warnings remote is set.
     */
    @CanIgnoreReturnValue
    private LocationWarningViewModel injectLocationWarningViewModel(LocationWarningViewModel instance) {
        LocationWarningViewModel_MembersInjector.injectWarningsRemote(instance, warningsRemoteProvider.get());
        return instance;
    }

    /**
     * Favorites, default preferences and the remote; the cached BO from provideNetatmoBoProvider
     * receives them only if inject is called on it.
     */
    @CanIgnoreReturnValue
    private NetatmoBO injectNetatmoBO(NetatmoBO instance) {
        NetatmoBO_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        NetatmoBO_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
        NetatmoBO_MembersInjector.injectNetatmoRemote(instance, provideNetatmoRemoteProvider.get());
        return instance;
    }

    /**
     * Both widget factories, widget preferences and the update entry BO; the resolvers behind both
     * factories were built on that same update entry BO.
     */
    @CanIgnoreReturnValue
    private WidgetInventory injectWidgetInventory(WidgetInventory instance) {
        WidgetInventory_MembersInjector.injectGeneralWidgetFactory(instance, generalWidgetFactoryProvider.get());
        WidgetInventory_MembersInjector.injectLivecamWidgetFactory(instance, livecamWidgetFactoryProvider.get());
        WidgetInventory_MembersInjector.injectWidgetPreferences(instance, provideWidgetPreferencesProvider.get());
        WidgetInventory_MembersInjector.injectUpdateEntryBO(instance, updateEntryBOProvider.get());
        return instance;
    }

    /**
     * Only the cached global resolver is set.
     */
    @CanIgnoreReturnValue
    private WidgetManualUpdateBroadcastReceiver injectWidgetManualUpdateBroadcastReceiver(
            WidgetManualUpdateBroadcastReceiver instance) {
        WidgetManualUpdateBroadcastReceiver_MembersInjector.injectGlobalWidgetResolver(instance, globalWidgetResolverProvider.get());
        return instance;
    }

    /**
     * Only the cached global resolver is set, the same one the manual update receiver holds.
     */
    @CanIgnoreReturnValue
    private WidgetSwitchLocationBroadcastReceiver injectWidgetSwitchLocationBroadcastReceiver(
            WidgetSwitchLocationBroadcastReceiver instance) {
        WidgetSwitchLocationBroadcastReceiver_MembersInjector.injectGlobalWidgetResolver(instance, globalWidgetResolverProvider.get());
        return instance;
    }

    /**
     * Page fragment members plus favorites.
     */
    @CanIgnoreReturnValue
    private TestLocationsFragment injectTestLocationsFragment(TestLocationsFragment instance) {
        PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
        TestLocationsFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
        return instance;
    }

    /**
     * Only the five base-class members.
     */
    @CanIgnoreReturnValue
    private TestLocationActivityController injectTestLocationActivityController(
            TestLocationActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

    /**
     * Global resolver, widget tracking, update entry BO and widget preferences, all cached.
     */
    @CanIgnoreReturnValue
    private WidgetUpdateHistoryActivity injectWidgetUpdateHistoryActivity(
            WidgetUpdateHistoryActivity instance) {
        WidgetUpdateHistoryActivity_MembersInjector.injectResolver(instance, globalWidgetResolverProvider.get());
        WidgetUpdateHistoryActivity_MembersInjector.injectTracking(instance, widgetForegroundTrackingProvider.get());
        WidgetUpdateHistoryActivity_MembersInjector.injectUpdateEntryBO(instance, updateEntryBOProvider.get());
        WidgetUpdateHistoryActivity_MembersInjector.injectWidgetPreferences(instance, provideWidgetPreferencesProvider.get());
        return instance;
    }

    /**
     * Only the shared widget inventory is set.
     */
    @CanIgnoreReturnValue
    private UserPresentReceiver injectUserPresentReceiver(UserPresentReceiver instance) {
        UserPresentReceiver_MembersInjector.injectWidgetInventory(instance, provideWidgetFactoryImplProvider.get());
        return instance;
    }

    /**
     * Only the shared widget inventory is set.
     */
    @CanIgnoreReturnValue
    private WeatherService injectWeatherService(WeatherService instance) {
        WeatherService_MembersInjector.injectWidgetInventory(instance, provideWidgetFactoryImplProvider.get());
        return instance;
    }

    /**
     * Only the shared widget inventory is set.
     */
    @CanIgnoreReturnValue
    private ConnectivityChangedReceiver injectConnectivityChangedReceiver(
            ConnectivityChangedReceiver instance) {
        ConnectivityChangedReceiver_MembersInjector.injectWidgetInventory(instance, provideWidgetFactoryImplProvider.get());
        return instance;
    }

    /**
     * Only the shared widget inventory is set.
     */
    @CanIgnoreReturnValue
    private DeviceIdleReceiver injectDeviceIdleReceiver(DeviceIdleReceiver instance) {
        DeviceIdleReceiver_MembersInjector.injectWidgetInventory(instance, provideWidgetFactoryImplProvider.get());
        return instance;
    }

    /**
     * The shared inventory and the application context.
     */
    @CanIgnoreReturnValue
    private WidgetUpdateJob injectWidgetUpdateJob(WidgetUpdateJob instance) {
        WidgetUpdateJob_MembersInjector.injectInventory(instance, provideWidgetFactoryImplProvider.get());
        WidgetUpdateJob_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        return instance;
    }

    /**
     * Only the shared inventory is set.
     */
    @CanIgnoreReturnValue
    private WidgetNetworkUpdateJob injectWidgetNetworkUpdateJob(WidgetNetworkUpdateJob instance) {
        WidgetNetworkUpdateJob_MembersInjector.injectInventory(instance, provideWidgetFactoryImplProvider.get());
        return instance;
    }

    /**
     * The cached location sink and locate config, shared with both dispatch jobs.
     */
    @CanIgnoreReturnValue
    private LocationTaskService injectLocationTaskService(LocationTaskService instance) {
        LocationTaskService_MembersInjector.injectLocationsDb(instance, provideLocationDataSourceProvider.get());
        LocationTaskService_MembersInjector.injectConfig(instance, wcomlocateConfigProvider.get());
        return instance;
    }

    /**
     * Location sink and config, from the same caches as the task service.
     */
    @CanIgnoreReturnValue
    private DispatchNowJob injectDispatchNowJob(DispatchNowJob instance) {
        DispatchNowJob_MembersInjector.injectLocationSink(instance, provideLocationDataSourceProvider.get());
        DispatchNowJob_MembersInjector.injectConfig(instance, wcomlocateConfigProvider.get());
        return instance;
    }

    /**
     * The same two values as the dispatch-now job, set in the other order.
     */
    @CanIgnoreReturnValue
    private DispatchPeriodicJob injectDispatchPeriodicJob(DispatchPeriodicJob instance) {
        DispatchPeriodicJob_MembersInjector.injectConfig(instance, wcomlocateConfigProvider.get());
        DispatchPeriodicJob_MembersInjector.injectLocationSink(instance, provideLocationDataSourceProvider.get());
        return instance;
    }

    /**
     * Ski preferences, tracking and session manager.
     */
    @CanIgnoreReturnValue
    private SkiAreaHintViewLayout injectSkiAreaHintViewLayout(SkiAreaHintViewLayout instance) {
        SkiAreaHintViewLayout_MembersInjector.injectSkiPreferences(instance, provideSkiPreferencesProvider.get());
        SkiAreaHintViewLayout_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        SkiAreaHintViewLayout_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
        return instance;
    }

    /**
     * Only ski preferences are set.
     */
    @CanIgnoreReturnValue
    private SkiAreaHintEvaluator injectSkiAreaHintEvaluator(SkiAreaHintEvaluator instance) {
        SkiAreaHintEvaluator_MembersInjector.injectSkiPreferences(instance, provideSkiPreferencesProvider.get());
        return instance;
    }

    /**
     * Only the cached ad-free controller is set.
     */
    @CanIgnoreReturnValue
    private AdFreeInjectionHelper injectAdFreeInjectionHelper(AdFreeInjectionHelper instance) {
        AdFreeInjectionHelper_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
        return instance;
    }

    /**
     * Only the cached app config controller is set.
     */
    @CanIgnoreReturnValue
    private AppConfigControllerInjectionHelper injectAppConfigControllerInjectionHelper(
            AppConfigControllerInjectionHelper instance) {
        AppConfigControllerInjectionHelper_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        return instance;
    }

    /**
     * Only the five base-class members.
     */
    @CanIgnoreReturnValue
    private WidgetDebugInfoActivityController injectWidgetDebugInfoActivityController(
            WidgetDebugInfoActivityController instance) {
        ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
        ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
        SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
        SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
        return instance;
    }

  /**
   * Page fragment members, then location observer, custom location settings and context.
   */
  @CanIgnoreReturnValue
  private WidgetDebugFragment injectWidgetDebugFragment(WidgetDebugFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    WidgetDebugFragment_MembersInjector.injectLocationObserver(instance, provideLocationObserverProvider.get());
    WidgetDebugFragment_MembersInjector.injectCustomLocationSettings(instance, customLocationSettingsProvider.get());
    WidgetDebugFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  /**
   * Only tracking is set.
   */
  @CanIgnoreReturnValue
  private SkiModuleViewHolder injectSkiModuleViewHolder(SkiModuleViewHolder instance) {
    SkiModuleViewHolder_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  /**
   * Tracking, the PollenFeature and pollen preferences.
   */
  @CanIgnoreReturnValue
  private HealthViewHolder injectHealthViewHolder(HealthViewHolder instance) {
    HealthViewHolder_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    HealthViewHolder_MembersInjector.injectPollenFeature(instance, providesPollenModuleProvider.get());
    HealthViewHolder_MembersInjector.injectPollenPreferences(instance, pollenPreferencesProvider.get());
    return instance;
  }

  /**
   * After the base members it adds its own tracking.
   */
  @CanIgnoreReturnValue
  private TouristRegionSuggestionActivityController injectTouristRegionSuggestionActivityController(
      TouristRegionSuggestionActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    TouristRegionSuggestionActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  /**
   * Only the five base-class members.
   */
  @CanIgnoreReturnValue
  private LocationPushSettingsActivityController injectLocationPushSettingsActivityController(
      LocationPushSettingsActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Five members, covering both push controllers and PushController, which is itself built on
   * them.
   */
  @CanIgnoreReturnValue
  private LocationPushSettingsFragment injectLocationPushSettingsFragment(
      LocationPushSettingsFragment instance) {
    LocationPushSettingsFragment_MembersInjector.injectPollenFeature(instance, providesPollenModuleProvider.get());
    LocationPushSettingsFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    LocationPushSettingsFragment_MembersInjector.injectPushController(instance, pushControllerProvider.get());
    LocationPushSettingsFragment_MembersInjector.injectWarnPushController(instance, warnPushControllerProvider.get());
    LocationPushSettingsFragment_MembersInjector.injectPollenPushController(instance, providePushControllerProvider.get());
    return instance;
  }

  /**
   * PushController, tracking and the compliant consent manager.
   */
  @CanIgnoreReturnValue
  private WeatherActionBar injectWeatherActionBar(WeatherActionBar instance) {
    WeatherActionBar_MembersInjector.injectPushController(instance, pushControllerProvider.get());
    WeatherActionBar_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    WeatherActionBar_MembersInjector.injectConsentManager(instance, provideCompliantConsentManagerProvider.get());
    return instance;
  }

  /**
   * Only the location facade is set.
   */
  @CanIgnoreReturnValue
  private InjectionHelper injectInjectionHelper(InjectionHelper instance) {
    InjectionHelper_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
    return instance;
  }

  /**
   * Only the page fragment members; nothing of its own.
   */
  @CanIgnoreReturnValue
  private DialogFragmentSample injectDialogFragmentSample(DialogFragmentSample instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    return instance;
  }

  /**
   * Only the cached tourist region favorites are set.
   */
  @CanIgnoreReturnValue
  private TouristRegionSuggestion injectTouristRegionSuggestion(TouristRegionSuggestion instance) {
    TouristRegionSuggestion_MembersInjector.injectTouristRegionFavoriteBO(instance, provideRegionFavoriteBOProvider.get());
    return instance;
  }

  /**
   * After the base members it adds tracking, rating manager, favorites and ad-free controller.
   */
  @CanIgnoreReturnValue
  private TouristRegionDetailActivityController injectTouristRegionDetailActivityController(
      TouristRegionDetailActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    TouristRegionDetailActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    TouristRegionDetailActivityController_MembersInjector.injectRatingManager(instance, ratingManagerProvider.get());
    TouristRegionDetailActivityController_MembersInjector.injectMyFavoriteBo(instance, myFavoriteBOProvider.get());
    TouristRegionDetailActivityController_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
    return instance;
  }

  /**
   * Only the cached session manager is set.
   */
  @CanIgnoreReturnValue
  private AppSessionManagerInjectionHelper injectAppSessionManagerInjectionHelper(
      AppSessionManagerInjectionHelper instance) {
    AppSessionManagerInjectionHelper_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
    return instance;
  }

  /**
   * Entry BO and tracking preferences, the same objects the analytics adapter was built on.
   */
  @CanIgnoreReturnValue
  private AnalyticsHistoryActivity injectAnalyticsHistoryActivity(
      AnalyticsHistoryActivity instance) {
    AnalyticsHistoryActivity_MembersInjector.injectBo(instance, analyticsEntryBOProvider.get());
    AnalyticsHistoryActivity_MembersInjector.injectTrackingPreferences(instance, trackingPreferencesProvider.get());
    return instance;
  }

  /**
   * The same two objects as the history activity, through this activity's injector.
   */
  @CanIgnoreReturnValue
  private AnalyticsConfigActivity injectAnalyticsConfigActivity(AnalyticsConfigActivity instance) {
    AnalyticsConfigActivity_MembersInjector.injectBo(instance, analyticsEntryBOProvider.get());
    AnalyticsConfigActivity_MembersInjector.injectPreferences(instance, trackingPreferencesProvider.get());
    return instance;
  }

  /**
   * Onboarding tracking is new per injection; session preferences and privacy settings are cached.
   */
  @CanIgnoreReturnValue
  private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
    OnboardingFragment_MembersInjector.injectOnboardingTracking(instance, getOnboardingTracking());
    OnboardingFragment_MembersInjector.injectAppSessionPreferences(instance, provideAppSessionPreferencesProvider.get());
    OnboardingFragment_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
    return instance;
  }

  /**
   * CMP anonymous tracking, tracking, consent manager, experiment core and ad-free preferences,
   * all cached.
   */
  @CanIgnoreReturnValue
  private OnBoardingOptInFragment injectOnBoardingOptInFragment(OnBoardingOptInFragment instance) {
    OnBoardingOptInFragment_MembersInjector.injectCmpAnonymousTracking(instance, cMPAnonymousTrackingProvider.get());
    OnBoardingOptInFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    OnBoardingOptInFragment_MembersInjector.injectCompliantConsentManager(instance, provideCompliantConsentManagerProvider.get());
    OnBoardingOptInFragment_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    OnBoardingOptInFragment_MembersInjector.injectAdFreePreferences(instance, adFreePreferencesProvider.get());
    return instance;
  }

  /**
   * Only the compliant consent manager is set.
   */
  @CanIgnoreReturnValue
  private CmpPrivacySettingFragment injectCmpPrivacySettingFragment(
      CmpPrivacySettingFragment instance) {
    CmpPrivacySettingFragment_MembersInjector.injectCompliantConsentManager(instance, provideCompliantConsentManagerProvider.get());
    return instance;
  }

  /**
   * Both onboarding tracking and onboarding preferences are new per injection; the location
   * facade, privacy settings and session preferences are cached.
   */
  @CanIgnoreReturnValue
  private OnboardingBottomView injectOnboardingBottomView(OnboardingBottomView instance) {
    OnboardingBottomView_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
    OnboardingBottomView_MembersInjector.injectOnboardingTracking(instance, getOnboardingTracking());
    OnboardingBottomView_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
    OnboardingBottomView_MembersInjector.injectAppSessionPreferences(instance, provideAppSessionPreferencesProvider.get());
    OnboardingBottomView_MembersInjector.injectOnboardingPreferences(instance, getOnboardingPreferences());
    return instance;
  }

  /**
   * Only a new onboarding tracking object is set.
   */
  @CanIgnoreReturnValue
  private OnboardingPrivacyWebView injectOnboardingPrivacyWebView(
      OnboardingPrivacyWebView instance) {
    OnboardingPrivacyWebView_MembersInjector.injectOnboardingTracking(instance, getOnboardingTracking());
    return instance;
  }

  /**
   * Its privacy tracking slot receives the shared tracking interface.
   */
  @CanIgnoreReturnValue
  private AppPrivacyWebView injectAppPrivacyWebView(AppPrivacyWebView instance) {
    AppPrivacyWebView_MembersInjector.injectPrivacyTracking(instance, provideTrackingProvider.get());
    return instance;
  }

  /**
   * Session manager from the cache and new onboarding preferences.
   */
  @CanIgnoreReturnValue
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    OnboardingActivity_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
    OnboardingActivity_MembersInjector.injectOnboardingPreferences(instance, getOnboardingPreferences());
    return instance;
  }

  /**
   * Page fragment members, then the experiment core and context.
   */
  @CanIgnoreReturnValue
  private OptimizelyFragment injectOptimizelyFragment(OptimizelyFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    OptimizelyFragment_MembersInjector.injectOptimizely(instance, optimizelyCoreImplProvider.get());
    OptimizelyFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  /**
   * Only the five base-class members.
   */
  @CanIgnoreReturnValue
  private OptimizelyActivityController injectOptimizelyActivityController(
      OptimizelyActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * The registry, inventory, widget repair and notification channel init here are linked, because
   * the last three were built on the same cached registry; shop tracking is new per injection.
   */
  @CanIgnoreReturnValue
  private OnAppStartRegistry.InjectionHelper injectInjectionHelper2(
      OnAppStartRegistry.InjectionHelper instance) {
    OnAppStartRegistry_InjectionHelper_MembersInjector.injectRegistry(instance, onAppStartRegistryProvider.get());
    OnAppStartRegistry_InjectionHelper_MembersInjector.injectFactory(instance, privacySettingsInventoryProvider.get());
    OnAppStartRegistry_InjectionHelper_MembersInjector.injectWidgetRepair(instance, widgetRepairProvider.get());
    OnAppStartRegistry_InjectionHelper_MembersInjector.injectNotificationChannelInit(instance, notificationChannelInitProvider.get());
    OnAppStartRegistry_InjectionHelper_MembersInjector.injectBillingRepository(instance, billingRepositoryProvider.get());
    OnAppStartRegistry_InjectionHelper_MembersInjector.injectTracking(instance, getShopTracking());
    OnAppStartRegistry_InjectionHelper_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    OnAppStartRegistry_InjectionHelper_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    OnAppStartRegistry_InjectionHelper_MembersInjector.injectCompliantConsentManager(instance, provideCompliantConsentManagerProvider.get());
    return instance;
  }

  /**
   * Gives the receiver the same cached collection that BaseActivityInit was built with.
   */
  @CanIgnoreReturnValue
  private OnUpgradeReceiver injectOnUpgradeReceiver(OnUpgradeReceiver instance) {
    OnUpgradeReceiver_MembersInjector.injectConsumerContainer(instance, onUpgradeReceiverCollectionProvider.get());
    return instance;
  }

  /**
   * Only the cached global resolver is set.
   */
  @CanIgnoreReturnValue
  private MailUtils.InjectionHelper injectInjectionHelper3(MailUtils.InjectionHelper instance) {
    MailUtils_InjectionHelper_MembersInjector.injectResolver(instance, globalWidgetResolverProvider.get());
    return instance;
  }

  /**
   * Page fragment members, ProductPremium and a new shop tracking object.
   */
  @CanIgnoreReturnValue
  private FeatureVariantIconSetsFragment injectFeatureVariantIconSetsFragment(
      FeatureVariantIconSetsFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    FeatureVariantIconSetsFragment_MembersInjector.injectProductPremium(instance, productPremiumProvider.get());
    FeatureVariantIconSetsFragment_MembersInjector.injectShopTracking(instance, getShopTracking());
    return instance;
  }

  /**
   * After the base members it adds the ad-free controller.
   */
  @CanIgnoreReturnValue
  private FeatureActivityController injectFeatureActivityController(
      FeatureActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    FeatureActivityController_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
    return instance;
  }

  /**
   * Release notes tracking is new per injection; the rest are cached.
   */
  @CanIgnoreReturnValue
  private ReleaseNotesActivity injectReleaseNotesActivity(ReleaseNotesActivity instance) {
    ReleaseNotesActivity_MembersInjector.injectReleaseNotesTracking(instance, getReleaseNotesTracking());
    ReleaseNotesActivity_MembersInjector.injectReleaseNotesPreference(instance, releaseNotesPreferenceProvider.get());
    ReleaseNotesActivity_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    ReleaseNotesActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    ReleaseNotesActivity_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
    return instance;
  }

  /**
   * ProductPremium, voucher storage, store error storage and a new shop tracking object.
   */
  @CanIgnoreReturnValue
  private ShopFragment injectShopFragment(ShopFragment instance) {
    ShopFragment_MembersInjector.injectProductPremium(instance, productPremiumProvider.get());
    ShopFragment_MembersInjector.injectVoucherStorage(instance, voucherStorageProvider.get());
    ShopFragment_MembersInjector.injectErrorStorage(instance, playStoreErrorStorageProvider.get());
    ShopFragment_MembersInjector.injectShopTracking(instance, getShopTracking());
    return instance;
  }

  /**
   * Only the five base-class members.
   */
  @CanIgnoreReturnValue
  private ShopDebugController injectShopDebugController(ShopDebugController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Page fragment members, then context, billing debug, voucher storage, ProductPremium and
   * ad-free preferences, all cached and linked through the billing chain.
   */
  @CanIgnoreReturnValue
  private ShopDebugFragment injectShopDebugFragment(ShopDebugFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    ShopDebugFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    ShopDebugFragment_MembersInjector.injectRepoDebug(instance, billingRepoDebugProvider.get());
    ShopDebugFragment_MembersInjector.injectVoucherStorage(instance, voucherStorageProvider.get());
    ShopDebugFragment_MembersInjector.injectProductPremium(instance, productPremiumProvider.get());
    ShopDebugFragment_MembersInjector.injectAdFreePreferences(instance, adFreePreferencesProvider.get());
    return instance;
  }

  /**
   * Context and the cached fetch handler, shared with the network job and location service.
   */
  @CanIgnoreReturnValue
  private LocationFetchRetryJob injectLocationFetchRetryJob(LocationFetchRetryJob instance) {
    LocationFetchRetryJob_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    LocationFetchRetryJob_MembersInjector.injectLocationSearchHandler(instance, locationFetchHandlerProvider.get());
    return instance;
  }

  /**
   * The same two values as the retry job.
   */
  @CanIgnoreReturnValue
  private LocationFetchNetworkJob injectLocationFetchNetworkJob(LocationFetchNetworkJob instance) {
    LocationFetchNetworkJob_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    LocationFetchNetworkJob_MembersInjector.injectLocationSearchHandler(instance, locationFetchHandlerProvider.get());
    return instance;
  }

  /**
   * Only the five base-class members.
   */
  @CanIgnoreReturnValue
  private RadarPreferenceActivityController injectRadarPreferenceActivityController(
      RadarPreferenceActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Only privacy settings are set.
   */
  @CanIgnoreReturnValue
  private WeatherAdRequest injectWeatherAdRequest(WeatherAdRequest instance) {
    WeatherAdRequest_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
    return instance;
  }

  /**
   * Only the five base-class members.
   */
  @CanIgnoreReturnValue
  private AbTestPageActivityController injectAbTestPageActivityController(
      AbTestPageActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Default preferences and the cached experiment preferences.
   */
  @CanIgnoreReturnValue
  private ABTestPageFragment injectABTestPageFragment(ABTestPageFragment instance) {
    ABTestPageFragment_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
    ABTestPageFragment_MembersInjector.injectOptimizelyPreferences(instance, optimizelyPreferencesProvider.get());
    return instance;
  }

  /**
   * Search remote, push and general preferences and pollen regions; these are the same cached
   * objects myFavoriteBOProvider's factory received.
   */
  @CanIgnoreReturnValue
  private MyFavoriteBO injectMyFavoriteBO(MyFavoriteBO instance) {
    MyFavoriteBO_MembersInjector.injectSearchRemote(instance, searchRemoteProvider.get());
    MyFavoriteBO_MembersInjector.injectPushPreferences(instance, providesPushPreferencesProvider.get());
    MyFavoriteBO_MembersInjector.injectGeneralPreferences(instance, providesGeneralPreferencesProvider.get());
    MyFavoriteBO_MembersInjector.injectPollenRegionsBO(instance, pollenRegionsBOProvider.get());
    return instance;
  }

  /**
   * Only default preferences are set.
   */
  @CanIgnoreReturnValue
  private LocationQueryState injectLocationQueryState(LocationQueryState instance) {
    LocationQueryState_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Eight members, the forecast adapter's set without debug preferences.
   */
  @CanIgnoreReturnValue
  private ForecastItemAdapterMediumRectangle injectForecastItemAdapterMediumRectangle(
      ForecastItemAdapterMediumRectangle instance) {
    ForecastItemAdapterMediumRectangle_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
    ForecastItemAdapterMediumRectangle_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
    ForecastItemAdapterMediumRectangle_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ForecastItemAdapterMediumRectangle_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    ForecastItemAdapterMediumRectangle_MembersInjector.injectSkiDataProvider(instance, provideSkiDataProvider.get());
    ForecastItemAdapterMediumRectangle_MembersInjector.injectPollenForecastIntegration(instance, providesForecastIntegrationProvider.get());
    ForecastItemAdapterMediumRectangle_MembersInjector.injectAppSessionPreferences(instance, provideAppSessionPreferencesProvider.get());
    ForecastItemAdapterMediumRectangle_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Only the five base-class members.
   */
  @CanIgnoreReturnValue
  private ExperimentalPreferenceActivityController injectExperimentalPreferenceActivityController(
      ExperimentalPreferenceActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Only the five base-class members.
   */
  @CanIgnoreReturnValue
  private TalsanoTestPageActivityController injectTalsanoTestPageActivityController(
      TalsanoTestPageActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * App config controller and location, general and widget preferences; the wrapper injected
   * further below receives the same four values in another order.
   */
  @CanIgnoreReturnValue
  private TalsanoCore injectTalsanoCore(TalsanoCore instance) {
    TalsanoCore_MembersInjector.injectConfigController(instance, provideAppConfigControllerProvider.get());
    TalsanoCore_MembersInjector.injectLocationPreferences(instance, locationPreferencesProvider.get());
    TalsanoCore_MembersInjector.injectGeneralPreferences(instance, providesGeneralPreferencesProvider.get());
    TalsanoCore_MembersInjector.injectWidgetPreferences(instance, provideWidgetPreferencesProvider.get());
    return instance;
  }

  /**
   * Uses VideoAdUrlProvider's injector, so it receives the base class's four members, with a new
   * AdvertisementId per injection.
   */
  @CanIgnoreReturnValue
  private HMSVideoAdUrlProvider injectHMSVideoAdUrlProvider(HMSVideoAdUrlProvider instance) {
    VideoAdUrlProvider_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    VideoAdUrlProvider_MembersInjector.injectAdvertisementId(instance, getAdvertisementId());
    VideoAdUrlProvider_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
    VideoAdUrlProvider_MembersInjector.injectUsercentricsPreference(instance, usercentricsPreferenceProvider.get());
    return instance;
  }

  /**
   * Four members; the advertisement id is new per injection and the rest are cached.
   */
  @CanIgnoreReturnValue
  private VideoAdUrlProvider injectVideoAdUrlProvider(VideoAdUrlProvider instance) {
    VideoAdUrlProvider_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    VideoAdUrlProvider_MembersInjector.injectAdvertisementId(instance, getAdvertisementId());
    VideoAdUrlProvider_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
    VideoAdUrlProvider_MembersInjector.injectUsercentricsPreference(instance, usercentricsPreferenceProvider.get());
    return instance;
  }

  /**
   * CMP anonymous tracking, experiment core and compliant consent manager.
   */
  @CanIgnoreReturnValue
  private CmpNoConnectionFragment injectCmpNoConnectionFragment(CmpNoConnectionFragment instance) {
    CmpNoConnectionFragment_MembersInjector.injectCmpAnonymousTracking(instance, cMPAnonymousTrackingProvider.get());
    CmpNoConnectionFragment_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    CmpNoConnectionFragment_MembersInjector.injectCompliantConsentManager(instance, provideCompliantConsentManagerProvider.get());
    return instance;
  }

  /**
   * Only the five base-class members.
   */
  @CanIgnoreReturnValue
  private RatingTestPageActivityController injectRatingTestPageActivityController(
      RatingTestPageActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Only the rating config storage is set.
   */
  @CanIgnoreReturnValue
  private RatingTestPageFragment injectRatingTestPageFragment(RatingTestPageFragment instance) {
    RatingTestPageFragment_MembersInjector.injectRatingConfigStorage(instance, providesRatingConfigStorageProvider.get());
    return instance;
  }

  /**
   * Only the compliant consent manager is set.
   */
  @CanIgnoreReturnValue
  private UsercentricsConnectionJob injectUsercentricsConnectionJob(UsercentricsConnectionJob instance) {
    UsercentricsConnectionJob_MembersInjector.injectCompliantConsentManager(instance, provideCompliantConsentManagerProvider.get());
    return instance;
  }

  /**
   * The same four values as the core injector above: location preferences, app config controller,
   * widget and general preferences.
   */
  @CanIgnoreReturnValue
  private SmartlookWrapper injectSmartlookWrapper(SmartlookWrapper instance) {
    SmartlookWrapper_MembersInjector.injectLocationPreferences(instance, locationPreferencesProvider.get());
    SmartlookWrapper_MembersInjector.injectConfigController(instance, provideAppConfigControllerProvider.get());
    SmartlookWrapper_MembersInjector.injectWidgetPreferences(instance, provideWidgetPreferencesProvider.get());
    SmartlookWrapper_MembersInjector.injectGeneralPreferences(instance, providesGeneralPreferencesProvider.get());
    return instance;
  }

  /**
   * Only the five base-class members.
   */
  @CanIgnoreReturnValue
  private ConsentTestActivityController injectConsentTestActivityController(ConsentTestActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Page fragment members, then the consent preference and the context.
   */
  @CanIgnoreReturnValue
  private ConsentTestFragment injectConsentTestFragment(ConsentTestFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    ConsentTestFragment_MembersInjector.injectUsercentricsPreference(instance, usercentricsPreferenceProvider.get());
    ConsentTestFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  /**
   * Review helper and rating event tracking, both shared with RatingManager.
   */
  @CanIgnoreReturnValue
  private RatingAppStoreDialogFragment injectRatingAppStoreDialogFragment(RatingAppStoreDialogFragment instance) {
    RatingAppStoreDialogFragment_MembersInjector.injectInAppReviewHelper(instance, inAppReviewHelperProvider.get());
    RatingAppStoreDialogFragment_MembersInjector.injectTracking(instance, ratingEventTrackingProvider.get());
    return instance;
  }

  /**
   * The same two members as the injector above, through the other package's injector.
   */
  @CanIgnoreReturnValue
  private com.sysato.androidclient.rating.fragment.c.RatingAppStoreDialogFragment injectRatingAppStoreDialogFragment2(
      com.sysato.androidclient.rating.fragment.c.RatingAppStoreDialogFragment instance) {
    com.sysato.androidclient.rating.fragment.c.RatingAppStoreDialogFragment_MembersInjector.injectInAppReviewHelper(instance, inAppReviewHelperProvider.get());
    com.sysato.androidclient.rating.fragment.c.RatingAppStoreDialogFragment_MembersInjector.injectTracking(instance, ratingEventTrackingProvider.get());
    return instance;
  }

  /**
   * Device helper and rating event tracking.
   */
  @CanIgnoreReturnValue
  private RatingDialogFragmentFeedback injectRatingDialogFragmentFeedback(RatingDialogFragmentFeedback instance) {
    RatingDialogFragmentFeedback_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    RatingDialogFragmentFeedback_MembersInjector.injectTracking(instance, ratingEventTrackingProvider.get());
    return instance;
  }

  /**
   * The same two members as the feedback injector above, through the other package's injector.
   */
  @CanIgnoreReturnValue
  private com.sysato.androidclient.rating.fragment.c.RatingDialogFragmentFeedback injectRatingDialogFragmentFeedback2(
      com.sysato.androidclient.rating.fragment.c.RatingDialogFragmentFeedback instance) {
    com.sysato.androidclient.rating.fragment.c.RatingDialogFragmentFeedback_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    com.sysato.androidclient.rating.fragment.c.RatingDialogFragmentFeedback_MembersInjector.injectTracking(instance, ratingEventTrackingProvider.get());
    return instance;
  }

  /**
   * Only rating event tracking is set.
   */
  @CanIgnoreReturnValue
  private com.sysato.androidclient.rating.fragment.b.RatingDialogFragment injectRatingDialogFragment2(
      com.sysato.androidclient.rating.fragment.b.RatingDialogFragment instance) {
    com.sysato.androidclient.rating.fragment.b.RatingDialogFragment_MembersInjector.injectTracking(instance, ratingEventTrackingProvider.get());
    return instance;
  }

  /**
   * Only rating event tracking is set.
   */
  @CanIgnoreReturnValue
  private com.sysato.androidclient.rating.fragment.c.RatingDialogFragment injectRatingDialogFragment3(
      com.sysato.androidclient.rating.fragment.c.RatingDialogFragment instance) {
    com.sysato.androidclient.rating.fragment.c.RatingDialogFragment_MembersInjector.injectTracking(instance, ratingEventTrackingProvider.get());
    return instance;
  }

  /**
   * Device helper and rating event tracking.
   */
  @CanIgnoreReturnValue
  private RatingDialogFragment injectRatingDialogFragment(RatingDialogFragment instance) {
    RatingDialogFragment_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    RatingDialogFragment_MembersInjector.injectTracking(instance, ratingEventTrackingProvider.get());
    return instance;
  }

  /**
   * Empty body: a collection passed here is left unchanged; the cached one is built with its six
   * inputs by its factory.
   */
  @Override
  public void inject(OnUpgradeReceiverCollection upgradeReceiver) {
  }

  /**
   * Does nothing; the object keeps whatever fields it already had.
   */
  @Override
  public void inject(GeoConfigVariantStorage geoConfigVariantStorage) {
  }

  @Override
  public void inject(MyFavoriteRecyclerViewAdapter adapter) {
  }

  @Override
  public void inject(MaplyOverlayController mapPreviewAdapter) {
  }

  @Override
  public void inject(MediaRowAdapter mediaRowAdapter) {
  }

  @Override
  public void inject(LiveItemList liveItemList) {
  }

  /**
   * Empty; the cached video history is built from the context by its factory, so nothing is set
   * here.
   */
  @Override
  public void inject(VideoHistoryBO videoHistoryBO) {
  }

  /**
   * Empty; the cached pollen regions get the context through their factory at construction.
   */
  @Override
  public void inject(PollenRegionsBO pollenRegionsBO) {
  }

  /**
   * Empty; the cached privacy settings get the context through their factory.
   */
  @Override
  public void inject(PrivacySettings privacySettings) {
  }

  /**
   * Empty; the cached protocol handler receives its five inputs through its factory.
   */
  @Override
  public void inject(PrivacyProtocolHandler privacyProtocolHandler) {
  }

  @Override
  public void inject(WetterListPreference wetterListPreference) {
  }

  @Override
  public void inject(TestActivitiesFragment fragment) {
  }

  /**
   * Empty; the cached badge manager is built with the context, default preferences and Gson.
   */
  @Override
  public void inject(BadgeManager badgeManager) {
  }

  @Override
  public void inject(PersistBadgesAsyncTask persistBadgesAsyncTask) {
  }

  /**
   * Empty; the cached push preferences come from AppModule with the context and default
   * preferences.
   */
  @Override
  public void inject(PushPreferences pushPreferences) {
  }

  @Override
  public void inject(WarningSeekBarPreference warningSeekBarPreference) {
  }

  /**
   * Empty; the cached rating config storage comes from AppModule with default preferences.
   */
  @Override
  public void inject(RatingConfigStorage ratingConfigStorage) {
  }

  @Override
  public void inject(ShopNotificationService shopNotificationService) {
  }

  @Override
  public void inject(ExperimentalPreferenceFragment experimentalPreferenceFragment) {
  }

  @Override
  public void inject(RadarPreferenceFragment radarPreferenceFragment) {
  }

  @Override
  public void inject(TalsanoTestPageFragment surviFragment) {
  }

  /**
   * Empty; the cached global resolver is built with both resolvers and the context.
   */
  @Override
  public void inject(GlobalWidgetResolver factory) {
  }

  /**
   * Empty; the cached settings helper is built with the context, widget preferences and tracking.
   */
  @Override
  public void inject(WidgetSettingsHelper inject) {
  }

  @Override
  public void inject(RvUtils instance) {
  }

  @Override
  public void inject(LivecamRemoteDataLoader livecamRemoteDataLoader) {
  }

  @Override
  public void inject(OnBootReceiver onBootReceiver) {
  }

  /**
   * Collects module instances. Each setter rejects null through Preconditions.checkNotNull, and
   * calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private AppModule appModule;

    private AndroidModule androidModule;

    private WebserviceModule webserviceModule;

    private ContentModule contentModule;

    private MapperModule mapperModule;

    private PollenModule pollenModule;

    /**
     * Reached only through DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Required: build fails if this was never called.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional; build creates a new AndroidModule when it is unset.
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    /**
     * Required: build fails if this was never called.
     */
    public Builder webserviceModule(WebserviceModule webserviceModule) {
      this.webserviceModule = Preconditions.checkNotNull(webserviceModule);
      return this;
    }

    /**
     * Optional; build falls back to a new ContentModule.
     */
    public Builder contentModule(ContentModule contentModule) {
      this.contentModule = Preconditions.checkNotNull(contentModule);
      return this;
    }

    /**
     * Optional; build falls back to a new MapperModule.
     */
    public Builder mapperModule(MapperModule mapperModule) {
      this.mapperModule = Preconditions.checkNotNull(mapperModule);
      return this;
    }

    /**
     * Optional; build falls back to a new PollenModule.
     */
    public Builder pollenModule(PollenModule pollenModule) {
      this.pollenModule = Preconditions.checkNotNull(pollenModule);
      return this;
    }

    /**
     * Checks the two required modules, fills the four optional ones with no-argument instances and
     * creates a new component. Each call makes a separate component whose cached providers are not
     * shared with earlier ones, although the module objects held by this Builder are.
     */
    public AppComponent build() {
      // Preconditions.checkBuilderRequirement throws IllegalStateException when appModule was
      // never set, before any optional default is created.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // A default is created only when the field is unset; a module given through the setter is
      // used as it is.
      if (androidModule == null) {
        this.androidModule = new AndroidModule();
      }
      // The webservice module has no default; without it, build throws here.
      Preconditions.checkBuilderRequirement(webserviceModule, WebserviceModule.class);
      if (contentModule == null) {
        this.contentModule = new ContentModule();
      }
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      if (pollenModule == null) {
        this.pollenModule = new PollenModule();
      }
      // The constructor takes the modules in a different order than the setters; they are matched
      // by parameter position.
      return new DaggerAppComponent(appModule, androidModule, webserviceModule, contentModule, mapperModule, pollenModule);
    }
  }
}
