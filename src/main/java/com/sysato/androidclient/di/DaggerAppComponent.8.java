package com.sysato.androidclient.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.sysato.androidclient.content.LoaderActivity_MembersInjector;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.favorites.FavoriteLoaderActivity;
import com.sysato.androidclient.content.favorites.FavoriteLoaderActivity_MembersInjector;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment_MembersInjector;
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastViewModel;
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastViewModelNew;
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastViewModel_Factory;
import com.sysato.androidclient.content.locationoverview.media.LivecamLocationFragment;
import com.sysato.androidclient.content.locationoverview.media.LivecamLocationFragment_MembersInjector;
import com.sysato.androidclient.content.media.live.LiveLoaderActivity;
import com.sysato.androidclient.content.media.live.LiveLoaderActivity_MembersInjector;
import com.sysato.androidclient.content.webviews.GenericWebViewActivity;
import com.sysato.androidclient.content.webviews.GenericWebViewActivity_MembersInjector;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesFavoriteLoaderActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesGenericWebViewActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesInAppMessageActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesLiveLoaderActivity;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesFeatureVariantIconSetsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesForecastFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesForecastFragmentNew;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesLivecamLocationFragment;
import com.sysato.androidclient.features.implementations.weathericons.FeatureVariantIconSetsFragment;
import com.sysato.androidclient.features.implementations.weathericons.FeatureVariantIconSetsFragment_MembersInjector;
import com.sysato.androidclient.inappmessage.InAppMessageActivity;
import com.sysato.androidclient.inappmessage.InAppMessageActivity_MembersInjector;
import com.sysato.base.viewmodel.ViewModelFactory;
import com.sysato.data.preferences.InAppMessagePreferences;
import com.sysato.data.service.remoteconfig.inappmessage.InAppMessageConfigService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Injects one ForecastFragment from the older forecast package; its only local state is the
   * ForecastViewModel provider, and the rest comes from the parent component.
   */
  private static final class FIM_CFF_ForecastFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesForecastFragment.ForecastFragmentSubcomponent {
    private final FIM_CFF_ForecastFragmentSubcomponentImpl fIM_CFF_ForecastFragmentSubcomponentImpl = this;

    /**
     * Not final because it is assigned in initialize rather than in a field initializer.
     */
    private Provider<ForecastViewModel> forecastViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    private FIM_CFF_ForecastFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ForecastFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      // initialize reads providers from appComponentImpl, so the field must be set on the line
      // above first; swapping the two lines makes initialize dereference a null component.
      initialize(instanceParam);
    }

    /**
     * Each call wraps the shared provider in a new factory, so two injections get two factory
     * objects backed by one provider.
     */
    private ViewModelFactory<ForecastViewModel> viewModelFactoryOfForecastViewModel(
        ) {
      return new ViewModelFactory<>(forecastViewModelProvider);
    }

    private void initialize(final ForecastFragment instanceParam) {
      // Built once per subcomponent, so every ViewModelFactory this subcomponent hands out wraps
      // the same provider; the four arguments must match the ForecastViewModel_Factory.create
      // parameter order.
      this.forecastViewModelProvider = ForecastViewModel_Factory.create(appComponentImpl.pollenRepositoryProvider, appComponentImpl.provideFeatureToggleServiceProvider, appComponentImpl.provideAppSessionPreferencesProvider, appComponentImpl.provideTrackingInterfaceProvider);
    }

    @Override
    public void inject(ForecastFragment instance) {
      injectForecastFragment(instance);
    }

    /**
     * Returns the same instance it was given, so callers may drop the result.
     */
    @CanIgnoreReturnValue
    private ForecastFragment injectForecastFragment(ForecastFragment instance) {
      // PageFragment members are set before the ForecastFragment members, base class first; any
      // setter that reads a base-class field relies on that order.
      PageFragment_MembersInjector.injectBannerAdManager(instance, appComponentImpl.bannerAdManagerImplProvider.get());
      PageFragment_MembersInjector.injectInterstitialAdManager(instance, appComponentImpl.googleInterstitialAdManagerProvider.get());
      PageFragment_MembersInjector.injectTalsanoCore(instance, appComponentImpl.provideTalsanoCoreProvider.get());
      PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, appComponentImpl.locationDetailRefreshRequestHandlerProvider.get());
      // This and injectTracking below both take their value from provideTrackingInterfaceProvider,
      // each through its own get() call.
      ForecastFragment_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      ForecastFragment_MembersInjector.injectFavoriteRepository(instance, appComponentImpl.favoriteRepositoryProvider.get());
      ForecastFragment_MembersInjector.injectLocationApiService(instance, appComponentImpl.provideLocationApiServiceProvider.get());
      ForecastFragment_MembersInjector.injectAppSessionPreferences(instance, appComponentImpl.provideAppSessionPreferencesProvider.get());
      ForecastFragment_MembersInjector.injectTracking(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      // notificationManager and appSettingsConfigService below come from method calls on the
      // component rather than from provider fields, so they run once per injection.
      ForecastFragment_MembersInjector.injectNotificationManager(instance, appComponentImpl.notificationManager());
      ForecastFragment_MembersInjector.injectGeneralPreferences(instance, appComponentImpl.provideGeneralPreferencesProvider.get());
      ForecastFragment_MembersInjector.injectTrackingPreferences(instance, appComponentImpl.trackingPreferencesProvider.get());
      ForecastFragment_MembersInjector.injectForecastManager(instance, appComponentImpl.forecastManagerProvider.get());
      ForecastFragment_MembersInjector.injectAdjustTracking(instance, appComponentImpl.adjustTrackingProvider.get());
      ForecastFragment_MembersInjector.injectRadarTooltipManager(instance, appComponentImpl.radarTooltipManagerProvider.get());
      ForecastFragment_MembersInjector.injectFeatureToggleService(instance, appComponentImpl.provideFeatureToggleServiceProvider.get());
      ForecastFragment_MembersInjector.injectAppSettingsConfigService(instance, appComponentImpl.appSettingsConfigService());
      ForecastFragment_MembersInjector.injectAdFreeRepository(instance, appComponentImpl.adFreeRepositoryProvider.get());
      // Gets a newly built factory on every injection; only the provider behind it is shared
      // within this subcomponent.
      ForecastFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfForecastViewModel());
      ForecastFragment_MembersInjector.injectAppLocaleManager(instance, appComponentImpl.appLocaleManagerProvider.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per ForecastFragment and passes on the single parent component.
   */
  private static final class FIM_CFF_ForecastFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesForecastFragment.ForecastFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FIM_CFF_ForecastFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesForecastFragment.ForecastFragmentSubcomponent create(
        ForecastFragment instance) {
      // A null fragment throws NullPointerException here, at creation, instead of failing later
      // inside inject.
      Preconditions.checkNotNull(instance);
      return new FIM_CFF_ForecastFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Counterpart of the subcomponent above for the newscreen ForecastFragment, backed by
   * ForecastViewModelNew instead of ForecastViewModel.
   */
  private static final class FIM_CFFN_ForecastFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesForecastFragmentNew.ForecastFragmentSubcomponent {
    private final FIM_CFFN_ForecastFragmentSubcomponentImpl fIM_CFFN_ForecastFragmentSubcomponentImpl = this;

    private Provider<ForecastViewModelNew> forecastViewModelNewProvider;

    private final AppComponentImpl appComponentImpl;

    private FIM_CFFN_ForecastFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      // As in the older forecast subcomponent, appComponentImpl must be assigned before initialize
      // runs.
      initialize(instanceParam);
    }

    /**
     * Wraps forecastViewModelNewProvider in a new factory on every call.
     */
    private ViewModelFactory<ForecastViewModelNew> viewModelFactoryOfForecastViewModelNew(
        ) {
      return new ViewModelFactory<>(forecastViewModelNewProvider);
    }
  }

  /**
   * Injects FeatureVariantIconSetsFragment; needs no provider of its own, so it holds only the
   * parent component.
   */
  private static final class FeatureVariantIconSetsFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesFeatureVariantIconSetsFragment.FeatureVariantIconSetsFragmentSubcomponent {
    private final FeatureVariantIconSetsFragmentSubcomponentImpl featureVariantIconSetsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment passed at creation is not stored; inject receives the instance to fill.
     */
    private FeatureVariantIconSetsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FeatureVariantIconSetsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FeatureVariantIconSetsFragment instance) {
      injectFeatureVariantIconSetsFragment(instance);
    }

    @CanIgnoreReturnValue
    private FeatureVariantIconSetsFragment injectFeatureVariantIconSetsFragment(
        FeatureVariantIconSetsFragment instance) {
      // Base PageFragment members come first, the same four as in the forecast fragment, then the
      // single ProductFeatures member.
      PageFragment_MembersInjector.injectBannerAdManager(instance, appComponentImpl.bannerAdManagerImplProvider.get());
      PageFragment_MembersInjector.injectInterstitialAdManager(instance, appComponentImpl.googleInterstitialAdManagerProvider.get());
      PageFragment_MembersInjector.injectTalsanoCore(instance, appComponentImpl.provideTalsanoCoreProvider.get());
      PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, appComponentImpl.locationDetailRefreshRequestHandlerProvider.get());
      FeatureVariantIconSetsFragment_MembersInjector.injectProductFeatures(instance, appComponentImpl.productFeaturesProvider.get());
      return instance;
    }
  }

  private static final class FeatureVariantIconSetsFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesFeatureVariantIconSetsFragment.FeatureVariantIconSetsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FeatureVariantIconSetsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesFeatureVariantIconSetsFragment.FeatureVariantIconSetsFragmentSubcomponent create(
        FeatureVariantIconSetsFragment instance) {
      // Rejects a null fragment with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new FeatureVariantIconSetsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects LivecamLocationFragment from the parent component's providers only.
   */
  private static final class LivecamLocationFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesLivecamLocationFragment.LivecamLocationFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private LivecamLocationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LivecamLocationFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LivecamLocationFragment instance) {
      injectLivecamLocationFragment(instance);
    }

    @CanIgnoreReturnValue
    private LivecamLocationFragment injectLivecamLocationFragment(LivecamLocationFragment instance) {
      // Shared PageFragment members first, then the livecam-specific ones.
      PageFragment_MembersInjector.injectBannerAdManager(instance, appComponentImpl.bannerAdManagerImplProvider.get());
      PageFragment_MembersInjector.injectInterstitialAdManager(instance, appComponentImpl.googleInterstitialAdManagerProvider.get());
      PageFragment_MembersInjector.injectTalsanoCore(instance, appComponentImpl.provideTalsanoCoreProvider.get());
      PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, appComponentImpl.locationDetailRefreshRequestHandlerProvider.get());
      LivecamLocationFragment_MembersInjector.injectImageLoader(instance, appComponentImpl.provideImageLoaderProvider.get());
      LivecamLocationFragment_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      LivecamLocationFragment_MembersInjector.injectWeatherDataUtils(instance, appComponentImpl.provideWeatherDataUtilsProvider.get());
      // mediaTeaserSizeCalculator is produced by a component method call on each injection rather
      // than through a provider field.
      LivecamLocationFragment_MembersInjector.injectMediaTeaserSizeCalculator(instance, appComponentImpl.mediaTeaserSizeCalculator());
      LivecamLocationFragment_MembersInjector.injectLocationFacade(instance, appComponentImpl.provideLocationFacadeProvider.get());
      return instance;
    }
  }

  private static final class LivecamLocationFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesLivecamLocationFragment.LivecamLocationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LivecamLocationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesLivecamLocationFragment.LivecamLocationFragmentSubcomponent create(
        LivecamLocationFragment instance) {
      // Fails fast on a null fragment.
      Preconditions.checkNotNull(instance);
      return new LivecamLocationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects FavoriteLoaderActivity; the LoaderActivity base members are set before the
   * favorite-specific ones.
   */
  private static final class FavoriteLoaderActivitySubcomponentImpl implements ActivityInjectionModule_ContributesFavoriteLoaderActivity.FavoriteLoaderActivitySubcomponent {
    private final FavoriteLoaderActivitySubcomponentImpl favoriteLoaderActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FavoriteLoaderActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FavoriteLoaderActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FavoriteLoaderActivity instance) {
      injectFavoriteLoaderActivity(instance);
    }

    @CanIgnoreReturnValue
    private FavoriteLoaderActivity injectFavoriteLoaderActivity(FavoriteLoaderActivity instance) {
      // Tracking and session manager belong to the LoaderActivity base class; LiveLoaderActivity
      // gets the same pair.
      LoaderActivity_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      LoaderActivity_MembersInjector.injectAppSessionManager(instance, appComponentImpl.provideAppSessionManagerProvider.get());
      FavoriteLoaderActivity_MembersInjector.injectFavoriteDataSource(instance, appComponentImpl.favoriteDataSourceProvider.get());
      FavoriteLoaderActivity_MembersInjector.injectLocationApiService(instance, appComponentImpl.provideLocationApiServiceProvider.get());
      return instance;
    }
  }

  private static final class FavoriteLoaderActivitySubcomponentFactory implements ActivityInjectionModule_ContributesFavoriteLoaderActivity.FavoriteLoaderActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FavoriteLoaderActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityInjectionModule_ContributesFavoriteLoaderActivity.FavoriteLoaderActivitySubcomponent create(
        FavoriteLoaderActivity instance) {
      // Fails fast on a null activity.
      Preconditions.checkNotNull(instance);
      return new FavoriteLoaderActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects GenericWebViewActivity; all three values come from parent-component providers.
   */
  private static final class GenericWebViewActivitySubcomponentImpl implements ActivityInjectionModule_ContributesGenericWebViewActivity.GenericWebViewActivitySubcomponent {
    private final GenericWebViewActivitySubcomponentImpl genericWebViewActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GenericWebViewActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GenericWebViewActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GenericWebViewActivity instance) {
      injectGenericWebViewActivity(instance);
    }

    @CanIgnoreReturnValue
    private GenericWebViewActivity injectGenericWebViewActivity(GenericWebViewActivity instance) {
      GenericWebViewActivity_MembersInjector.injectAdFreeRepository(instance, appComponentImpl.adFreeRepositoryProvider.get());
      GenericWebViewActivity_MembersInjector.injectConnectionLiveData(instance, appComponentImpl.networkConnectionLiveDataProvider.get());
      GenericWebViewActivity_MembersInjector.injectAppLocaleManager(instance, appComponentImpl.appLocaleManagerProvider.get());
      return instance;
    }
  }

  private static final class GenericWebViewActivitySubcomponentFactory implements ActivityInjectionModule_ContributesGenericWebViewActivity.GenericWebViewActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GenericWebViewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityInjectionModule_ContributesGenericWebViewActivity.GenericWebViewActivitySubcomponent create(
        GenericWebViewActivity instance) {
      // Fails fast on a null activity.
      Preconditions.checkNotNull(instance);
      return new GenericWebViewActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects InAppMessageActivity; unlike the other subcomponents it constructs two of its
   * dependencies directly.
   */
  private static final class InAppMessageActivitySubcomponentImpl implements ActivityInjectionModule_ContributesInAppMessageActivity.InAppMessageActivitySubcomponent {
    private final InAppMessageActivitySubcomponentImpl inAppMessageActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private InAppMessageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        InAppMessageActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Uses new on every call, so each injected activity gets its own config service around the
     * parent's remote config.
     */
    private InAppMessageConfigService inAppMessageConfigService() {
      return new InAppMessageConfigService(appComponentImpl.remoteConfigProvider.get());
    }

    /**
     * Likewise new per call; the preferences object is built from the parent's context provider
     * and is not shared with other activities.
     */
    private InAppMessagePreferences inAppMessagePreferences() {
      return new InAppMessagePreferences(appComponentImpl.provideContextProvider.get());
    }

    @Override
    public void inject(InAppMessageActivity instance) {
      injectInAppMessageActivity(instance);
    }

    @CanIgnoreReturnValue
    private InAppMessageActivity injectInAppMessageActivity(InAppMessageActivity instance) {
      InAppMessageActivity_MembersInjector.injectAdFreeRepository(instance, appComponentImpl.adFreeRepositoryProvider.get());
      // Config service and preferences come from the local methods above, not from the parent
      // component.
      InAppMessageActivity_MembersInjector.injectInAppMessageConfigService(instance, inAppMessageConfigService());
      InAppMessageActivity_MembersInjector.injectInAppMessagePreferences(instance, inAppMessagePreferences());
      InAppMessageActivity_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      InAppMessageActivity_MembersInjector.injectConnectionLiveData(instance, appComponentImpl.networkConnectionLiveDataProvider.get());
      InAppMessageActivity_MembersInjector.injectAppLocaleManager(instance, appComponentImpl.appLocaleManagerProvider.get());
      return instance;
    }
  }

  private static final class InAppMessageActivitySubcomponentFactory implements ActivityInjectionModule_ContributesInAppMessageActivity.InAppMessageActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InAppMessageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityInjectionModule_ContributesInAppMessageActivity.InAppMessageActivitySubcomponent create(
        InAppMessageActivity instance) {
      // Fails fast on a null activity.
      Preconditions.checkNotNull(instance);
      return new InAppMessageActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects LiveLoaderActivity: LoaderActivity base members first, then the livecam service.
   */
  private static final class LiveLoaderActivitySubcomponentImpl implements ActivityInjectionModule_ContributesLiveLoaderActivity.LiveLoaderActivitySubcomponent {
    private final LiveLoaderActivitySubcomponentImpl liveLoaderActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LiveLoaderActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LiveLoaderActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LiveLoaderActivity instance) {
      injectLiveLoaderActivity(instance);
    }

    @CanIgnoreReturnValue
    private LiveLoaderActivity injectLiveLoaderActivity(LiveLoaderActivity instance) {
      LoaderActivity_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      LoaderActivity_MembersInjector.injectAppSessionManager(instance, appComponentImpl.provideAppSessionManagerProvider.get());
      LiveLoaderActivity_MembersInjector.injectLivecamService(instance, appComponentImpl.provideLivecamServiceProvider.get());
      return instance;
    }
  }

  private static final class LiveLoaderActivitySubcomponentFactory implements ActivityInjectionModule_ContributesLiveLoaderActivity.LiveLoaderActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LiveLoaderActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityInjectionModule_ContributesLiveLoaderActivity.LiveLoaderActivitySubcomponent create(
        LiveLoaderActivity instance) {
      // Fails fast on a null activity.
      Preconditions.checkNotNull(instance);
      return new LiveLoaderActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }
}
