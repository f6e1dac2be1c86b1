package com.sysato.androidclient.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.sysato.androidclient.MainActivity_MembersInjector;
import com.sysato.androidclient.content.LoaderActivity_MembersInjector;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.media.player.VeeplayActivity;
import com.sysato.androidclient.content.media.video.VideoItemViewModel;
import com.sysato.androidclient.content.media.video.VideoItemViewModel_Factory;
import com.sysato.androidclient.content.media.video.VideoLoaderActivity;
import com.sysato.androidclient.content.media.video.VideoLoaderActivity_MembersInjector;
import com.sysato.androidclient.content.media.video.VideosFragment;
import com.sysato.androidclient.content.media.video.VideosFragment_MembersInjector;
import com.sysato.androidclient.content.settings.SettingsFragment;
import com.sysato.androidclient.content.webapp.SkiAreaWebViewFragment;
import com.sysato.androidclient.content.webapp.SkiAreaWebViewFragment_MembersInjector;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesVeeplayActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesVideoLoaderActivity;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesUserPresentReceiver;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherIOFactory;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherMainFactory;
import com.sysato.androidclient.di.modules.DispatcherModule_ProvideGlobalScopeFactory;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesSettingsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesShopFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesSkiAreaWebViewFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesTalsanoTestPageFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesVideosFragment;
import com.sysato.androidclient.entry.MainViewModel;
import com.sysato.androidclient.entry.MainViewModel_Factory;
import com.sysato.androidclient.shop.ShopFragment;
import com.sysato.androidclient.shop.ShopFragment_MembersInjector;
import com.sysato.androidclient.shop.ShopViewModel;
import com.sysato.androidclient.shop.ShopViewModel_Factory;
import com.sysato.androidclient.tracking.talsano.TalsanoTestPageFragment;
import com.sysato.androidclient.tracking.talsano.TalsanoTestPageFragment_MembersInjector;
import com.sysato.base.viewmodel.ViewModelFactory;
import com.sysato.widget.update.UserPresentReceiver;
import com.sysato.widget.update.UserPresentReceiver_MembersInjector;
import com.sysato.widget.update.WidgetReceiver_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Every subcomponent and factory below holds the same AppComponentImpl. All app-wide dependencies
 * are resolved through it.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Subcomponent for one VideosFragment. It adds a VideoItemViewModel provider on top of the
   * app-wide bindings.
   */
  private static final class VideosFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesVideosFragment.VideosFragmentSubcomponent {
    private Provider<VideoItemViewModel> videoItemViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment goes to initialize only. The subcomponent keeps no reference to it.
     */
    private VideosFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VideosFragment videosFragment) {
      this.appComponentImpl = appComponentImpl;

      initialize(videosFragment);
    }

    private void initialize(final VideosFragment videosFragment) {
      // The fragment argument is unused. The provider is built once per subcomponent, and each
      // view model it produces pulls the video repository from the app component at that time.
      this.videoItemViewModelProvider = VideoItemViewModel_Factory.create(appComponentImpl.videoRepositoryProvider);
    }

    @Override
    public void inject(VideosFragment fragment) {
      injectVideosFragment(fragment);
    }

    @CanIgnoreReturnValue
    private VideosFragment injectVideosFragment(VideosFragment instance) {
      // PageFragment's members go in before VideosFragment's own, base class first, so the
      // subclass members are set after the inherited ones.
      PageFragment_MembersInjector.injectBannerAdManager(instance, appComponentImpl.bannerAdManagerImplProvider.get());
      PageFragment_MembersInjector.injectInterstitialAdManager(instance, appComponentImpl.googleInterstitialAdManagerProvider.get());
      PageFragment_MembersInjector.injectTalsanoCore(instance, appComponentImpl.provideTalsanoCoreProvider.get());
      PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, appComponentImpl.locationDetailRefreshRequestHandlerProvider.get());
      VideosFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfVideoItemViewModel());
      return instance;
    }
  }

  /**
   * Each create call returns a new subcomponent, so every fragment instance gets its own view
   * model provider.
   */
  private static final class VideosFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesVideosFragment.VideosFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VideosFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesVideosFragment.VideosFragmentSubcomponent create(
        VideosFragment instance) {
      // A null fragment fails here with a NullPointerException, so a subcomponent is never built
      // around null.
      Preconditions.checkNotNull(instance);
      return new VideosFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This subcomponent has no state of its own. Every member it injects is resolved from the app
   * component.
   */
  private static final class VideoLoaderActivitySubcomponentImpl implements ActivityInjectionModule_ContributesVideoLoaderActivity.VideoLoaderActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final VideoLoaderActivitySubcomponentImpl videoLoaderActivitySubcomponentImpl = this;

    /**
     * The activity argument is not stored. Injection works only on the instance passed to inject.
     */
    private VideoLoaderActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        VideoLoaderActivity videoLoaderActivity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(VideoLoaderActivity videoLoaderActivity) {
      injectVideoLoaderActivity(videoLoaderActivity);
    }

    @CanIgnoreReturnValue
    private VideoLoaderActivity injectVideoLoaderActivity(VideoLoaderActivity instance) {
      // LoaderActivity's members are set first, then VideoLoaderActivity's own service and
      // dispatchers.
      LoaderActivity_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      LoaderActivity_MembersInjector.injectAppSessionManager(instance, appComponentImpl.provideAppSessionManagerProvider.get());
      VideoLoaderActivity_MembersInjector.injectVideoService(instance, appComponentImpl.provideVideoServiceProvider.get());
      // Both dispatchers are fetched by calling the module method on every injection, not through
      // a stored provider.
      VideoLoaderActivity_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(appComponentImpl.dispatcherModule));
      VideoLoaderActivity_MembersInjector.injectDispatcherMain(instance, DispatcherModule_DispatcherMainFactory.dispatcherMain(appComponentImpl.dispatcherModule));
      return instance;
    }
  }

  /**
   * Builds one subcomponent per activity passed in. A null activity is rejected before
   * construction.
   */
  private static final class VideoLoaderActivitySubcomponentFactory implements ActivityInjectionModule_ContributesVideoLoaderActivity.VideoLoaderActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VideoLoaderActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityInjectionModule_ContributesVideoLoaderActivity.VideoLoaderActivitySubcomponent create(
        VideoLoaderActivity instance) {
      // A null activity fails here with a NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new VideoLoaderActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The injector calls here are MainActivity's, so this activity gets every member that
   * MainActivity_MembersInjector sets, and its view model factory comes from this subcomponent.
   */
  private static final class VeeplayActivitySubcomponentImpl implements ActivityInjectionModule_ContributesVeeplayActivity.VeeplayActivitySubcomponent {
    private Provider<MainViewModel> mainViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    private final VeeplayActivitySubcomponentImpl veeplayActivitySubcomponentImpl = this;

    /**
     * The activity argument goes to initialize only, where it is unused.
     */
    private VeeplayActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        VeeplayActivity veeplayActivity) {
      this.appComponentImpl = appComponentImpl;

      initialize(veeplayActivity);
    }

    private ViewModelFactory<MainViewModel> viewModelFactoryOfMainViewModel(
        ) {
      // Each call wraps the same provider in a new ViewModelFactory. Every factory handed out by
      // this subcomponent therefore creates MainViewModel the same way.
      return new ViewModelFactory<MainViewModel>(mainViewModelProvider);
    }

    private void initialize(final VeeplayActivity veeplayActivity) {
      // Both dependencies are passed as providers and are not resolved here. They are looked up
      // only when the factory builds a MainViewModel.
      this.mainViewModelProvider = MainViewModel_Factory.create(appComponentImpl.consentManagerProvider, appComponentImpl.provideFeatureToggleServiceProvider);
    }

    @Override
    public void inject(VeeplayActivity activity) {
      injectVeeplayActivity(activity);
    }

    @CanIgnoreReturnValue
    private VeeplayActivity injectVeeplayActivity(VeeplayActivity instance) {
      MainActivity_MembersInjector.injectControllerFactory(instance, appComponentImpl.provideContentControllerFactoryProvider.get());
      // The push, notification and mail helpers come from component methods and not from stored
      // providers.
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
      MainActivity_MembersInjector.injectMainViewModelFactory(instance, viewModelFactoryOfMainViewModel());
      return instance;
    }
  }

  /**
   * Each create call gives a new subcomponent, and with it a new MainViewModel provider.
   */
  private static final class VeeplayActivitySubcomponentFactory implements ActivityInjectionModule_ContributesVeeplayActivity.VeeplayActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VeeplayActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityInjectionModule_ContributesVeeplayActivity.VeeplayActivitySubcomponent create(
        VeeplayActivity instance) {
      // A null activity stops here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new VeeplayActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for a user-present broadcast receiver. It has no state beyond the app component.
   */
  private static final class UserPresentReceiverSubcomponentImpl implements BroadcastReceiverInjectionModule_ContributesUserPresentReceiver.UserPresentReceiverSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final UserPresentReceiverSubcomponentImpl userPresentReceiverSubcomponentImpl = this;

    /**
     * The receiver argument is not stored. Only the instance passed to inject is filled in.
     */
    private UserPresentReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        UserPresentReceiver userPresentReceiver) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(UserPresentReceiver userPresentReceiver) {
      injectUserPresentReceiver(userPresentReceiver);
    }

    @CanIgnoreReturnValue
    private UserPresentReceiver injectUserPresentReceiver(UserPresentReceiver instance) {
      WidgetReceiver_MembersInjector.injectStorage(instance, appComponentImpl.widgetReceiverStorageProvider.get());
      // The scope and the IO dispatcher both come straight from the dispatcher module on every
      // injection. WidgetReceiver's members are set before UserPresentReceiver's.
      WidgetReceiver_MembersInjector.injectGlobalScope(instance, DispatcherModule_ProvideGlobalScopeFactory.provideGlobalScope(appComponentImpl.dispatcherModule));
      WidgetReceiver_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(appComponentImpl.dispatcherModule));
      UserPresentReceiver_MembersInjector.injectUserPresentConsumer(instance, appComponentImpl.userPresentConsumer());
      return instance;
    }
  }

  /**
   * One subcomponent per receiver instance. A null receiver is rejected.
   */
  private static final class UserPresentReceiverSubcomponentFactory implements BroadcastReceiverInjectionModule_ContributesUserPresentReceiver.UserPresentReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserPresentReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverInjectionModule_ContributesUserPresentReceiver.UserPresentReceiverSubcomponent create(
        UserPresentReceiver instance) {
      // A null receiver fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new UserPresentReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This test page receives only the survey core and none of the PageFragment members.
   */
  private static final class TalsanoTestPageFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesTalsanoTestPageFragment.TalsanoTestPageFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TalsanoTestPageFragmentSubcomponentImpl talsanoTestPageFragmentSubcomponentImpl = this;

    private TalsanoTestPageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TalsanoTestPageFragment talsanoTestPageFragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(TalsanoTestPageFragment fragment) {
      injectTalsanoTestPageFragment(fragment);
    }

    @CanIgnoreReturnValue
    private TalsanoTestPageFragment injectTalsanoTestPageFragment(
        TalsanoTestPageFragment instance) {
      TalsanoTestPageFragment_MembersInjector.injectTalsanoCore(instance, appComponentImpl.provideTalsanoCoreProvider.get());
      return instance;
    }
  }

  /**
   * Each create call builds a new subcomponent for the given test page fragment.
   */
  private static final class TalsanoTestPageFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesTalsanoTestPageFragment.TalsanoTestPageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TalsanoTestPageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesTalsanoTestPageFragment.TalsanoTestPageFragmentSubcomponent create(
        TalsanoTestPageFragment instance) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new TalsanoTestPageFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the ski area web view fragment. It has no providers of its own.
   */
  private static final class SkiAreaWebViewFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesSkiAreaWebViewFragment.SkiAreaWebViewFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SkiAreaWebViewFragmentSubcomponentImpl skiAreaWebViewFragmentSubcomponentImpl = this;

    private SkiAreaWebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SkiAreaWebViewFragment skiAreaWebViewFragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(SkiAreaWebViewFragment fragment) {
      injectSkiAreaWebViewFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SkiAreaWebViewFragment injectSkiAreaWebViewFragment(SkiAreaWebViewFragment instance) {
      // PageFragment's members are set first, then the web view's connection, locale, premium,
      // location and consent members.
      PageFragment_MembersInjector.injectBannerAdManager(instance, appComponentImpl.bannerAdManagerImplProvider.get());
      PageFragment_MembersInjector.injectInterstitialAdManager(instance, appComponentImpl.googleInterstitialAdManagerProvider.get());
      PageFragment_MembersInjector.injectTalsanoCore(instance, appComponentImpl.provideTalsanoCoreProvider.get());
      PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, appComponentImpl.locationDetailRefreshRequestHandlerProvider.get());
      SkiAreaWebViewFragment_MembersInjector.injectConnectionLiveData(instance, appComponentImpl.networkConnectionLiveDataProvider.get());
      SkiAreaWebViewFragment_MembersInjector.injectLocaleManager(instance, appComponentImpl.appLocaleManagerProvider.get());
      SkiAreaWebViewFragment_MembersInjector.injectPremiumRepository(instance, appComponentImpl.premiumRepositoryProvider.get());
      SkiAreaWebViewFragment_MembersInjector.injectLocationFacade(instance, appComponentImpl.provideLocationFacadeProvider.get());
      SkiAreaWebViewFragment_MembersInjector.injectUsercentricsManager(instance, appComponentImpl.usercentricsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Each create call builds a new subcomponent for the given fragment.
   */
  private static final class SkiAreaWebViewFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesSkiAreaWebViewFragment.SkiAreaWebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SkiAreaWebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesSkiAreaWebViewFragment.SkiAreaWebViewFragmentSubcomponent create(
        SkiAreaWebViewFragment instance) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new SkiAreaWebViewFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one ShopFragment. It owns the ShopViewModel provider used by its factory.
   */
  private static final class ShopFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesShopFragment.ShopFragmentSubcomponent {
    private Provider<ShopViewModel> shopViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    private final ShopFragmentSubcomponentImpl shopFragmentSubcomponentImpl = this;

    /**
     * The fragment argument goes to initialize only, where it is unused.
     */
    private ShopFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ShopFragment shopFragment) {
      this.appComponentImpl = appComponentImpl;

      initialize(shopFragment);
    }

    private ViewModelFactory<ShopViewModel> viewModelFactoryOfShopViewModel(
        ) {
      // Each call returns a new factory over the one shopViewModelProvider built in initialize.
      return new ViewModelFactory<ShopViewModel>(shopViewModelProvider);
    }

    private void initialize(final ShopFragment shopFragment) {
      // The view model takes providers for billing, purchases, premium state and the shop tracker,
      // so none of them is resolved until a ShopViewModel is requested.
      this.shopViewModelProvider = ShopViewModel_Factory.create(appComponentImpl.bindBillingRepositoryProvider, appComponentImpl.bindPurchasesRepositoryProvider, appComponentImpl.premiumRepositoryProvider, appComponentImpl.shopTrackerProvider);
    }

    @Override
    public void inject(ShopFragment fragment) {
      injectShopFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ShopFragment injectShopFragment(ShopFragment instance) {
      ShopFragment_MembersInjector.injectBillingErrorRepository(instance, appComponentImpl.bindBillingErrorRepositoryProvider.get());
      // The fragment gets its tracker from a component method, while the view model above gets one
      // through shopTrackerProvider. The two paths are separate lookups.
      ShopFragment_MembersInjector.injectShopTracker(instance, appComponentImpl.shopTracker());
      ShopFragment_MembersInjector.injectAdFreeRepository(instance, appComponentImpl.adFreeRepositoryProvider.get());
      ShopFragment_MembersInjector.injectMetaUrlConfigService(instance, appComponentImpl.metaUrlConfigService());
      ShopFragment_MembersInjector.injectAppLocaleManager(instance, appComponentImpl.appLocaleManagerProvider.get());
      ShopFragment_MembersInjector.injectWetterUrlBuilder(instance, appComponentImpl.wetterUrlBuilder());
      ShopFragment_MembersInjector.injectMailUtils(instance, appComponentImpl.mailUtils());
      // The view model factory is injected last, after the repositories and helpers it sits
      // beside.
      ShopFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfShopViewModel());
      return instance;
    }
  }

  /**
   * Each create call gives a new subcomponent, and with it a new ShopViewModel provider.
   */
  private static final class ShopFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesShopFragment.ShopFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ShopFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesShopFragment.ShopFragmentSubcomponent create(
        ShopFragment instance) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new ShopFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the settings fragment. It has no state beyond the app component.
   */
  private static final class SettingsFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesSettingsFragment.SettingsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsFragment settingsFragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }
  }
}
