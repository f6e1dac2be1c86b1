/*
 * Declares the one Dagger component that builds the app's object graph from eight modules. It also
 * fills the @Inject fields and methods of objects that are created outside that graph. Dagger
 * generates the implementation at build time, by default as a class named DaggerAppComponent.
 * Callers get one component object and pass each target instance to the inject overload that
 * matches its declared type. Each overload returns nothing and changes its argument in place, so
 * injected members can be used only after that call. The @Singleton instances held by one
 * component object are the state that all its overloads share.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.EntryActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AppModule.class,
        AndroidModule.class,
        WebserviceModule.class,
        ContentModule.class,
        MapperModule.class,
        PollenModule.class,
        ViewModelModule.class,
        ServiceModule.class
})
public interface AppComponent {
    /**
     * Use this to inject a class field from its dependencies
     */
    void inject(BaseActivity activity);

    // Java chooses the overload from the argument's declared type, not its runtime class. If
    // EntryActivity extends BaseActivity, an instance held in a BaseActivity variable reaches the
    // method above and gets only the members that BaseActivity and its supertypes declare. Passed
    // with the EntryActivity type, it gets all of them. Following JSR-330, members declared in
    // supertypes are injected before those of the subclass.
    void inject(EntryActivity entryActivity);

    // Types are written with fully qualified names instead of imports. This changes nothing at run
    // time. It lets types that share a simple name in different packages sit side by side, as
    // several rating fragments further down do.
    void inject(com.sysato.androidclient.OnUpgradeReceiver onUpgradeReceiver);

    void inject(com.sysato.androidclient.OnUpgradeReceiverCollection onUpgradeReceiverCollection);

    // Each call resolves the bindings again. Injecting the same object twice overwrites its
    // fields: unscoped bindings supply fresh objects, and @Singleton bindings supply the same
    // ones.
    void inject(com.sysato.androidclient.WeatherActionBar actionBar);

    // A @Singleton instance injected here is the same as one seen by another caller only when the
    // same component object serves both calls.
    void inject(com.sysato.androidclient.WeatherApplication weatherApplication);

    void inject(com.sysato.androidclient.adfree.AdFreeInjectionHelper adFreeInjectionHelper);

    void inject(com.sysato.androidclient.ads.AdBannerVisibilityManager adBannerVisibilityManager);

    void inject(com.sysato.androidclient.ads.AdvertisementController advertisementController);

    void inject(com.sysato.androidclient.ads.WeatherAdRequest weatherAdRequest);

    // A nested type is named as Outer.Inner. Dagger writes each target's injector into that
    // target's own package. Its @Inject fields and methods may therefore be package-private, but
    // not private.
    void inject(com.sysato.androidclient.app.OnAppStartRegistry.InjectionHelper onAppStartInjectionHelper);

    void inject(com.sysato.androidclient.boarding.OnboardingActivity onboardingActivity);

    void inject(com.sysato.androidclient.boarding.OnboardingBottomView bottomView);

    void inject(com.sysato.androidclient.boarding.OnboardingFragment onboardingFragment);

    void inject(com.sysato.androidclient.boarding.OnboardingPrivacyWebView onboardingPrivacyWebView);

    void inject(com.sysato.androidclient.boarding.debug.OptimizelyActivityController optimizelyActivity);

    void inject(com.sysato.androidclient.boarding.debug.OptimizelyFragment optimizelyFragment);

    void inject(com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment onBoardingOptInFragment);

    void inject(com.sysato.androidclient.boarding.privacy.CmpNoConnectionFragment cmpNoConnectionFragment);

    void inject(com.sysato.androidclient.boarding.privacy.CmpPrivacySettingFragment cmpPrivacySettingFragment);

    void inject(com.sysato.androidclient.config.AppConfigController appConfigController);

    void inject(com.sysato.androidclient.config.AppConfigControllerInjectionHelper appConfigControllerInjectionHelper);

    void inject(com.sysato.androidclient.config.GeoConfigVariantStorage geoConfigVariantStorage);

    void inject(com.sysato.androidclient.content.NotImplementedActivityController notImplementedActivityController);

    void inject(com.sysato.androidclient.content.favorites.FavoriteLoaderActivity favoriteLoaderActivity);

    void inject(com.sysato.androidclient.content.favorites.FavoritesActivityController favoritesActivityController);

    void inject(com.sysato.androidclient.content.favorites.MyFavoriteRecyclerViewAdapter myFavoriteRecyclerViewAdapter);

    // If WrappedItemList is a subtype of ItemList, a WrappedItemList passed through an ItemList
    // variable reaches this overload, and its own members stay unset. The next overload fills them
    // only when it is called with the narrower type.
    void inject(com.sysato.androidclient.content.favorites.data.ItemList myFavoriteItemList);

    void inject(com.sysato.androidclient.content.favorites.data.impl.WrappedItemList wrappedItemList);

    void inject(com.sysato.androidclient.content.locationdetail.LocationDetailActivityController locationDetailController);

    void inject(com.sysato.androidclient.content.locationdetail.diagram.fragments.LocationDetailDiagramFragment locationDetailDiagramFragment);

    void inject(com.sysato.androidclient.content.locationdetail.list.LocationDetailListAdapter locationDetailListAdapter);

    void inject(com.sysato.androidclient.content.locationdetail.list.LocationDetailListFragment locationDetailListFragment);

    void inject(com.sysato.androidclient.content.locationoverview.LocationForecastActivityController locationForecastActivityController);

    void inject(com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment forecastFragment);

    void inject(com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapter forecastItemAdapter);

    void inject(com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapterMediumRectangle forecastItemAdapterMediumRectangle);

    // An object built with new outside Dagger keeps null in each @Inject field until it is passed
    // to its overload here. Any code that reads those fields before that call, including code in
    // its constructor, sees null.
    void inject(com.sysato.androidclient.content.locationoverview.forecast.ForecastWeatherViewModel forecastWeatherViewModel);

    void inject(com.sysato.androidclient.content.locationoverview.media.LivecamLocationFragment livecamLocationFragment);

    void inject(com.sysato.androidclient.content.locationoverview.media.VideosLocationFragment videosLocationFragment);

    void inject(com.sysato.androidclient.content.locationoverview.outlook.OutlookItemAdapter outlookItemAdapter);

    void inject(com.sysato.androidclient.content.locationoverview.radar.RadarMapPreviewFragment radarMapPreviewFragment);

    void inject(com.sysato.androidclient.content.locationoverview.tabsloader.LocationTabViewModel locationTabViewModel);

    void inject(com.sysato.androidclient.content.maply.MaplyController maplyController);

    void inject(com.sysato.androidclient.content.maply.MaplyOverlayController maplyOverlayController);

    void inject(com.sysato.androidclient.content.maply.data.MaplyRemoteDataSource maplyRemoteDataSource);

    void inject(com.sysato.androidclient.content.maply_support.MaplyActivityController maplyActivity);

    void inject(com.sysato.androidclient.content.maply_support.MaplyFragment maplyFragment);

    void inject(com.sysato.androidclient.content.media.MediaDescriptor mediaDescriptor);

    void inject(com.sysato.androidclient.content.media.MediaItemView mediaItemView);

    void inject(com.sysato.androidclient.content.media.MediaItemWrapperUtilityHolder holder);

    void inject(com.sysato.androidclient.content.media.MediaRowAdapter mediaRowAdapter);

    void inject(com.sysato.androidclient.content.media.favorites.LiveTipsAdapter liveTipsMediaRowAdapter);

    void inject(com.sysato.androidclient.content.media.favorites.LiveTipsGroup liveTipsGroup);

    void inject(com.sysato.androidclient.content.media.favorites.VideoTipsAdapter videoTipsMediaRowAdapter);

    void inject(com.sysato.androidclient.content.media.favorites.VideoTipsGroup videoTipsGroup);

    void inject(com.sysato.androidclient.content.media.live.LiveCategoryViewModel liveCategoryViewModel);

    void inject(com.sysato.androidclient.content.media.live.LiveItemList liveItemList);

    void inject(com.sysato.androidclient.content.media.live.LiveItemViewModel liveItemViewModel);

    void inject(com.sysato.androidclient.content.media.live.LiveLoaderActivity liveLoaderActivity);

    void inject(com.sysato.androidclient.content.media.live.LivecamMainActivityController livecamMainActivityController);

    void inject(com.sysato.androidclient.content.media.live.LivecamMainFragment livecamMainFragment);

    // The parameter name plays no part in injection. Only the parameter type picks which generated
    // injector runs, so a name that differs from the class it receives has no effect on what is
    // filled.
    void inject(com.sysato.androidclient.content.media.player.VeeplayActivity veeplayActivityController);

    void inject(com.sysato.androidclient.content.media.player.VeeplayAdsController veeplayAdsController);

    void inject(com.sysato.androidclient.content.media.player.VeeplayController veeplayController);

    void inject(com.sysato.androidclient.content.media.player.VeeplayLayoutController veeplayLayoutController);

    void inject(com.sysato.androidclient.content.media.player.VeeplayView veeplayView);

    void inject(com.sysato.androidclient.content.media.player.ads.HMSVideoAdUrlProvider hmsVideoAdUrlProvider);

    void inject(com.sysato.androidclient.content.media.player.ads.VideoAdUrlProvider videoAdUrlProvider);

    void inject(com.sysato.androidclient.content.media.player.views.RevolverOverlayView revolverOverlayView);

    void inject(com.sysato.androidclient.content.media.player.views.VeeplayLiveMetadataView veeplayLiveMetadataView);

    void inject(com.sysato.androidclient.content.media.player.views.VeeplayVideoMetadataView veeplayVideoMetadataView);

    void inject(com.sysato.androidclient.content.media.video.VideoHistoryBO videoHistoryBO);

    // A field typed Lazy<T> or Provider<T> receives a handle instead of the object, and creation
    // waits until get() is called. For an unscoped T, each Provider.get() builds a new object,
    // while a Lazy keeps the result of its first get().
    void inject(com.sysato.androidclient.content.media.video.VideoItemManager videoItemManager);

    void inject(com.sysato.androidclient.content.media.video.VideoItemViewModel videoItemViewModel);

    void inject(com.sysato.androidclient.content.media.video.VideoLoaderActivity videoLoaderActivity);

    void inject(com.sysato.androidclient.content.media.video.VideosActivityController videosActivityController);

    void inject(com.sysato.androidclient.content.media.video.VideosFragment videosFragment);

    void inject(com.sysato.androidclient.content.media.video.VideosFragmentDataSource videosFragmentDataSource);

    void inject(com.sysato.androidclient.content.netatmo.NetatmoSettingsActivityController netatmoActivityController);

    void inject(com.sysato.androidclient.content.netatmo.detail.DetailFragment netatmoDetailFragment);

    void inject(com.sysato.androidclient.content.netatmo.detail.NetatmoDetailActivityController netatmoDetailActivityController);

    void inject(com.sysato.androidclient.content.pollen.impl.HealthViewHolder healthViewHolder);

    void inject(com.sysato.androidclient.content.pollen.impl.PollenAdvertisementTestActivity pollenAdvertisementTestActivity);

    void inject(com.sysato.androidclient.content.pollen.impl.PollenDetailsActivityController pollenDetailsActivityController);

    void inject(com.sysato.androidclient.content.pollen.impl.PollenDetailsAdapter pollenDetailsAdapter);

    void inject(com.sysato.androidclient.content.pollen.impl.PollenDetailsFragment pollenDetailsFragment);

    void inject(com.sysato.androidclient.content.pollen.impl.PollenDetailsLoaderActivity pollenDetailsActivityController);

    void inject(com.sysato.androidclient.content.pollen.impl.PollenHintViewLayout pollenHintViewLayout);

    void inject(com.sysato.androidclient.content.pollen.impl.PollenPushSettingsActivityController pollenPushSettingsActivityController);

    void inject(com.sysato.androidclient.content.pollen.impl.PollenPushSettingsFragment pollenSettingsFragment);

    void inject(com.sysato.androidclient.content.pollen.impl.PollenPushTestActivity pollenPushTestActivity);

    void inject(com.sysato.androidclient.content.pollen.impl.PollenRegionsBO pollenRegionsBO);

    void inject(com.sysato.androidclient.content.pollen.impl.PollenSettingActivityController pollenActivityController);

    void inject(com.sysato.androidclient.content.pollen.impl.PollenSettingsFragment pollenInfoFragment);

    void inject(com.sysato.androidclient.content.pollen.impl.PollenTeaserItemView pollenTeaserItemView);

    void inject(com.sysato.androidclient.content.privacy.AppPrivacyWebView appPrivacyWebView);

    void inject(com.sysato.androidclient.content.privacy.ConsentTestActivityController consentTestActivityController);

    void inject(com.sysato.androidclient.content.privacy.ConsentTestFragment consentTestFragment);

    void inject(com.sysato.androidclient.content.privacy.PrivacyActivityController privacyActivity);

    // Within one object, JSR-330 order applies: fields are assigned before @Inject methods run. An
    // @Inject method can therefore read the injected fields of its own class.
    void inject(com.sysato.androidclient.content.privacy.PrivacySettings privacySettings);

    void inject(com.sysato.androidclient.content.privacy.PrivacySettingsActivityController privacySettingsActivityController);

    void inject(com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsConnectionJob usercentricsConnectionJob);

    void inject(com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolHandler privacyProtocolHandler);

    void inject(com.sysato.androidclient.content.releasenotes.ReleaseNotesActivity releaseNotesActivity);

    void inject(com.sysato.androidclient.content.report.ReportFragment reportFragment);

    void inject(com.sysato.androidclient.content.report.ReportOverviewActivityController reportOverviewActivityController);

    void inject(com.sysato.androidclient.content.report.ReportPagesController reportPagesController);

    void inject(com.sysato.androidclient.content.report.ReportViewModel reportViewModel);

    void inject(com.sysato.androidclient.content.search.LocationSuggestionActivityController locationSuggestionActivityController);

    void inject(com.sysato.androidclient.content.search.SearchActivityController searchActivityController);

    // A type that the platform creates through a no-argument constructor cannot take dependencies
    // as constructor parameters. Members injection through an overload like this is how such
    // objects receive them, after construction.
    void inject(com.sysato.androidclient.content.search.SuggestionContentProvider suggestionContentProvider);

    void inject(com.sysato.androidclient.content.settings.ConfirmDeleteLocationsDialogFragment confirmDeleteLocationsDialogFragment);

    void inject(com.sysato.androidclient.content.settings.SettingsActivityController settingsActivityController);

    void inject(com.sysato.androidclient.content.settings.SettingsFragment settingsFragment);

    void inject(com.sysato.androidclient.content.settings.WetterListPreference wetterListPreference);

    void inject(com.sysato.androidclient.content.settings.advanced.AdvancedSettingsActivityController advancedSettingsActivityController);

    void inject(com.sysato.androidclient.content.settings.advanced.AdvancedSettingsFragment advancedSettingsFragment);

    void inject(com.sysato.androidclient.content.settings.advanced.TestActivitiesActivityController testActivitiesActivityController);

    void inject(com.sysato.androidclient.content.settings.advanced.TestActivitiesFragment testActivitiesFragment);

    void inject(com.sysato.androidclient.content.tourist.TouristRegionDetailActivityController touristRegionDetailActivityController);

    void inject(com.sysato.androidclient.content.tourist.TouristRegionSuggestion touristRegionSuggestion);

    void inject(com.sysato.androidclient.content.tourist.TouristRegionSuggestionActivityController touristRegionSuggestionActivityController);

    void inject(com.sysato.androidclient.content.voucher.FeatureActivityController featureActivityController);

    void inject(com.sysato.androidclient.content.voucher.VoucherActiveController voucherActiveController);

    void inject(com.sysato.androidclient.content.voucher.VoucherActivityController voucherActivityController);

    void inject(com.sysato.androidclient.content.warning.LocationWarningViewModel locationWarningViewModel);

    void inject(com.sysato.androidclient.content.warning.LocationWarningsActivityController locationWarningsActivityController);

    void inject(com.sysato.androidclient.content.warning.WarningItemController warningItemController);

    void inject(com.sysato.androidclient.content.warning.WarningReportFragment warningReportFragment);

    void inject(com.sysato.androidclient.content.warning.WarningsPagesController warningsPagesController);

    void inject(com.sysato.androidclient.content.webapp.WebAppContentActivityController webAppFragment);

    void inject(com.sysato.androidclient.content.webapp.WebAppFragment wetterbaseAppFragment);

    void inject(com.sysato.androidclient.content.webviews.WebViewController webViewController);

    void inject(com.sysato.androidclient.dataservices.RwdsInfoActivityController rwdsInfoActivityController);

    void inject(com.sysato.androidclient.dataservices.RwdsInfoFragment rwdsInfoFragment);

    void inject(com.sysato.androidclient.debug.DiagramTestActivity diagramTestActivity);

    void inject(com.sysato.androidclient.debug.TestLocationActivityController testLocationActivityController);

    void inject(com.sysato.androidclient.debug.TestLocationsFragment testLocationsFragment);

    void inject(com.sysato.androidclient.debug.WidgetTestActivity widgetTestActivity);

    void inject(com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory deepLinkResolverFactory);

    void inject(com.sysato.androidclient.deeplink.resolver.HybridResolver hybridResolver);

    void inject(com.sysato.androidclient.deeplink.resolver.LocationResolver locationResolver);

    void inject(com.sysato.androidclient.favorites.MyFavoriteBO myFavoriteBO);

    void inject(com.sysato.androidclient.features.implementations.weathericons.FeatureVariantIconSetsFragment featureVariantIconSetsFragment);

    void inject(com.sysato.androidclient.geo.GeoInfoActivityController geoInfoActivityController);

    void inject(com.sysato.androidclient.geo.GeoInfoFragment geoInfoFragment);

    void inject(com.sysato.androidclient.location.InjectionHelper locationInjectionHelper);

    void inject(com.sysato.androidclient.location.LocationFetchNetworkJob locationFetchNetworkJob);

    void inject(com.sysato.androidclient.location.LocationFetchRetryJob locationFetchRetryJob);

    void inject(com.sysato.androidclient.location.LocationQueryState locationQueryState);

    void inject(com.sysato.androidclient.location.LocationService locationService);

    void inject(com.sysato.androidclient.navigation.BadgeManager badgeManager);

    void inject(com.sysato.androidclient.navigation.BadgeViewLayoutListener badgeViewLayoutListener);

    void inject(com.sysato.androidclient.navigation.DefaultItemController defaultItemController);

    void inject(com.sysato.androidclient.navigation.FavoriteLocationNavigationItemController favoriteLocationNavigationItemController);

    void inject(com.sysato.androidclient.navigation.NavigationDrawerFragment navigationDrawerFragment);

    void inject(com.sysato.androidclient.navigation.NavigationItemHelper navigationItemHelper);

    void inject(com.sysato.androidclient.navigation.rwds.PersistBadgesAsyncTask persistBadgesAsyncTask);

    void inject(com.sysato.androidclient.navigation.rwds.RwdsMenuController rwdsMenuController);

    void inject(com.sysato.androidclient.navigation.spinner.ActionBarLocationSpinnerController actionBarLocationSpinnerController);

    void inject(com.sysato.androidclient.netatmo.NetatmoBO netatmoUtils);

    void inject(com.sysato.androidclient.optimizely.ABTestPageFragment abTestPageFragment);

    void inject(com.sysato.androidclient.optimizely.AbTestPageActivityController abTestPageActivityController);

    void inject(com.sysato.androidclient.optimizely.rating.RatingTestPageActivityController ratingTestPageActivityController);

    void inject(com.sysato.androidclient.optimizely.rating.RatingTestPageFragment ratingTestPageFragment);

    void inject(com.sysato.androidclient.push.LocationPushSettingsActivityController controller);

    void inject(com.sysato.androidclient.push.LocationPushSettingsFragment fragment);

    void inject(com.sysato.androidclient.push.LocationsPushSettingsActivityController controller);

    void inject(com.sysato.androidclient.push.PushDiagnosticFragment pushDiagnosticFragment);

    void inject(com.sysato.androidclient.push.PushDiagnosticsActivityController pushDiagnosticsActivityController);

    void inject(com.sysato.androidclient.push.PushMessageWrapper wrapper);

    void inject(com.sysato.androidclient.push.PushPreferences pushReceiveOfflinePreference);

    void inject(com.sysato.androidclient.push.PushSettingsActivityController pushSettingsActivityController);

    void inject(com.sysato.androidclient.push.PushSettingsFragment pushSettingsFragment);

    void inject(com.sysato.androidclient.push.WarnLocationsPushSettingsFragment fragment);

    void inject(com.sysato.androidclient.push.WarningLevelsSettingsActivityController controller);

    void inject(com.sysato.androidclient.push.WarningLevelsSettingsFragment fragment);

    void inject(com.sysato.androidclient.push.WarningPreferenceBase warningPreferenceBase);

    void inject(com.sysato.androidclient.push.WarningSeekBarPreference warningSeekBarPreference);

    void inject(com.sysato.androidclient.rating.RatingConfigStorage wetterRateUsScreenConfigStorage);

    void inject(com.sysato.androidclient.rating.RatingManager wetterRateUsScreenManager);

    void inject(com.sysato.androidclient.rating.fragment.RatingAppStoreDialogFragment ratingAppStoreDialogFragment);

    // The b, c and d packages each hold a class with the same simple name, and the fully qualified
    // parameter types keep these overloads distinct. Java rejects two inject methods with the same
    // parameter type, so each target type can appear only once in this interface.
    void inject(com.sysato.androidclient.rating.fragment.b.RatingDialogFragment ratingDialogFragment);

    void inject(com.sysato.androidclient.rating.fragment.b.RatingDialogFragmentFeedback ratingDialogFragmentFeedback);

    void inject(com.sysato.androidclient.rating.fragment.c.RatingAppStoreDialogFragment ratingAppStoreDialogFragment);

    void inject(com.sysato.androidclient.rating.fragment.c.RatingDialogFragment ratingDialogFragment);

    void inject(com.sysato.androidclient.rating.fragment.c.RatingDialogFragmentFeedback ratingDialogFragmentFeedback);

    void inject(com.sysato.androidclient.rating.fragment.d.RatingDialogFragment ratingDialogFragment);

    void inject(com.sysato.androidclient.refactor.models.CurrentWeatherViewModel currentWeatherViewModel);

    void inject(com.sysato.androidclient.session.AppSessionManagerInjectionHelper appSessionManagerInjectionHelper);

    void inject(com.sysato.androidclient.shop.ShopActivityController shopActivityController);

    void inject(com.sysato.androidclient.shop.ShopDebugController shopDebugActivityController);

    void inject(com.sysato.androidclient.shop.ShopDebugFragment shopDebugFragment);

    void inject(com.sysato.androidclient.shop.ShopFragment shopFragment);

    void inject(com.sysato.androidclient.shop.notify.ShopNotificationService shopNotificationService);

    void inject(com.sysato.androidclient.snow.debug.SkiDebugInfoActivityController skiDebugInfoActivityController);

    void inject(com.sysato.androidclient.snow.debug.SkiDebugInfoFragment skiDebugInfoFragment);

    void inject(com.sysato.androidclient.snow.hint.SkiAreaHintEvaluator skiAreaHintEvaluator);

    void inject(com.sysato.androidclient.snow.hint.SkiAreaHintViewLayout debugHintViewLayout);

    void inject(com.sysato.androidclient.snow.ui.SkiModuleViewHolder skiModuleViewHolder);

    // A @Singleton binding is built lazily, on the first request for it. The first inject call
    // that needs it pays the construction cost on the calling thread. Later calls on the same
    // component object get the stored instance.
    void inject(com.sysato.androidclient.tracking.AdjustTracking adjustTracking);

    void inject(com.sysato.androidclient.tracking.ExperimentalPreferenceActivityController experimentalPreferenceController);

    void inject(com.sysato.androidclient.tracking.ExperimentalPreferenceFragment experimentalPreferenceFragment);

    void inject(com.sysato.androidclient.tracking.RadarPreferenceActivityController radarPreferenceActivity);

    void inject(com.sysato.androidclient.tracking.RadarPreferenceFragment radarPreferenceFragment);

    void inject(com.sysato.androidclient.tracking.SmartlookWrapper smartlookWrapper);

    void inject(com.sysato.androidclient.tracking.talsano.TalsanoCore talsanoCore);

    void inject(com.sysato.androidclient.tracking.talsano.TalsanoTestPageActivityController activityController);

    void inject(com.sysato.androidclient.tracking.talsano.TalsanoTestPageFragment fragment);

    void inject(com.sysato.androidclient.tracking.testing.AnalyticsConfigActivity analyticsConfigActivity);

    void inject(com.sysato.androidclient.tracking.testing.AnalyticsHistoryActivity analyticsHistoryActivity);

    void inject(com.sysato.androidclient.user.UserPropertyProvider userPropertyProvider);

    void inject(com.sysato.androidclient.utils.MailUtils.InjectionHelper mailUtilsInjectionHelper);

    void inject(com.sysato.androidclient.views.InfoItemView infoItemView);

    void inject(com.sysato.androidclient.views.UiTestsActivityController abTestPageActivityController);

    void inject(com.sysato.androidclient.views.UiTestsFragment uiTestsFragment);

    void inject(com.sysato.androidclient.views.WarningTimelineView warningTimelineView);

    void inject(com.sysato.androidclient.views.dialog.sample.DialogFragmentSample dialogFragmentSample);

    // A bare null literal passed to inject does not compile, because it fits every overload
    // equally and none is more specific.
    void inject(com.sysato.androidclient.widgets.GlobalWidgetResolver globalWidgetResolver);

    // Each provider class gets its own overload because the generated injector is fixed by the
    // exact parameter type. If these classes share a supertype, an overload for that supertype
    // alone would leave the members declared on each provider unset.
    void inject(com.sysato.androidclient.widgets.WetterWidgetProvider2x1 wetterWidgetProvider2x1);

    void inject(com.sysato.androidclient.widgets.WetterWidgetProvider4x1 wetterWidgetProvider4x1);

    void inject(com.sysato.androidclient.widgets.WetterWidgetProvider4x2 wetterWidgetProvider4x2);

    void inject(com.sysato.androidclient.widgets.WetterWidgetProviderResizable wetterWidgetProviderResizable);

    void inject(com.sysato.androidclient.widgets.WidgetDebugFragment widgetInfoFragment);

    void inject(com.sysato.androidclient.widgets.WidgetDebugInfoActivityController widgetDebugInfoActivityController);

    void inject(com.sysato.androidclient.widgets.WidgetFixHelper widgetFixHelper);

    void inject(com.sysato.androidclient.widgets.WidgetInfoActivityController wetterWidgetInfoActivityController);

    void inject(com.sysato.androidclient.widgets.WidgetInfoFragment wetterWidgetInfoFragment);

    void inject(com.sysato.androidclient.widgets.WidgetNetworkUpdateJob wetterWidgetFallbackUpdateJobIntentService);

    void inject(com.sysato.androidclient.widgets.WidgetUpdateJob wetterWidgetUpdateJobIntentService);

    void inject(com.sysato.androidclient.widgets.general.WidgetSettingsActivity widgetSettingsActivity);

    void inject(com.sysato.androidclient.widgets.general.WidgetSettingsColorActivity widgetSettingsColorActivity);

    void inject(com.sysato.androidclient.widgets.general.WidgetSettingsHelper widgetSettingsHelper);

    void inject(com.sysato.androidclient.widgets.general.builder.RvUtils rvUtils);

    // An overload can take an abstract class or an interface. Its generated injector is fixed at
    // build time and never looks at the runtime class, so it sets only the @Inject members that
    // the named type declares or inherits.
    void inject(com.sysato.androidclient.widgets.general.builder.WidgetBuilderAbstract wearBaseWidgetBuilder);

    void inject(com.sysato.androidclient.widgets.general.builder.WidgetBuilderResizable widgetBuilderResizable);

    void inject(com.sysato.androidclient.widgets.livecam.LivecamRemoteDataLoader livecamRemoteDataLoader);

    void inject(com.sysato.androidclient.widgets.livecam.LivecamWidgetBuilder livecamWidgetBuilder);

    void inject(com.sysato.androidclient.widgets.livecam.LivecamWidgetProvider widgetLivecamProvider);

    void inject(com.sysato.androidclient.widgets.livecam.WidgetSettingsLivecamActivity widgetSettingsLivecamActivity);

    void inject(com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChooseLivecamActivity chooseLivecamActivity);

    void inject(com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChooseRegionActivity chooseRegionActivity);

    void inject(com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChosenLivecamsActivity widgetSettingsChosenLivecamsActivity);

    void inject(com.sysato.androidclient.widgets.neu.WidgetInventory widgetInventory);

    // A dependency cycle among the bindings reached from any target here fails the build. The
    // cycle has to be broken with a Provider or Lazy field before the component compiles.
    void inject(com.sysato.androidclient.widgets.switchable.WidgetSwitchLocationBroadcastReceiver wetterWidgetSwitchLocationBroadcastReceiver);

    void inject(com.sysato.androidclient.widgets.update.ConnectivityChangedReceiver connectivityChangedReceiver);

    void inject(com.sysato.androidclient.widgets.update.DeviceIdleReceiver wetterWidgetDeviceIdleReceiver);

    void inject(com.sysato.androidclient.widgets.update.OnBootReceiver wetterWidgetOnBootReceiver);

    void inject(com.sysato.androidclient.widgets.update.UserPresentReceiver wetterWidgetUserPresentReceiver);

    void inject(com.sysato.androidclient.widgets.update.WeatherService weatherService);

    void inject(com.sysato.androidclient.widgets.update.WidgetManualUpdateBroadcastReceiver wetterWidgetManualUpdateBroadcastReceiver);

    void inject(com.sysato.androidclient.widgets.update.WidgetUpdateHistoryActivity wetterWidgetUpdateHistoryActivity);

    // These targets live outside the androidclient package tree. Their injectors are still
    // generated in their own packages, so the same rule holds: injected members must not be
    // private.
    void inject(com.sysato.wcomlocate.core.dispatch.DispatchNowJob dispatchNowJob);

    void inject(com.sysato.wcomlocate.core.dispatch.DispatchPeriodicJob dispatchPeriodicJob);

    // A new type with @Inject fields gets those fields filled only after an overload for it is
    // added here and called. Adding the overload also makes Dagger check, at build time, that
    // every one of its injected members has a binding in the listed modules.
    void inject(com.sysato.wcomlocate.core.fetch.LocationTaskService locationTaskService);
}
