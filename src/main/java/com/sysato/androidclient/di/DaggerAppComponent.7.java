package com.sysato.androidclient.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.MainActivity_MembersInjector;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.AbstractLocationDetailFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.diagram.fragments.LocationDetailDiagramFragment;
import com.sysato.androidclient.content.locationdetail.diagram.fragments.LocationDetailDiagramFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.list.LocationDetailListFragment;
import com.sysato.androidclient.content.locationdetail.list.LocationDetailListFragment_MembersInjector;
import com.sysato.androidclient.content.media.live.LivecamMainFragment;
import com.sysato.androidclient.content.media.live.LivecamMainFragment_MembersInjector;
import com.sysato.androidclient.content.search.NearbyLocationSearchManager;
import com.sysato.androidclient.content.search.widget.LocationSearchActivity;
import com.sysato.androidclient.content.search.widget.LocationSearchActivity_MembersInjector;
import com.sysato.androidclient.content.search.widget.LocationSearchViewModel;
import com.sysato.androidclient.content.search.widget.LocationSearchViewModel_Factory;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesLocationSearchActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesMainActivity;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesLivecamWidgetProvider;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherIOFactory;
import com.sysato.androidclient.di.modules.DispatcherModule_ProvideGlobalScopeFactory;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesLivecamLocationFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesLivecamMainFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesLocationDetailDiagramFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesLocationDetailListFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesLocationPushSettingsFragment;
import com.sysato.androidclient.entry.MainViewModel;
import com.sysato.androidclient.entry.MainViewModel_Factory;
import com.sysato.androidclient.push.settings.LocationPushSettingsFragment;
import com.sysato.androidclient.push.settings.LocationPushSettingsFragment_MembersInjector;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetProvider;
import com.sysato.base.viewmodel.ViewModelFactory;
import com.sysato.widget.base.WeatherWidgetProvider_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds one subcomponent and one factory per injected Android type. Every subcomponent keeps the
 * AppComponentImpl it was created with and reads all app-wide bindings through it, so the objects
 * it injects come from that one component's providers.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Injects MainActivity. The only state it owns is the MainViewModel provider built in
   * initialize; everything else is fetched from appComponentImpl at injection time.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityInjectionModule_ContributesMainActivity.MainActivitySubcomponent {
    private Provider<MainViewModel> mainViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * appComponentImpl must be assigned before initialize runs, because initialize reads provider
     * fields from it. Swapping the two lines would fail with a NullPointerException.
     */
    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(instanceParam);
    }

    /**
     * Builds a new ViewModelFactory on every call, but all of them wrap the same provider created
     * once in initialize. View model instances come from that provider only when the factory is
     * asked for one.
     */
    private ViewModelFactory<MainViewModel> viewModelFactoryOfMainViewModel() {
      return new ViewModelFactory<>(mainViewModelProvider);
    }

    /**
     * MainViewModel_Factory receives Provider objects, not values, so the consent manager and
     * feature toggle service are resolved when a MainViewModel is created, not here.
     */
    private void initialize(final MainActivity instanceParam) {
      this.mainViewModelProvider = MainViewModel_Factory.create(appComponentImpl.consentManagerProvider,
          appComponentImpl.provideFeatureToggleServiceProvider);
    }

    /**
     * Sets every injected member of the given activity. Call it before any of those members is
     * read; until then they hold their default values.
     */
    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * Returns the same instance it was given; inject() discards it.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      // Each get() is evaluated at the moment of injection, so the activity receives whatever each
      // provider yields for this call.
      MainActivity_MembersInjector.injectControllerFactory(instance, appComponentImpl.provideContentControllerFactoryProvider.get());
      MainActivity_MembersInjector.injectPushwooshManager(instance, appComponentImpl.pushwooshManager());
      MainActivity_MembersInjector.injectLocationFacade(instance, appComponentImpl.provideLocationFacadeProvider.get());
      MainActivity_MembersInjector.injectAppSessionManager(instance, appComponentImpl.provideAppSessionManagerProvider.get());
      MainActivity_MembersInjector.injectOnUpgradeReceiverCollection(instance, appComponentImpl.onUpgradeReceiverCollectionProvider.get());
      MainActivity_MembersInjector.injectRatingManager(instance, appComponentImpl.ratingManagerProvider.get());
      MainActivity_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      MainActivity_MembersInjector.injectAppConfigController(instance, appComponentImpl.appConfigControllerProvider.get());
      MainActivity_MembersInjector.injectNotificationManager(instance, appComponentImpl.notificationManager());
      MainActivity_MembersInjector.injectTalsanoCore(instance, appComponentImpl.provideTalsanoCoreProvider.get());
      MainActivity_MembersInjector.injectFeatureToggleService(instance, appComponentImpl.provideFeatureToggleServiceProvider.get());
      MainActivity_MembersInjector.injectPushPreferences(instance, appComponentImpl.providesPushPreferencesProvider.get());
      MainActivity_MembersInjector.injectMailUtils(instance, appComponentImpl.mailUtils());
      MainActivity_MembersInjector.injectLocationPermissionManager(instance, appComponentImpl.locationPermissionManagerProvider.get());
      MainActivity_MembersInjector.injectLocationSettingsManager(instance, appComponentImpl.locationSettingsManagerProvider.get());
      MainActivity_MembersInjector.injectForecastManager(instance, appComponentImpl.forecastManagerProvider.get());
      MainActivity_MembersInjector.injectDeviceLocationService(instance, appComponentImpl.provideLocationServiceProvider.get());
      MainActivity_MembersInjector.injectAdjustTracking(instance, appComponentImpl.adjustTrackingProvider.get());
      MainActivity_MembersInjector.injectFavoriteDataSource(instance, appComponentImpl.favoriteDataSourceProvider.get());
      MainActivity_MembersInjector.injectPushManager(instance, appComponentImpl.providePushManagerProvider.get());
      // Placed last, but it only wraps the provider, so no MainViewModel is created during
      // injection.
      MainActivity_MembersInjector.injectMainViewModelFactory(instance, viewModelFactoryOfMainViewModel());
      return instance;
    }
  }

  /**
   * Creates one MainActivitySubcomponentImpl per activity instance passed in.
   */
  private static final class MainActivitySubcomponentFactory implements ActivityInjectionModule_ContributesMainActivity.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityInjectionModule_ContributesMainActivity.MainActivitySubcomponent create(MainActivity instance) {
      // Rejects a null activity with a NullPointerException, so no subcomponent is ever built
      // without a target.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects LocationSearchActivity. Its view model provider is built once per subcomponent, while
   * the nearby search manager is built anew on each injection.
   */
  private static final class LocationSearchActivitySubcomponentImpl implements ActivityInjectionModule_ContributesLocationSearchActivity.LocationSearchActivitySubcomponent {
    private Provider<LocationSearchViewModel> locationSearchViewModelProvider;

    private final LocationSearchActivitySubcomponentImpl locationSearchActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * initialize depends on appComponentImpl, so the assignment has to come first.
     */
    private LocationSearchActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LocationSearchActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(instanceParam);
    }

    private ViewModelFactory<LocationSearchViewModel> viewModelFactoryOfLocationSearchViewModel(
        ) {
      return new ViewModelFactory<>(locationSearchViewModelProvider);
    }

    /**
     * Not cached: every call constructs a new NearbyLocationSearchManager from the current values
     * of the three location-related providers.
     */
    private NearbyLocationSearchManager nearbyLocationSearchManager() {
      return new NearbyLocationSearchManager(appComponentImpl.provideLocationServiceProvider.get(), appComponentImpl.provideLocationFacadeProvider.get(), appComponentImpl.locationPermissionManagerProvider.get());
    }

    /**
     * Passes six providers rather than values, so none of the search, repository, API, place,
     * journey or toggle dependencies is resolved until a LocationSearchViewModel is requested.
     */
    private void initialize(final LocationSearchActivity instanceParam) {
      this.locationSearchViewModelProvider = LocationSearchViewModel_Factory.create(appComponentImpl.provideSearchServiceProvider, appComponentImpl.locationRepositoryProvider, appComponentImpl.provideLocationApiServiceProvider, appComponentImpl.provideGooglePlaceServiceProvider, appComponentImpl.searchJourneyManagerProvider, appComponentImpl.provideFeatureToggleServiceProvider);
    }

    @Override
    public void inject(LocationSearchActivity instance) {
      injectLocationSearchActivity(instance);
    }

    @CanIgnoreReturnValue
    private LocationSearchActivity injectLocationSearchActivity(LocationSearchActivity instance) {
      LocationSearchActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfLocationSearchViewModel());
      LocationSearchActivity_MembersInjector.injectNearbyLocationSearchManager(instance, nearbyLocationSearchManager());
      LocationSearchActivity_MembersInjector.injectTracking(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      return instance;
    }
  }

  private static final class LocationSearchActivitySubcomponentFactory implements ActivityInjectionModule_ContributesLocationSearchActivity.LocationSearchActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocationSearchActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityInjectionModule_ContributesLocationSearchActivity.LocationSearchActivitySubcomponent create(LocationSearchActivity instance) {
      // A null activity fails here with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new LocationSearchActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects LocationPushSettingsFragment with four app-wide values. It holds no providers of its
   * own, so nothing is prepared in the constructor.
   */
  private static final class LocationPushSettingsFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesLocationPushSettingsFragment.LocationPushSettingsFragmentSubcomponent {
    private final LocationPushSettingsFragmentSubcomponentImpl locationPushSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LocationPushSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LocationPushSettingsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LocationPushSettingsFragment instance) {
      injectLocationPushSettingsFragment(instance);
    }

    /**
     * All four values are fetched from appComponentImpl during this call; the fragment keeps only
     * the references it is handed.
     */
    @CanIgnoreReturnValue
    private LocationPushSettingsFragment injectLocationPushSettingsFragment(
        LocationPushSettingsFragment instance) {
      LocationPushSettingsFragment_MembersInjector.injectFavoriteDataSource(instance, appComponentImpl.favoriteDataSourceProvider.get());
      LocationPushSettingsFragment_MembersInjector.injectPushwooshManager(instance, appComponentImpl.pushwooshManager());
      LocationPushSettingsFragment_MembersInjector.injectWarnPushController(instance, appComponentImpl.warnPushControllerProvider.get());
      LocationPushSettingsFragment_MembersInjector.injectAppLocaleManager(instance, appComponentImpl.appLocaleManagerProvider.get());
      return instance;
    }
  }

  private static final class LocationPushSettingsFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesLocationPushSettingsFragment.LocationPushSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocationPushSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesLocationPushSettingsFragment.LocationPushSettingsFragmentSubcomponent create(LocationPushSettingsFragment instance) {
      // Throws NullPointerException for a null fragment.
      Preconditions.checkNotNull(instance);
      return new LocationPushSettingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects LocationDetailListFragment. Its members come from three levels: PageFragment,
   * AbstractLocationDetailFragment, and the list fragment itself.
   */
  private static final class LocationDetailListFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesLocationDetailListFragment.LocationDetailListFragmentSubcomponent {
    private final LocationDetailListFragmentSubcomponentImpl locationDetailListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LocationDetailListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LocationDetailListFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LocationDetailListFragment instance) {
      injectLocationDetailListFragment(instance);
    }

    /**
     * Members of the base types are set before those declared on the concrete fragment. Every
     * member is assigned before this method returns.
     */
    @CanIgnoreReturnValue
    private LocationDetailListFragment injectLocationDetailListFragment(
        LocationDetailListFragment instance) {
      // These four PageFragment members are injected the same way for every page fragment shown
      // here, including the diagram and livecam fragments.
      PageFragment_MembersInjector.injectBannerAdManager(instance, appComponentImpl.bannerAdManagerImplProvider.get());
      PageFragment_MembersInjector.injectInterstitialAdManager(instance, appComponentImpl.googleInterstitialAdManagerProvider.get());
      PageFragment_MembersInjector.injectTalsanoCore(instance, appComponentImpl.provideTalsanoCoreProvider.get());
      PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, appComponentImpl.locationDetailRefreshRequestHandlerProvider.get());
      AbstractLocationDetailFragment_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      // The only member specific to the list fragment.
      LocationDetailListFragment_MembersInjector.injectForecastManager(instance, appComponentImpl.forecastManagerProvider.get());
      return instance;
    }
  }

  private static final class LocationDetailListFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesLocationDetailListFragment.LocationDetailListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocationDetailListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesLocationDetailListFragment.LocationDetailListFragmentSubcomponent create(LocationDetailListFragment instance) {
      // Throws NullPointerException for a null fragment.
      Preconditions.checkNotNull(instance);
      return new LocationDetailListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects LocationDetailDiagramFragment. Apart from the PageFragment and tracking members it
   * shares with the list fragment, it adds weather data utils, premium repository and feature
   * toggle service.
   */
  private static final class LocationDetailDiagramFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesLocationDetailDiagramFragment.LocationDetailDiagramFragmentSubcomponent {
    private final LocationDetailDiagramFragmentSubcomponentImpl locationDetailDiagramFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LocationDetailDiagramFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LocationDetailDiagramFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LocationDetailDiagramFragment instance) {
      injectLocationDetailDiagramFragment(instance);
    }

    /**
     * Base-type members first, then the diagram fragment's own three. All come from
     * appComponentImpl at the time of this call.
     */
    @CanIgnoreReturnValue
    private LocationDetailDiagramFragment injectLocationDetailDiagramFragment(
        LocationDetailDiagramFragment instance) {
      PageFragment_MembersInjector.injectBannerAdManager(instance, appComponentImpl.bannerAdManagerImplProvider.get());
      PageFragment_MembersInjector.injectInterstitialAdManager(instance, appComponentImpl.googleInterstitialAdManagerProvider.get());
      PageFragment_MembersInjector.injectTalsanoCore(instance, appComponentImpl.provideTalsanoCoreProvider.get());
      PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, appComponentImpl.locationDetailRefreshRequestHandlerProvider.get());
      AbstractLocationDetailFragment_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      LocationDetailDiagramFragment_MembersInjector.injectWeatherDataUtils(instance, appComponentImpl.provideWeatherDataUtilsProvider.get());
      LocationDetailDiagramFragment_MembersInjector.injectPremiumRepository(instance, appComponentImpl.premiumRepositoryProvider.get());
      LocationDetailDiagramFragment_MembersInjector.injectFeatureToggleService(instance, appComponentImpl.provideFeatureToggleServiceProvider.get());
      return instance;
    }
  }

  private static final class LocationDetailDiagramFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesLocationDetailDiagramFragment.LocationDetailDiagramFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocationDetailDiagramFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesLocationDetailDiagramFragment.LocationDetailDiagramFragmentSubcomponent create(LocationDetailDiagramFragment instance) {
      // Throws NullPointerException for a null fragment.
      Preconditions.checkNotNull(instance);
      return new LocationDetailDiagramFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects LivecamWidgetProvider through the members it inherits from WeatherWidgetProvider.
   */
  private static final class LivecamWidgetProviderSubcomponentImpl implements BroadcastReceiverInjectionModule_ContributesLivecamWidgetProvider.LivecamWidgetProviderSubcomponent {
    private final LivecamWidgetProviderSubcomponentImpl livecamWidgetProviderSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LivecamWidgetProviderSubcomponentImpl(AppComponentImpl appComponentImpl,
        LivecamWidgetProvider instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LivecamWidgetProvider instance) {
      injectLivecamWidgetProvider(instance);
    }

    /**
     * The IO dispatcher and the global scope are not held in provider fields. They are obtained by
     * calling the module methods on appComponentImpl's dispatcherModule on every injection.
     */
    @CanIgnoreReturnValue
    private LivecamWidgetProvider injectLivecamWidgetProvider(LivecamWidgetProvider instance) {
      WeatherWidgetProvider_MembersInjector.injectWidgetInventory(instance, appComponentImpl.widgetInventoryImplProvider.get());
      WeatherWidgetProvider_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(appComponentImpl.dispatcherModule));
      WeatherWidgetProvider_MembersInjector.injectGlobalScope(instance, DispatcherModule_ProvideGlobalScopeFactory.provideGlobalScope(appComponentImpl.dispatcherModule));
      return instance;
    }
  }

  private static final class LivecamWidgetProviderSubcomponentFactory implements BroadcastReceiverInjectionModule_ContributesLivecamWidgetProvider.LivecamWidgetProviderSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LivecamWidgetProviderSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverInjectionModule_ContributesLivecamWidgetProvider.LivecamWidgetProviderSubcomponent create(LivecamWidgetProvider instance) {
      // Throws NullPointerException for a null widget provider.
      Preconditions.checkNotNull(instance);
      return new LivecamWidgetProviderSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects LivecamMainFragment. It receives the four PageFragment members but not the tracking
   * member that the location detail fragments get, plus two livecam view models.
   */
  private static final class LivecamMainFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesLivecamMainFragment.LivecamMainFragmentSubcomponent {
    private final LivecamMainFragmentSubcomponentImpl livecamMainFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LivecamMainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LivecamMainFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LivecamMainFragment instance) {
      injectLivecamMainFragment(instance);
    }

    /**
     * liveItemViewModel() is a method call on appComponentImpl, while the second view model comes
     * from a provider's get(). Both are resolved during this call.
     */
    @CanIgnoreReturnValue
    private LivecamMainFragment injectLivecamMainFragment(LivecamMainFragment instance) {
      PageFragment_MembersInjector.injectBannerAdManager(instance, appComponentImpl.bannerAdManagerImplProvider.get());
      PageFragment_MembersInjector.injectInterstitialAdManager(instance, appComponentImpl.googleInterstitialAdManagerProvider.get());
      PageFragment_MembersInjector.injectTalsanoCore(instance, appComponentImpl.provideTalsanoCoreProvider.get());
      PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, appComponentImpl.locationDetailRefreshRequestHandlerProvider.get());
      LivecamMainFragment_MembersInjector.injectLiveItemViewModel(instance, appComponentImpl.liveItemViewModel());
      LivecamMainFragment_MembersInjector.injectVeeplayViewModel(instance, appComponentImpl.veeplayViewModelProvider.get());
      return instance;
    }
  }

  private static final class LivecamMainFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesLivecamMainFragment.LivecamMainFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LivecamMainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesLivecamMainFragment.LivecamMainFragmentSubcomponent create(LivecamMainFragment instance) {
      // Throws NullPointerException for a null fragment.
      Preconditions.checkNotNull(instance);
      return new LivecamMainFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Holds the shared AppComponentImpl in the same way as the other subcomponents.
   */
  private static final class LivecamLocationFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesLivecamLocationFragment.LivecamLocationFragmentSubcomponent {
    private final LivecamLocationFragmentSubcomponentImpl livecamLocationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
  }

}
