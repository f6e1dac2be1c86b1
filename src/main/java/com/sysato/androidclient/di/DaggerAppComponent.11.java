package com.sysato.androidclient.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.sysato.ads.adrequest.MockAdRequestManager;
import com.sysato.ads.bidders.AmazonBidderManager;
import com.sysato.ads.bidders.BiddersManager;
import com.sysato.ads.bidders.CriteoBidderManager;
import com.sysato.ads.interstitial.GoogleInterstitialAdManager;
import com.sysato.androidclient.OnUpgradeReceiverCollection;
import com.sysato.androidclient.app.OnAppStartRegistry;
import com.sysato.androidclient.boarding.OnboardingPreferences;
import com.sysato.androidclient.boarding.OnboardingTracking;
import com.sysato.androidclient.content.ContentControllerFactory;
import com.sysato.androidclient.content.locationdetail.LocationDetailRefreshRequestHandler;
import com.sysato.androidclient.content.locationoverview.forecast.viewmodel.LocationForecastViewModel;
import com.sysato.androidclient.content.pollen.impl.PollenPreferences;
import com.sysato.androidclient.content.privacy.PrivacySettingsInventory;
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolHandler;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributeNotificationCenterActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesGenericWebViewActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesInAppMessageActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesLiveLoaderActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesLocationSearchActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesMainActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesOnboardingActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesOnboardingActivityNew;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesPollenDetailsLoaderActivity;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesLivecamWidgetProvider;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesLivecamLocationFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesLivecamMainFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesLocationDetailDiagramFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesLocationDetailListFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesLocationPushSettingsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesNavigationDrawerFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesNotificationPermissionFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesOnBoardingOptInFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesOnboardingFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesOnboardingImprintFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesOnboardingPrivacyFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesPollenFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesPollenSettingsFragment;
import com.sysato.androidclient.features.ProductFeatures;
import com.sysato.androidclient.location.LocationFacadeImpl;
import com.sysato.androidclient.notifications.NotificationChannelInit;
import com.sysato.androidclient.notifications.NotificationManager;
import com.sysato.androidclient.notifications.NotificationStorage;
import com.sysato.androidclient.permission.LocationPermissionManager;
import com.sysato.androidclient.permission.LocationSettingsManager;
import com.sysato.androidclient.tracking.PremiumAnalyticsManager;
import com.sysato.androidclient.user.PremiumPropertyProvider;
import com.sysato.androidclient.widgets.GeneralWidgetNavigatorImpl;
import com.sysato.androidclient.widgets.LivecamWidgetNavigatorImpl;
import com.sysato.anonymous.AnonymousTracking;
import com.sysato.anonymous.CMPAnonymousTracking;
import com.sysato.billing.error.BillingErrorPersistence;
import com.sysato.billing.preferences.BillingProductPersistence;
import com.sysato.billing.preferences.BillingPurchasePersistence;
import com.sysato.billing.preferences.PremiumPersistence;
import com.sysato.billing.repository.GooglePurchaseVerification;
import com.sysato.billing.repository.premium.PremiumRepository;
import com.sysato.billing.service.BillingService;
import com.sysato.billing.service.GoogleBillingConnectionProvider;
import com.sysato.billing.service.GoogleBillingLifecycleObserver;
import com.sysato.billing.service.GoogleBillingUpdateListener;
import com.sysato.data.api.adex.AdexTrackingService;
import com.sysato.data.api.matlocq.CategoriesApi;
import com.sysato.data.api.matlocq.CharlieApi;
import com.sysato.data.api.matlocq.ConfigurationApi;
import com.sysato.data.api.matlocq.SearchApi;
import com.sysato.data.api.matlocq.infrastructure.ApiClient;
import com.sysato.data.database.AppDatabase;
import com.sysato.data.database.favorite.FavoriteDao;
import com.sysato.data.datasource.livecamwidgetsettings.LivecamWidgetSettingsDataSourceImpl;
import com.sysato.data.datasource.pollenregion.PollenRegionsDataSourceImpl;
import com.sysato.data.datasource.privacy.PrivacyProtocolEntryDataSourceImpl;
import com.sysato.data.interfaces.GeneralPreferences;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.preferences.PollenPersistence;
import com.sysato.data.preferences.appsettings.AppSettingsManager;
import com.sysato.data.repository.charlie.CharlieRepository;
import com.sysato.data.repository.menu.MenuRepository;
import com.sysato.data.repository.pollen.PollenRepository;
import com.sysato.data.service.categories.CategoriesService;
import com.sysato.data.service.charlie.CharlieService;
import com.sysato.data.service.configuration.ConfigurationService;
import com.sysato.data.service.health.HealthServiceImpl;
import com.sysato.data.service.infoitems.InfoItemsServiceImpl;
import com.sysato.data.service.livecam.LivecamServiceImpl;
import com.sysato.data.service.location.LocationApiServiceImpl;
import com.sysato.data.service.metrics.MetricsServiceImpl;
import com.sysato.data.service.playlist.PlaylistServiceImpl;
import com.sysato.data.service.premium.PremiumApiServiceImpl;
import com.sysato.data.service.remoteconfig.geoconfig.GeoConfigService;
import com.sysato.data.service.remoteconfig.preroll.PreRollConfigService;
import com.sysato.data.service.search.googleplace.GooglePlaceServiceImpl;
import com.sysato.data.util.HeaderManager;
import com.sysato.location.geocoder.LocationGeocoder;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.location.legacy.LocationQueryState;
import com.sysato.location.legacy.PermissionChecker;
import com.sysato.location.repository.LocationRepository;
import com.sysato.location.service.GoogleFusedLocationService;
import com.sysato.location.wcomlocate.core.GeoLocationService;
import com.sysato.location.wcomlocate.core.OnDemandGeoLocationManager;
import com.sysato.notification.moengage.MoengageManager;
import com.sysato.shared.content.media.MediaTeaserSizeCalculator;
import com.sysato.shared.helper.EnvironmentHelper;
import com.sysato.shared.privacy.PrivacySettings;
import com.sysato.shared.service.remoteconfig.AdSettingsService;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.session.AppSessionManager;
import com.sysato.shared.util.DayTimeUtils;
import com.sysato.shared.util.NetworkConnectionLiveData;
import com.sysato.tracking.adex.AdexTracking;
import com.sysato.tracking.firebase.AnalyticsTracking;
import com.sysato.tracking.session.AppSessionTracking;
import com.sysato.widget.GlobalWidgetResolverImpl;
import com.sysato.widget.general.GeneralWidgetInstanceLocationAware_Factory;
import com.sysato.widget.general.GeneralWidgetNavigator;
import com.sysato.widget.general.GeneralWidgetRepair;
import com.sysato.widget.general.GeneralWidgetResolver;
import com.sysato.widget.general.builder.modular.ModularWidgetInflaterFactory;
import com.sysato.widget.general.builder.modular.uicomponent.HeaderUiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.HeaderViewFactory;
import com.sysato.widget.general.builder.modular.uicomponent.InfoItemViewFactory;
import com.sysato.widget.livecam.LivecamWidgetFactory;
import com.sysato.widget.livecam.LivecamWidgetInstanceImpl_Factory;
import com.sysato.widget.livecam.LivecamWidgetResolver;
import com.sysato.widget.livecam.builder.LivecamWidgetBuilder;
import com.sysato.widget.livecam.settings.LivecamWidgetSettingsHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * The suppression covers the whole class, so nothing added here will warn about unchecked casts or
 * raw types either; removing it changes warnings only, not behavior.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
@DaggerGenerated
public final class DaggerAppComponent {
    // A private static nested class: nothing outside DaggerAppComponent can name it, and it keeps
    // no reference to an outer instance. It implements AppComponent by holding one field per
    // binding. No field has an initializer, so each stays null until it is assigned, and calling
    // get() on one that is read too early throws NullPointerException. The fields hold Providers
    // rather than objects, so each dependent asks for its instance when it needs it. Whether get()
    // returns a shared or a fresh instance depends on the scope of the binding, not on these
    // declarations.
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Application and Context are two separate bindings with separate fields, so code that
         * asks for a Context is served by provideContextProvider, not this one.
         */
        private Provider<Application> provideAppProvider;

        private Provider<Context> provideContextProvider;

        private Provider<NotificationChannelInit> notificationChannelInitProvider;

        private Provider<OnUpgradeReceiverCollection> onUpgradeReceiverCollectionProvider;

        private Provider<OnAppStartRegistry> onAppStartRegistryProvider;

        private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

        private Provider<AppSessionPreferences> provideAppSessionPreferencesProvider;

        private Provider<AppDatabase> provideDatabaseProvider;

        /**
         * The type is written with its full package even though PollenPersistence is also
         * imported. Both name the same class, so moving that class means updating the import and
         * this declaration alike.
         */
        private Provider<com.sysato.data.preferences.PollenPersistence> pollenPersistenceProvider;

        private Provider<GoogleBillingUpdateListener> googleBillingUpdateListenerProvider;

        private Provider<GoogleBillingConnectionProvider> googleBillingConnectionProvider;

        private Provider<LocationRepository> locationRepositoryProvider;

        private Provider<LocationApiServiceImpl> locationApiServiceImplProvider;

        private Provider<EnvironmentHelper> provideEnvironmentHelperProvider;

        private Provider<AppSessionManager> provideAppSessionManagerProvider;

        /**
         * Fully qualified although HeaderManager is imported; both refer to the same type.
         */
        private Provider<com.sysato.data.util.HeaderManager> headerManagerProvider;

        /**
         * Fully qualified although GeneralPreferences is imported; both refer to the same type.
         */
        private Provider<com.sysato.data.interfaces.GeneralPreferences> provideGeneralPreferencesProvider;

        /**
         * The $data_weatherRelease part of the name follows the way Kotlin names an internal
         * member after its module. Renaming that module changes this field's name.
         */
        private Provider<FavoriteDao> provideFavoriteDao$data_weatherReleaseProvider;

        private Provider<DayTimeUtils> provideDayTimeUtilsProvider;

        /**
         * Fully qualified although AppSettingsManager is imported; both refer to the same type.
         */
        private Provider<com.sysato.data.preferences.appsettings.AppSettingsManager> provideAppSettingsManagerProvider;

        private Provider<ProductFeatures> productFeaturesProvider;

        /**
         * Unlike the other fully qualified types here, ConsentManager has no import, so this
         * declaration is the only place in the class that names its package.
         */
        private Provider<com.sysato.androidclient.content.privacy.consentmanager.ConsentManager> provideCompliantConsentManagerProvider;

        private Provider<LocationPermissionManager> locationPermissionManagerProvider;

        private Provider<LocationPreferences> locationPreferencesProvider;

        private Provider<LocationSettingsManager> locationSettingsManagerProvider;

        private Provider<PremiumPersistence> premiumPersistenceProvider;

        private Provider<BillingProductPersistence> provideBillingProductPersistenceProvider;

        private Provider<BillingPurchasePersistence> provideBillingPurchasePersistenceProvider;

        private Provider<BillingErrorPersistence> provideBillingErrorPersistenceProvider;

        private Provider<PremiumPropertyProvider> premiumPropertyProvider;

        private Provider<AppSessionTracking> provideAppSessionTrackingProvider;

        private Provider<AdexTracking> provideAdexTrackingProvider;

        private Provider<PremiumAnalyticsManager> premiumAnalyticsManagerProvider;

        private Provider<AnalyticsTracking> provideAnalyticsTrackingProvider;

        private Provider<NetworkConnectionLiveData> networkConnectionLiveDataProvider;

        /**
         * CMPAnonymousTracking and AnonymousTracking are requested through separate providers, so
         * code that needs one of these types goes through its own field.
         */
        private Provider<CMPAnonymousTracking> provideCMPAnonymousTrackingProvider;

        private Provider<AnonymousTracking> provideAnonymousTrackingProvider;

        private Provider<ConfigurationService> provideConfigurationServiceProvider;

        private Provider<FeatureToggleService> provideFeatureToggleServiceProvider;

        private Provider<MetricsServiceImpl> metricsServiceImplProvider;

        private Provider<PermissionChecker> permissionCheckerProvider;

        private Provider<LocationQueryState> locationQueryStateProvider;

        private Provider<LocationGeocoder> locationGeocoderProvider;

        private Provider<OnboardingPreferences> onboardingPreferencesProvider;

        private Provider<OnboardingTracking> onboardingTrackingProvider;

        private Provider<PrivacyProtocolHandler> privacyProtocolHandlerProvider;

        private Provider<DeepLinkResolverFactory> provideDeeplinkResolverFactoryProvider;

        private Provider<PrivacyProtocolEntryDataSourceImpl> privacyProtocolEntryDataSourceImplProvider;

        private Provider<PlaylistServiceImpl> playlistServiceImplProvider;

        /**
         * Each SubcomponentFactory provider from here on builds the subcomponent that injects one
         * activity, fragment or broadcast receiver class. Such a subcomponent is created for the
         * instance being injected, so objects bound only inside it live no longer than that
         * subcomponent.
         */
        private Provider<ActivityInjectionModule_ContributesOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

        /**
         * OnboardingActivity and OnboardingActivityNew have separate subcomponents. Bindings
         * declared for one of them do not apply to the other.
         */
        private Provider<ActivityInjectionModule_ContributesOnboardingActivityNew.OnboardingActivityNewSubcomponent.Factory> onboardingActivityNewSubcomponentFactoryProvider;

        private Provider<ActivityInjectionModule_ContributesLiveLoaderActivity.LiveLoaderActivitySubcomponent.Factory> liveLoaderActivitySubcomponentFactoryProvider;

        private Provider<ActivityInjectionModule_ContributesInAppMessageActivity.InAppMessageActivitySubcomponent.Factory> inAppMessageActivitySubcomponentFactoryProvider;

        private Provider<ActivityInjectionModule_ContributesPollenDetailsLoaderActivity.PollenDetailsLoaderActivitySubcomponent.Factory> pollenDetailsLoaderActivitySubcomponentFactoryProvider;

        private Provider<ActivityInjectionModule_ContributesMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

        private Provider<PollenRegionsDataSourceImpl> pollenRegionsDataSourceImplProvider;

        private Provider<AdSettingsService> provideAdSettingsServiceProvider;

        private Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider;

        private Provider<ApiClient> provideApiClientProvider;

        private Provider<PremiumApiServiceImpl> premiumApiServiceImplProvider;

        /**
         * The name says ApiService, but the type supplied is AdexTrackingService. Dependents are
         * matched on the type, not the field name.
         */
        private Provider<AdexTrackingService> provideAdexTrackingApiServiceProvider;

        private Provider<GooglePurchaseVerification> googlePurchaseVerificationProvider;

        /**
         * Fully qualified although PremiumRepository is imported; both refer to the same class.
         */
        private Provider<com.sysato.billing.repository.premium.PremiumRepository> premiumRepositoryProvider;

        private Provider<HealthServiceImpl> healthServiceImplProvider;

        private Provider<CharlieApi> provideCharlieApiProvider;

        /**
         * This field supplies CharlieService, not CharlieApi. The Api in its name plays no part in
         * which dependents receive it.
         */
        private Provider<CharlieService> provideCharlieApiServiceProvider;

        private Provider<CharlieRepository> provideCharlieRepositoryProvider;

        private Provider<GoogleBillingLifecycleObserver> googleBillingLifecycleObserverProvider;

        private Provider<BillingService> provideBillingServiceProvider;

        private Provider<LocationForecastViewModel> locationForecastViewModelProvider;

        private Provider<GoogleFusedLocationService> googleFusedLocationServiceProvider;

        private Provider<LocationFacadeImpl> locationFacadeImplProvider;

        private Provider<LivecamWidgetSettingsDataSourceImpl> livecamWidgetSettingsDataSourceImplProvider;

        private Provider<PollenPreferences> pollenPreferencesProvider;

        private Provider<PollenRepository> pollenRepositoryProvider;

        private Provider<OnDemandGeoLocationManager> onDemandGeoLocationManagerProvider;

        private Provider<ModularWidgetInflaterFactory> modularWidgetInflaterFactoryProvider;

        private Provider<GeoLocationService> geoLocationServiceProvider;

        /**
         * This is the only receiver-side subcomponent factory here. LivecamWidgetProvider gets its
         * own injector, separate from any activity or fragment subcomponent.
         */
        private Provider<BroadcastReceiverInjectionModule_ContributesLivecamWidgetProvider.LivecamWidgetProviderSubcomponent.Factory> livecamWidgetProviderSubcomponentFactoryProvider;

        private Provider<ConfigurationApi> provideConfigurationApiProvider;

        /**
         * This provider supplies SearchApi. The Autosuggest in its name is not part of the
         * binding.
         */
        private Provider<SearchApi> provideAutosuggestApiProvider;

        private Provider<GooglePlaceServiceImpl> googlePlaceServiceImplProvider;

        private Provider<InfoItemsServiceImpl> infoItemsServiceImplProvider;

        private Provider<InfoItemViewFactory> infoItemViewFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesLocationDetailDiagramFragment.LocationDetailDiagramFragmentSubcomponent.Factory> locationDetailDiagramFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesLocationDetailListFragment.LocationDetailListFragmentSubcomponent.Factory> locationDetailListFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesPollenFragment.PollenFragmentSubcomponent.Factory> pollenFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesPollenSettingsFragment.PollenSettingsFragmentSubcomponent.Factory> pollenSettingsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesLivecamMainFragment.LivecamMainFragmentSubcomponent.Factory> livecamMainFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesLivecamLocationFragment.LivecamLocationFragmentSubcomponent.Factory> livecamLocationFragmentSubcomponentFactoryProvider;

        /**
         * The name says Service, but this supplies AmazonBidderManager. The type is what
         * dependents are matched on.
         */
        private Provider<AmazonBidderManager> provideAmazonBidderServiceProvider;

        private Provider<CriteoBidderManager> provideCriteoBidderManagerProvider;

        private Provider<MockAdRequestManager> mockAdRequestManagerProvider;

        private Provider<BiddersManager> provideBiddersManagerProvider;

        private Provider<GoogleInterstitialAdManager> googleInterstitialAdManagerProvider;

        private Provider<CategoriesApi> provideCategoriesApiProvider;

        private Provider<CategoriesService> provideCategoriesServiceProvider;

        private Provider<MenuRepository> menuRepositoryProvider;

        private Provider<ContentControllerFactory> provideContentControllerFactoryProvider;

        private Provider<LivecamServiceImpl> livecamServiceImplProvider;

        private Provider<HeaderViewFactory> headerViewFactoryProvider;

        private Provider<HeaderUiComponent> headerUiComponentProvider;

        /**
         * Typed as the concrete factory class rather than Provider, so users of this field reach
         * that class's own methods instead of only a no-argument get(). LivecamWidgetFactory below
         * is held in a separate field.
         */
        private LivecamWidgetInstanceImpl_Factory livecamWidgetInstanceImplProvider;

        private Provider<LivecamWidgetFactory> livecamWidgetFactoryProvider;

        private Provider<LivecamWidgetBuilder> livecamWidgetBuilderProvider;

        private Provider<LivecamWidgetNavigatorImpl> livecamWidgetNavigatorImplProvider;

        private Provider<LivecamWidgetSettingsHelper> livecamWidgetSettingsHelperProvider;

        private Provider<LivecamWidgetResolver> livecamWidgetResolverProvider;

        /**
         * Held as the concrete factory class, like the livecam instance factory above, rather than
         * as a Provider.
         */
        private GeneralWidgetInstanceLocationAware_Factory generalWidgetInstanceLocationAwareProvider;

        /**
         * The GeneralWidgetNavigator interface and GeneralWidgetNavigatorImpl are bound through
         * two fields. Nothing in these declarations makes them hand out the same object.
         */
        private Provider<GeneralWidgetNavigator> provideGeneralWidgetNavigatorProvider;

        private Provider<GeneralWidgetNavigatorImpl> generalWidgetNavigatorImplProvider;

        private Provider<GeneralWidgetResolver> generalWidgetResolverProvider;

        private Provider<GeneralWidgetRepair> generalWidgetRepairProvider;

        private Provider<GlobalWidgetResolverImpl> globalWidgetResolverImplProvider;

        private Provider<GeoConfigService> geoConfigServiceProvider;

        /**
         * LocationSearchActivity is declared apart from the other activity subcomponent factories,
         * but it works the same way: one injector per activity instance.
         */
        private Provider<ActivityInjectionModule_ContributesLocationSearchActivity.LocationSearchActivitySubcomponent.Factory> locationSearchActivitySubcomponentFactoryProvider;

        private Provider<NotificationStorage> notificationStorageProvider;

        private Provider<NotificationManager> notificationManagerProvider;

        private Provider<PreRollConfigService> preRollConfigServiceProvider;

        private Provider<PrivacySettings> privacySettingsProvider;

        private Provider<MediaTeaserSizeCalculator> mediaTeaserSizeCalculatorProvider;

        private Provider<PrivacySettingsInventory> privacySettingsInventoryProvider;

        /**
         * NavigationDrawerFragment gets its own subcomponent, separate from the activity that
         * hosts it, so activity-only bindings are not visible to it through this field.
         */
        private Provider<FragmentInjectionModule_ContributesNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Factory> navigationDrawerFragmentSubcomponentFactoryProvider;

        private Provider<MoengageManager> moengageManagerProvider;

        private Provider<ActivityInjectionModule_ContributesGenericWebViewActivity.GenericWebViewActivitySubcomponent.Factory> genericWebViewActivitySubcomponentFactoryProvider;

        private Provider<ActivityInjectionModule_ContributeNotificationCenterActivity.NotificationCenterActivitySubcomponent.Factory> notificationCenterActivitySubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesLocationPushSettingsFragment.LocationPushSettingsFragmentSubcomponent.Factory> locationPushSettingsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesNotificationPermissionFragment.NotificationPermissionFragmentSubcomponent.Factory> notificationPermissionFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesOnBoardingOptInFragment.OnBoardingOptInFragmentSubcomponent.Factory> onBoardingOptInFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesOnboardingFragment.OnboardingFragmentSubcomponent.Factory> onboardingFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesOnboardingPrivacyFragment.OnboardingPrivacyFragmentSubcomponent.Factory> onboardingPrivacyFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesOnboardingImprintFragment.OnboardingImprintFragmentSubcomponent.Factory> onboardingImprintFragmentSubcomponentFactoryProvider;
    }
}
