package com.sysato.androidclient.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.locationoverview.media.VideosLocationFragment;
import com.sysato.androidclient.content.locationoverview.media.VideosLocationFragment_MembersInjector;
import com.sysato.androidclient.content.locationoverview.media.VideosLocationViewModel;
import com.sysato.androidclient.content.locationoverview.media.VideosLocationViewModel_Factory;
import com.sysato.androidclient.content.media.video.VideoItemViewModel;
import com.sysato.androidclient.content.media.video.VideosFragment;
import com.sysato.androidclient.content.warning.WarningReportFragment;
import com.sysato.androidclient.content.warning.WarningReportFragment_MembersInjector;
import com.sysato.androidclient.content.webapp.WebAppFragment;
import com.sysato.androidclient.content.webapp.WebAppFragment_MembersInjector;
import com.sysato.androidclient.content.webapp.features.WebFeatureFragment;
import com.sysato.androidclient.content.webapp.features.WebFeatureFragment_MembersInjector;
import com.sysato.androidclient.content.webapp.features.WebFeaturesViewModel;
import com.sysato.androidclient.content.webapp.features.WebFeaturesViewModel_Factory;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider2x1;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider4x1;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherIOFactory;
import com.sysato.androidclient.di.modules.DispatcherModule_ProvideGlobalScopeFactory;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesVideosFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesVideosLocationFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesWarnLocationsPushSettingsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesWarningLevelsSettingsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesWarningReportFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesWebAppFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesWebFeatureFragment;
import com.sysato.androidclient.push.warnings.WarnLocationsPushSettingsFragment;
import com.sysato.androidclient.push.warnings.WarnLocationsPushSettingsFragment_MembersInjector;
import com.sysato.androidclient.push.warnings.WarningLevelsSettingsFragment;
import com.sysato.androidclient.push.warnings.WarningLevelsSettingsFragment_MembersInjector;
import com.sysato.androidclient.widgets.WetterWidgetProvider2x1;
import com.sysato.androidclient.widgets.WetterWidgetProvider4x1;
import com.sysato.base.viewmodel.ViewModelFactory;
import com.sysato.widget.base.WeatherWidgetProvider_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger component that supplies dependencies to two home-screen widget providers and several
 * fragments. Each injected type has a Factory that checks the instance and builds a
 * SubcomponentImpl, and the Impl's inject call fills that instance's fields from the app-level
 * graph held in AppComponentImpl.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Subcomponent for the 4x1 widget provider. It keeps only the app component, so every value it
   * injects comes from the app-level graph.
   */
  private static final class WetterWidgetProvider4x1SubcomponentImpl
      implements BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider4x1.WetterWidgetProvider4x1Subcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Fills the three WeatherWidgetProvider fields and returns the same instance. Callers may
     * ignore the return value.
     */
    @CanIgnoreReturnValue
    private WetterWidgetProvider4x1 injectWetterWidgetProvider4x1(
        WetterWidgetProvider4x1 instance) {
      // Calls get() on each injection. Whether widgets share one inventory depends on how that
      // provider is scoped in the app component.
      WeatherWidgetProvider_MembersInjector.injectWidgetInventory(instance, appComponentImpl.widgetInventoryImplProvider.get());
      // The dispatcher and scope come straight from the module methods on each injection, not from
      // a held provider.
      WeatherWidgetProvider_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(appComponentImpl.dispatcherModule));
      WeatherWidgetProvider_MembersInjector.injectGlobalScope(instance, DispatcherModule_ProvideGlobalScopeFactory.provideGlobalScope(appComponentImpl.dispatcherModule));
      return instance;
    }
  }

  /**
   * Builds a 4x1 subcomponent for one receiver instance. The factory itself holds no per-receiver
   * state, so one factory serves every widget.
   */
  private static final class WetterWidgetProvider4x1SubcomponentFactory implements BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider4x1.WetterWidgetProvider4x1Subcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WetterWidgetProvider4x1SubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider4x1.WetterWidgetProvider4x1Subcomponent create(WetterWidgetProvider4x1 instance) {
      // A null receiver fails here with a NullPointerException, before any subcomponent is
      // created.
      Preconditions.checkNotNull(instance);
      return new WetterWidgetProvider4x1SubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Same wiring as the 4x1 widget. The only difference is the receiver type, so a change to the
   * injected fields must be made in both classes.
   */
  private static final class WetterWidgetProvider2x1SubcomponentImpl
      implements BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider2x1.WetterWidgetProvider2x1Subcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WetterWidgetProvider2x1SubcomponentImpl wetterWidgetProvider2x1SubcomponentImpl = this;

    /**
     * The receiver passed at creation is not stored. Fields are written only on the instance later
     * handed to inject().
     */
    private WetterWidgetProvider2x1SubcomponentImpl(AppComponentImpl appComponentImpl,
        WetterWidgetProvider2x1 instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(WetterWidgetProvider2x1 instance) {
      injectWetterWidgetProvider2x1(instance);
    }

    @CanIgnoreReturnValue
    private WetterWidgetProvider2x1 injectWetterWidgetProvider2x1(
        WetterWidgetProvider2x1 instance) {
      // Same three fields and order as the 4x1 provider. Both widget providers share
      // WeatherWidgetProvider's members injector.
      WeatherWidgetProvider_MembersInjector.injectWidgetInventory(instance, appComponentImpl.widgetInventoryImplProvider.get());
      WeatherWidgetProvider_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(appComponentImpl.dispatcherModule));
      WeatherWidgetProvider_MembersInjector.injectGlobalScope(instance, DispatcherModule_ProvideGlobalScopeFactory.provideGlobalScope(appComponentImpl.dispatcherModule));
      return instance;
    }
  }

  private static final class WetterWidgetProvider2x1SubcomponentFactory implements BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider2x1.WetterWidgetProvider2x1Subcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WetterWidgetProvider2x1SubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider2x1.WetterWidgetProvider2x1Subcomponent create(WetterWidgetProvider2x1 instance) {
      // Null receivers are rejected before construction, as in every factory in this component.
      Preconditions.checkNotNull(instance);
      return new WetterWidgetProvider2x1SubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for WebFeatureFragment. It owns a per-subcomponent view model provider rather
   * than reading one from the app component.
   */
  private static final class WebFeatureFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesWebFeatureFragment.WebFeatureFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WebFeatureFragmentSubcomponentImpl webFeatureFragmentSubcomponentImpl = this;

    /**
     * Not final because it is assigned in initialize(). It stays null until the constructor has
     * run.
     */
    private Provider<WebFeaturesViewModel> webFeaturesViewModelProvider;

    private WebFeatureFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WebFeatureFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

      // Must run after appComponentImpl is assigned, because initialize() reads the app
      // component's preferences provider. Swapping the two lines would throw a
      // NullPointerException.
      initialize(instanceParam);

    }

    /**
     * Returns a new factory on every call. Every factory wraps the same
     * webFeaturesViewModelProvider, so view model creation is deferred until the fragment asks for
     * one.
     */
    private ViewModelFactory<WebFeaturesViewModel> viewModelFactoryOfWebFeaturesViewModel() {
      return new ViewModelFactory<>(webFeaturesViewModelProvider);
    }

    private void initialize(final WebFeatureFragment instanceParam) {
      // Receives the preferences provider itself, not its value, so the preferences are resolved
      // each time a view model is built.
      this.webFeaturesViewModelProvider = WebFeaturesViewModel_Factory.create(appComponentImpl.provideWebFeaturesPreferencesProvider);
    }

    @Override
    public void inject(WebFeatureFragment instance) {
      injectWebFeatureFragment(instance);
    }

    @CanIgnoreReturnValue
    private WebFeatureFragment injectWebFeatureFragment(WebFeatureFragment instance) {
      // The fragment gets a factory, not a view model, and creates its view model later through
      // that factory.
      WebFeatureFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfWebFeaturesViewModel());
      return instance;
    }
  }

  private static final class WebFeatureFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesWebFeatureFragment.WebFeatureFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WebFeatureFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesWebFeatureFragment.WebFeatureFragmentSubcomponent create(WebFeatureFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WebFeatureFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for WebAppFragment. It has no state of its own, and all dependencies come from
   * the app component.
   */
  private static final class WebAppFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesWebAppFragment.WebAppFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WebAppFragmentSubcomponentImpl webAppFragmentSubcomponentImpl = this;

    private WebAppFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WebAppFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(WebAppFragment instance) {
      injectWebAppFragment(instance);
    }

    /**
     * PageFragment base-class fields are set before WebAppFragment's own fields, matching Dagger's
     * supertype-first order. The same four base fields open the injection of every PageFragment
     * subclass in this component.
     */
    @CanIgnoreReturnValue
    private WebAppFragment injectWebAppFragment(WebAppFragment instance) {
      PageFragment_MembersInjector.injectBannerAdManager(instance, appComponentImpl.bannerAdManagerImplProvider.get());
      PageFragment_MembersInjector.injectInterstitialAdManager(instance, appComponentImpl.googleInterstitialAdManagerProvider.get());
      PageFragment_MembersInjector.injectTalsanoCore(instance, appComponentImpl.provideTalsanoCoreProvider.get());
      PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, appComponentImpl.locationDetailRefreshRequestHandlerProvider.get());
      WebAppFragment_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      WebAppFragment_MembersInjector.injectTouristRegionFavoriteRepository(instance, appComponentImpl.provideTouristRegionFavoriteRepositoryProvider.get());
      WebAppFragment_MembersInjector.injectDeepLinkResolverFactory(instance, appComponentImpl.provideDeeplinkResolverFactoryProvider.get());
      // Mail utilities come from a component method rather than a held provider.
      WebAppFragment_MembersInjector.injectMailUtils(instance, appComponentImpl.mailUtils());
      WebAppFragment_MembersInjector.injectForecastManager(instance, appComponentImpl.forecastManagerProvider.get());
      return instance;
    }
  }

  private static final class WebAppFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesWebAppFragment.WebAppFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WebAppFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesWebAppFragment.WebAppFragmentSubcomponent create(WebAppFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WebAppFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for WarningReportFragment. It has no state of its own.
   */
  private static final class WarningReportFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesWarningReportFragment.WarningReportFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WarningReportFragmentSubcomponentImpl warningReportFragmentSubcomponentImpl = this;

    private WarningReportFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WarningReportFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(WarningReportFragment instance) {
      injectWarningReportFragment(instance);
    }

    /**
     * Base PageFragment fields first, then the warning-report fields. warnPushControllerProvider
     * is shared with WarnLocationsPushSettingsFragment.
     */
    @CanIgnoreReturnValue
    private WarningReportFragment injectWarningReportFragment(WarningReportFragment instance) {
      PageFragment_MembersInjector.injectBannerAdManager(instance, appComponentImpl.bannerAdManagerImplProvider.get());
      PageFragment_MembersInjector.injectInterstitialAdManager(instance, appComponentImpl.googleInterstitialAdManagerProvider.get());
      PageFragment_MembersInjector.injectTalsanoCore(instance, appComponentImpl.provideTalsanoCoreProvider.get());
      PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, appComponentImpl.locationDetailRefreshRequestHandlerProvider.get());
      WarningReportFragment_MembersInjector.injectFavoriteDataSource(instance, appComponentImpl.favoriteDataSourceProvider.get());
      WarningReportFragment_MembersInjector.injectImageLoader(instance, appComponentImpl.provideImageLoaderProvider.get());
      WarningReportFragment_MembersInjector.injectWarnPushController(instance, appComponentImpl.warnPushControllerProvider.get());
      return instance;
    }
  }

  private static final class WarningReportFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesWarningReportFragment.WarningReportFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WarningReportFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesWarningReportFragment.WarningReportFragmentSubcomponent create(WarningReportFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WarningReportFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the warning-levels settings screen. It is not a PageFragment, so no ad or
   * survey fields are injected.
   */
  private static final class WarningLevelsSettingsFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesWarningLevelsSettingsFragment.WarningLevelsSettingsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WarningLevelsSettingsFragmentSubcomponentImpl warningLevelsSettingsFragmentSubcomponentImpl = this;

    private WarningLevelsSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WarningLevelsSettingsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(WarningLevelsSettingsFragment instance) {
      injectWarningLevelsSettingsFragment(instance);
    }

    @CanIgnoreReturnValue
    private WarningLevelsSettingsFragment injectWarningLevelsSettingsFragment(
        WarningLevelsSettingsFragment instance) {
      WarningLevelsSettingsFragment_MembersInjector.injectPushPreferences(instance, appComponentImpl.providesPushPreferencesProvider.get());
      // The Pushwoosh manager comes from a component method, not a held provider.
      WarningLevelsSettingsFragment_MembersInjector.injectPushwooshManager(instance, appComponentImpl.pushwooshManager());
      return instance;
    }
  }

  private static final class WarningLevelsSettingsFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesWarningLevelsSettingsFragment.WarningLevelsSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WarningLevelsSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesWarningLevelsSettingsFragment.WarningLevelsSettingsFragmentSubcomponent create(
        WarningLevelsSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WarningLevelsSettingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the warn-locations push settings screen. It takes its view model directly
   * from the app component instead of through a ViewModelFactory.
   */
  private static final class WarnLocationsPushSettingsFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesWarnLocationsPushSettingsFragment.WarnLocationsPushSettingsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WarnLocationsPushSettingsFragmentSubcomponentImpl warnLocationsPushSettingsFragmentSubcomponentImpl = this;

    private WarnLocationsPushSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WarnLocationsPushSettingsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(WarnLocationsPushSettingsFragment instance) {
      injectWarnLocationsPushSettingsFragment(instance);
    }

    @CanIgnoreReturnValue
    private WarnLocationsPushSettingsFragment injectWarnLocationsPushSettingsFragment(
        WarnLocationsPushSettingsFragment instance) {
      // Uses the same warn push controller provider as WarningReportFragment.
      WarnLocationsPushSettingsFragment_MembersInjector.injectWarnPushController(instance, appComponentImpl.warnPushControllerProvider.get());
      WarnLocationsPushSettingsFragment_MembersInjector.injectWarnLocationsPushSettingsViewModel(instance, appComponentImpl.provideWarnLocationsPushSettingsViewModel$app_storeWeatherReleaseProvider.get());
      return instance;
    }
  }

  private static final class WarnLocationsPushSettingsFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesWarnLocationsPushSettingsFragment.WarnLocationsPushSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WarnLocationsPushSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesWarnLocationsPushSettingsFragment.WarnLocationsPushSettingsFragmentSubcomponent create(
        WarnLocationsPushSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WarnLocationsPushSettingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for VideosLocationFragment. Like WebFeatureFragment, it builds its own view model
   * provider in initialize().
   */
  private static final class VideosLocationFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesVideosLocationFragment.VideosLocationFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final VideosLocationFragmentSubcomponentImpl videosLocationFragmentSubcomponentImpl = this;

    /**
     * Assigned in initialize(). It must be non-null before
     * viewModelFactoryOfVideosLocationViewModel() runs.
     */
    private Provider<VideosLocationViewModel> videosLocationViewModelProvider;

    private VideosLocationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VideosLocationFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

      // Runs after appComponentImpl is set, because initialize() reads the app component's video
      // history provider.
      initialize(instanceParam);

    }

    private ViewModelFactory<VideosLocationViewModel> viewModelFactoryOfVideosLocationViewModel() {
      return new ViewModelFactory<>(videosLocationViewModelProvider);
    }

    private void initialize(final VideosLocationFragment instanceParam) {
      // Receives the video history data source provider, so the data source is looked up when each
      // view model is created.
      this.videosLocationViewModelProvider = VideosLocationViewModel_Factory.create(appComponentImpl.provideVideoHistoryDataSource$data_weatherReleaseProvider);
    }

    @Override
    public void inject(VideosLocationFragment instance) {
      injectVideosLocationFragment(instance);
    }

    @CanIgnoreReturnValue
    private VideosLocationFragment injectVideosLocationFragment(VideosLocationFragment instance) {
      // The four base PageFragment fields come first. The view model factory is set last, after
      // the image loader, tracking and teaser-size fields.
      PageFragment_MembersInjector.injectBannerAdManager(instance, appComponentImpl.bannerAdManagerImplProvider.get());
      PageFragment_MembersInjector.injectInterstitialAdManager(instance, appComponentImpl.googleInterstitialAdManagerProvider.get());
      PageFragment_MembersInjector.injectTalsanoCore(instance, appComponentImpl.provideTalsanoCoreProvider.get());
      PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, appComponentImpl.locationDetailRefreshRequestHandlerProvider.get());
      VideosLocationFragment_MembersInjector.injectImageLoader(instance, appComponentImpl.provideImageLoaderProvider.get());
      VideosLocationFragment_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      // The size calculator comes from a component method, not a held provider.
      VideosLocationFragment_MembersInjector.injectMediaTeaserSizeCalculator(instance, appComponentImpl.mediaTeaserSizeCalculator());
      // A fresh ViewModelFactory is created for each injection, wrapping this subcomponent's
      // provider.
      VideosLocationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfVideosLocationViewModel());
      return instance;
    }
  }

  private static final class VideosLocationFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesVideosLocationFragment.VideosLocationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VideosLocationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesVideosLocationFragment.VideosLocationFragmentSubcomponent create(VideosLocationFragment instance) {
      // Null fragments are rejected here, before a subcomponent and its view model provider are
      // built.
      Preconditions.checkNotNull(instance);
      return new VideosLocationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for VideosFragment. It holds a per-subcomponent provider for the item view
   * models.
   */
  private static final class VideosFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesVideosFragment.VideosFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final VideosFragmentSubcomponentImpl videosFragmentSubcomponentImpl = this;

    /**
     * Not final because it is assigned in initialize(), which the constructor calls after storing
     * appComponentImpl.
     */
    private Provider<VideoItemViewModel> videoItemViewModelProvider;

    private VideosFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VideosFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(instanceParam);

    }

    /**
     * Each call returns a new factory over the same videoItemViewModelProvider. It relies on the
     * constructor having already run initialize().
     */
    private ViewModelFactory<VideoItemViewModel> viewModelFactoryOfVideoItemViewModel() {
      return new ViewModelFactory<>(videoItemViewModelProvider);
    }
  }
}
