package com.sysato.androidclient.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.sysato.ads.AdRequestBuilder;
import com.sysato.ads.AppSessionAdRequestHandler;
import com.sysato.ads.abtest.AbTestSessionManagerImpl;
import com.sysato.ads.adfree.AdFreePreferences;
import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.ads.adrequest.AdRequestManager;
import com.sysato.ads.banner.BannerAdManagerImpl;
import com.sysato.ads.config.AdConfigManager;
import com.sysato.ads.di.BidderModule;
import com.sysato.ads.display.DisplayAdManagerImpl;
import com.sysato.ads.manager.AdManagerImpl;
import com.sysato.androidclient.App;
import com.sysato.androidclient.app.AppLifecycleListener;
import com.sysato.androidclient.app.FavoriteCountManager;
import com.sysato.androidclient.boarding.privacy.CmpNoConnectionFragment;
import com.sysato.androidclient.boarding.privacy.CmpNoConnectionFragment_MembersInjector;
import com.sysato.androidclient.boarding.privacy.CmpPrivacySettingFragment;
import com.sysato.androidclient.boarding.privacy.CmpPrivacySettingFragment_MembersInjector;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastManager;
import com.sysato.androidclient.content.privacy.ConsentInitializer;
import com.sysato.androidclient.content.privacy.ConsentListManager;
import com.sysato.androidclient.content.settings.ConfirmDeleteLocationsDialogFragment;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesAdSettingsActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesConsentActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesCurrentWeatherFeedbackActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesDevOptionsActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesEntryActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesFavoriteLoaderActivity;
import com.sysato.androidclient.di.modules.AnalyticsModule;
import com.sysato.androidclient.di.modules.AndroidModule;
import com.sysato.androidclient.di.modules.AppModule;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesDeviceIdleReceiver;
import com.sysato.androidclient.di.modules.ContentModule;
import com.sysato.androidclient.di.modules.DispatcherModule;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherMainFactory;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesAdvancedSettingsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesAnalyticsDebugFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesCmpNoConnectionFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesCmpPrivacySettingFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesConfirmDeleteLocationsDialogFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesExperimentalPreferenceFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesFeatureVariantIconSetsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesForecastFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesForecastFragmentNew;
import com.sysato.androidclient.di.modules.NotificationModule;
import com.sysato.androidclient.di.modules.ViewModelModule;
import com.sysato.androidclient.di.modules.WebserviceModule;
import com.sysato.androidclient.di.modules.WidgetModule;
import com.sysato.androidclient.di.modules.WorkManagerModule;
import com.sysato.androidclient.navigation.badge.BadgeManager;
import com.sysato.androidclient.refactor.models.CurrentWeatherViewModelNew;
import com.sysato.androidclient.session.AppSessionManagerImpl;
import com.sysato.anonymous.cmp.CMPAnonymousTrackingService;
import com.sysato.billing.di.BillingModule;
import com.sysato.billing.error.BillingErrorRepository;
import com.sysato.billing.error.BillingErrorRepositoryImpl;
import com.sysato.billing.repository.BillingRepository;
import com.sysato.billing.repository.BillingRepositoryImpl;
import com.sysato.billing.repository.PurchaseRepository;
import com.sysato.data.api.adex.AdexTrackingServiceImpl;
import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.di.submodule.DataSourceModule;
import com.sysato.data.di.submodule.DatabaseModule;
import com.sysato.data.di.submodule.PreferencesModule;
import com.sysato.data.di.submodule.RepositoryModule;
import com.sysato.data.di.submodule.ServiceModule;
import com.sysato.data.di.submodule.network.NetworkModule;
import com.sysato.data.di.submodule.network.submodule.AdexModule;
import com.sysato.data.di.submodule.network.submodule.AnonymousTrackingModule;
import com.sysato.data.di.submodule.network.submodule.GeoLocationModule;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule;
import com.sysato.data.preferences.AdSettingsPreference;
import com.sysato.data.preferences.FeatureTogglePreference;
import com.sysato.data.repository.favorite.FavoriteRegionRepository;
import com.sysato.data.repository.favorite.FavoriteRepository;
import com.sysato.data.repository.favorite.FavoriteWeatherListRepository;
import com.sysato.data.service.anonymous.AnonymousTrackingServiceImpl;
import com.sysato.data.service.categories.CategoriesServiceImpl;
import com.sysato.data.service.charlie.CharlieServiceImpl;
import com.sysato.data.service.configuration.ConfigurationServiceImpl;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService;
import com.sysato.location.di.module.LocationModule;
import com.sysato.location.service.GoogleFusedLocationService;
import com.sysato.notification.push.AutoLocationWarnPushMigration;
import com.sysato.privacy.manager.ConsentManager;
import com.sysato.privacy.repository.ConsentDisplayRepository;
import com.sysato.privacy.repository.ConsentRepositoryImpl;
import com.sysato.shared.global.identity.AdvertisementId;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.AnalyticsPreferences;
import com.sysato.tracking.adjust.AdjustTracking;
import com.sysato.tracking.firebase.FirebaseAnalyticsManager;
import com.sysato.widget.error.ErrorWidgetResolver;
import com.sysato.widget.general.GeneralWidgetDataLoader;
import com.sysato.widget.general.GeneralWidgetFactory;
import com.sysato.widget.general.GeneralWidgetInstanceImpl;
import com.sysato.widget.general.GeneralWidgetInstanceImpl_Factory;
import com.sysato.widget.general.GeneralWidgetInstanceLocationAware;
import com.sysato.widget.general.builder.modular.uicomponent.BackgroundUiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.Content1UiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.Content2UiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.Content3UiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.Content5UiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.DateTimeUiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.ErrorUiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.FooterUiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.ForecastViewFactory;
import com.sysato.widget.livecam.LivecamWidgetInstanceImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Root of the app's dependency graph. Callers get it only through Builder; each build() produces a
 * separate graph with fresh module instances, so holders of the same type in two graphs are never
 * shared.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Creates a per-fragment subcomponent for ConfirmDeleteLocationsDialogFragment. It keeps only
   * the parent graph, so every subcomponent it creates resolves bindings against that same
   * AppComponentImpl.
   */
  private static final class ConfirmDeleteLocationsDialogFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesConfirmDeleteLocationsDialogFragment.ConfirmDeleteLocationsDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConfirmDeleteLocationsDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesConfirmDeleteLocationsDialogFragment.ConfirmDeleteLocationsDialogFragmentSubcomponent create(
        ConfirmDeleteLocationsDialogFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent object
      // exists.
      Preconditions.checkNotNull(instance);
      return new ConfirmDeleteLocationsDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a CmpPrivacySettingFragment. A new instance is made for each fragment by
   * CmpPrivacySettingFragmentSubcomponentFactory.create, and parent bindings are reached through
   * appComponentImpl.
   */
  private static final class CmpPrivacySettingFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesCmpPrivacySettingFragment.CmpPrivacySettingFragmentSubcomponent {
    private final CmpPrivacySettingFragmentSubcomponentImpl cmpPrivacySettingFragmentSubcomponentImpl =
          this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is not stored; injection works on whatever instance is passed to
     * inject().
     */
    private CmpPrivacySettingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
    CmpPrivacySettingFragment cmpPrivacySettingFragmentArg) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(CmpPrivacySettingFragment cmpPrivacySettingFragment) {
      injectCmpPrivacySettingFragment(cmpPrivacySettingFragment);
    }

    /**
     * Returns the same instance it was given, so callers such as inject() may ignore the result.
     */
    @CanIgnoreReturnValue
    private CmpPrivacySettingFragment injectCmpPrivacySettingFragment(
        CmpPrivacySettingFragment instance) {
      // The main dispatcher is taken straight from the DispatcherModule held by the parent on each
      // injection, not through dispatcherMainProvider. Any change to that module method affects
      // this fragment directly.
      CmpPrivacySettingFragment_MembersInjector.injectDispatcherMain(instance, DispatcherModule_DispatcherMainFactory.dispatcherMain(appComponentImpl.dispatcherModule));
      // get() runs once per injection. Whether two fragments receive the same manager depends on
      // how usercentricsManagerProvider is scoped in the parent, not on this class.
      CmpPrivacySettingFragment_MembersInjector.injectUsercentricsManager(instance, appComponentImpl.usercentricsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the CmpPrivacySettingFragment subcomponent. It is stateless apart from the parent
   * reference, so one instance can serve any number of fragments.
   */
  private static final class CmpPrivacySettingFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesCmpPrivacySettingFragment.CmpPrivacySettingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CmpPrivacySettingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesCmpPrivacySettingFragment.CmpPrivacySettingFragmentSubcomponent create(
        CmpPrivacySettingFragment instance) {
      // Rejects a null fragment up front. Without this check the failure would surface later
      // inside inject() with a less direct stack.
      Preconditions.checkNotNull(instance);
      return new CmpPrivacySettingFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects a CmpNoConnectionFragment. Both of its dependencies come from providers on the parent
   * graph.
   */
  private static final class CmpNoConnectionFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesCmpNoConnectionFragment.CmpNoConnectionFragmentSubcomponent {
    private final CmpNoConnectionFragmentSubcomponentImpl cmpNoConnectionFragmentSubcomponentImpl =
          this;

    private final AppComponentImpl appComponentImpl;

    private CmpNoConnectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
    CmpNoConnectionFragment cmpNoConnectionFragmentArg) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(CmpNoConnectionFragment cmpNoConnectionFragment) {
      injectCmpNoConnectionFragment(cmpNoConnectionFragment);
    }

    @CanIgnoreReturnValue
    private CmpNoConnectionFragment injectCmpNoConnectionFragment(CmpNoConnectionFragment instance) {
      CmpNoConnectionFragment_MembersInjector.injectCmpAnonymousTracking(instance, appComponentImpl.provideCMPAnonymousTrackingProvider.get());
      CmpNoConnectionFragment_MembersInjector.injectConsentManager(instance, appComponentImpl.provideCompliantConsentManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the CmpNoConnectionFragment subcomponent. It holds only the parent graph
   * reference.
   */
  private static final class CmpNoConnectionFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesCmpNoConnectionFragment.CmpNoConnectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CmpNoConnectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesCmpNoConnectionFragment.CmpNoConnectionFragmentSubcomponent create(
        CmpNoConnectionFragment instance) {
      // A null fragment is refused with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new CmpNoConnectionFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Collects the one runtime input, the App instance. Every module is created internally in
   * build(), so none can be supplied from outside.
   */
  private static final class Builder implements AppComponent.Builder {
    private App application;

    @Override
    public Builder application(App application) {
      // Null is rejected at the setter, so a later build() can only fail when application() was
      // never called, not when it was called with null.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming App when application() was skipped. No graph is
      // created without the application.
      Preconditions.checkBuilderRequirement(application, App.class);
      // Modules are passed positionally and must match the AppComponentImpl constructor order. Two
      // GeoLocationModule classes and two WidgetModule classes from different packages are both
      // required. The fully qualified names pick the location and widget variants, while the short
      // names refer to the imported data and androidclient classes.
      return new AppComponentImpl(new ViewModelModule(), new AppModule(), new AndroidModule(), new ContentModule(), new NetworkModule(), new MatlocqModule(), new AdexModule(), new AnonymousTrackingModule(), new GeoLocationModule(), new PreferencesModule(), new ServiceModule(), new DatabaseModule(), new RepositoryModule(), new DataSourceModule(), new BidderModule(), new LocationModule(), new BillingModule(), new WorkManagerModule(), new com.sysato.location.wcomlocate.di.GeoLocationModule(), new DispatcherModule(), new WidgetModule(), new com.sysato.widget.WidgetModule(), new AnalyticsModule(), new NotificationModule(), new WebserviceModule(), application);
    }
  }

  /**
   * Holds one Provider per binding the graph exposes. Fields are non-final and are filled after
   * construction, so they must not be read before initialisation has finished.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AbTestSessionManagerImpl> abTestSessionManagerImplProvider;

    private Provider<AdConfigManager> adConfigManagerProvider;

    private Provider<AdConfigService> adConfigServiceProvider;

    private Provider<AdFreePreferences> adFreePreferencesProvider;

    private Provider<AdFreeRepository> adFreeRepositoryProvider;

    private Provider<AdManagerImpl> adManagerImplProvider;

    private Provider<AdRequestBuilder> adRequestBuilderProvider;

    private Provider<AdRequestManager> adRequestManagerProvider;

    /**
     * Subcomponent factory providers like this one are looked up by the activity, fragment or
     * receiver type they serve. Each contributed Android class needs exactly one matching field.
     */
    private Provider<ActivityInjectionModule_ContributesAdSettingsActivity.AdSettingsActivitySubcomponent.Factory> adSettingsActivitySubcomponentFactoryProvider;

    private Provider<AdSettingsPreference> adSettingsPreferenceProvider;

    private Provider<AdexTrackingServiceImpl> adexTrackingServiceImplProvider;

    private Provider<AdjustTracking> adjustTrackingProvider;

    private Provider<FragmentInjectionModule_ContributesAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent.Factory> advancedSettingsFragmentSubcomponentFactoryProvider;

    private Provider<AdvertisementId> advertisementIdProvider;

    private Provider<FragmentInjectionModule_ContributesAnalyticsDebugFragment.AnalyticsDebugFragmentSubcomponent.Factory> analyticsDebugFragmentSubcomponentFactoryProvider;

    private Provider<AnalyticsPreferences> analyticsPreferencesProvider;

    private Provider<AnonymousTrackingServiceImpl> anonymousTrackingServiceImplProvider;

    private Provider<AppConfigController> appConfigControllerProvider;

    private Provider<AppLifecycleListener> appLifecycleListenerProvider;

    private Provider<AppLocaleManager> appLocaleManagerProvider;

    private Provider<AppSessionAdRequestHandler> appSessionAdRequestHandlerProvider;

    private Provider<AppSessionManagerImpl> appSessionManagerImplProvider;

    private Provider<AppSettingsConfigService> appSettingsConfigServiceProvider;

    /**
     * Exposes the App passed to Builder.application(), so bindings that need the application
     * receive that same instance.
     */
    private Provider<App> applicationProvider;

    private Provider<AutoLocationWarnPushMigration> autoLocationWarnPushMigrationProvider;

    private Provider<BackgroundUiComponent> backgroundUiComponentProvider;

    private Provider<BadgeManager> badgeManagerProvider;

    private Provider<BannerAdManagerImpl> bannerAdManagerImplProvider;

    private Provider<BillingErrorRepositoryImpl> billingErrorRepositoryImplProvider;

    private Provider<BillingRepositoryImpl> billingRepositoryImplProvider;

    /**
     * Interface-typed holder. It sits next to billingErrorRepositoryImplProvider, so
     * BillingErrorRepository can be requested separately from the concrete class.
     */
    private Provider<BillingErrorRepository> bindBillingErrorRepositoryProvider;

    /**
     * Interface-typed holder for BillingRepository, separate from billingRepositoryImplProvider,
     * which serves the concrete type.
     */
    private Provider<BillingRepository> bindBillingRepositoryProvider;

    /**
     * PurchaseRepository has its own holder. Its field name uses the plural "Purchases".
     */
    private Provider<PurchaseRepository> bindPurchasesRepositoryProvider;

    private Provider<CMPAnonymousTrackingService> cMPAnonymousTrackingServiceProvider;

    private Provider<CategoriesServiceImpl> categoriesServiceImplProvider;

    private Provider<CharlieServiceImpl> charlieServiceImplProvider;

    /**
     * Supplies the nested GoogleFusedLocationService.ClientProvider type. The generic field name
     * says nothing about what it provides beyond that type.
     */
    private Provider<GoogleFusedLocationService.ClientProvider> clientProvider;

    private Provider<FragmentInjectionModule_ContributesCmpNoConnectionFragment.CmpNoConnectionFragmentSubcomponent.Factory> cmpNoConnectionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentInjectionModule_ContributesCmpPrivacySettingFragment.CmpPrivacySettingFragmentSubcomponent.Factory> cmpPrivacySettingFragmentSubcomponentFactoryProvider;

    private Provider<ConfigurationServiceImpl> configurationServiceImplProvider;

    private Provider<FragmentInjectionModule_ContributesConfirmDeleteLocationsDialogFragment.ConfirmDeleteLocationsDialogFragmentSubcomponent.Factory> confirmDeleteLocationsDialogFragmentSubcomponentFactoryProvider;

    private Provider<ActivityInjectionModule_ContributesConsentActivity.ConsentActivitySubcomponent.Factory> consentActivitySubcomponentFactoryProvider;

    private Provider<ConsentDisplayRepository> consentDisplayRepositoryProvider;

    private Provider<ConsentInitializer> consentInitializerProvider;

    private Provider<ConsentListManager> consentListManagerProvider;

    private Provider<ConsentManager> consentManagerProvider;

    private Provider<ConsentRepositoryImpl> consentRepositoryImplProvider;

    private Provider<Content1UiComponent> content1UiComponentProvider;

    private Provider<Content2UiComponent> content2UiComponentProvider;

    private Provider<Content3UiComponent> content3UiComponentProvider;

    private Provider<Content5UiComponent> content5UiComponentProvider;

    private Provider<ActivityInjectionModule_ContributesCurrentWeatherFeedbackActivity.CurrentWeatherFeedbackActivitySubcomponent.Factory> currentWeatherFeedbackActivitySubcomponentFactoryProvider;

    private Provider<CurrentWeatherViewModelNew> currentWeatherViewModelNewProvider;

    private Provider<DateTimeUiComponent> dateTimeUiComponentProvider;

    private Provider<ActivityInjectionModule_ContributesDevOptionsActivity.DevOptionsActivitySubcomponent.Factory> devOptionsActivitySubcomponentFactoryProvider;

    private Provider<BroadcastReceiverInjectionModule_ContributesDeviceIdleReceiver.DeviceIdleReceiverSubcomponent.Factory> deviceIdleReceiverSubcomponentFactoryProvider;

    /**
     * Both dispatcher fields have the type CoroutineDispatcher and differ only by name. Swapping
     * them would compile yet run IO work on the main dispatcher, or the reverse.
     */
    private Provider<CoroutineDispatcher> dispatcherIOProvider;

    private Provider<CoroutineDispatcher> dispatcherMainProvider;

    private Provider<DisplayAdManagerImpl> displayAdManagerImplProvider;

    private Provider<ActivityInjectionModule_ContributesEntryActivity.EntryActivitySubcomponent.Factory> entryActivitySubcomponentFactoryProvider;

    private Provider<ErrorUiComponent> errorUiComponentProvider;

    private Provider<ErrorWidgetResolver> errorWidgetResolverProvider;

    private Provider<FragmentInjectionModule_ContributesExperimentalPreferenceFragment.ExperimentalPreferenceFragmentSubcomponent.Factory> experimentalPreferenceFragmentSubcomponentFactoryProvider;

    /**
     * The three factory fields differ only by a numeric suffix. Their declared types, not their
     * names, tell them apart: location-aware general widget, general widget, and livecam widget.
     */
    private Provider<GeneralWidgetInstanceLocationAware.Factory> factoryProvider;

    private Provider<GeneralWidgetInstanceImpl.Factory> factoryProvider2;

    private Provider<LivecamWidgetInstanceImpl.Factory> factoryProvider3;

    private Provider<FavoriteCountManager> favoriteCountManagerProvider;

    private Provider<FavoriteDataSource> favoriteDataSourceProvider;

    private Provider<ActivityInjectionModule_ContributesFavoriteLoaderActivity.FavoriteLoaderActivitySubcomponent.Factory> favoriteLoaderActivitySubcomponentFactoryProvider;

    private Provider<FavoriteRegionRepository> favoriteRegionRepositoryProvider;

    private Provider<FavoriteRepository> favoriteRepositoryProvider;

    private Provider<FavoriteWeatherListRepository> favoriteWeatherListRepositoryProvider;

    private Provider<FeatureTogglePreference> featureTogglePreferenceProvider;

    private Provider<FragmentInjectionModule_ContributesFeatureVariantIconSetsFragment.FeatureVariantIconSetsFragmentSubcomponent.Factory> featureVariantIconSetsFragmentSubcomponentFactoryProvider;

    private Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

    private Provider<FooterUiComponent> footerUiComponentProvider;

    private Provider<FragmentInjectionModule_ContributesForecastFragment.ForecastFragmentSubcomponent.Factory> forecastFragmentSubcomponentFactoryProvider;

    /**
     * The "2" suffix is needed because ContributesForecastFragment and
     * ContributesForecastFragmentNew both declare a nested ForecastFragmentSubcomponent. This
     * field serves the New variant.
     */
    private Provider<FragmentInjectionModule_ContributesForecastFragmentNew.ForecastFragmentSubcomponent.Factory> forecastFragmentSubcomponentFactoryProvider2;

    private Provider<ForecastManager> forecastManagerProvider;

    private Provider<ForecastViewFactory> forecastViewFactoryProvider;

    private Provider<GeneralWidgetDataLoader> generalWidgetDataLoaderProvider;

    private Provider<GeneralWidgetFactory> generalWidgetFactoryProvider;

    /**
     * Typed as the concrete GeneralWidgetInstanceImpl_Factory rather than a Provider, unlike the
     * other fields, so code using it is tied to that class.
     */
    private GeneralWidgetInstanceImpl_Factory generalWidgetInstanceImplProvider;

  }
}
