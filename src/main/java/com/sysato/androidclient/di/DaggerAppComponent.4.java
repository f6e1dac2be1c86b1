package com.sysato.androidclient.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.locationoverview.radarlink.RadarLinkFragment;
import com.sysato.androidclient.content.locationoverview.radarlink.RadarLinkFragment_MembersInjector;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesActivity;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesActivity_MembersInjector;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesTracking;
import com.sysato.androidclient.content.report.ReportFragment;
import com.sysato.androidclient.content.report.ReportFragment_MembersInjector;
import com.sysato.androidclient.content.report.ReportViewModel;
import com.sysato.androidclient.content.settings.SettingsFragment;
import com.sysato.androidclient.content.settings.SettingsFragment_MembersInjector;
import com.sysato.androidclient.content.webradar.RadarWebViewFragment;
import com.sysato.androidclient.content.webradar.RadarWebViewFragment_MembersInjector;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesReleaseNotesActivity;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesPushSettingsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesRadarLinktFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesRadarWebViewTestFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesRatingAppStoreDialogFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesRatingDialogFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesRatingTestPageFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesReportFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesSettingsFragment;
import com.sysato.androidclient.push.settings.PushSettingsFragment;
import com.sysato.androidclient.rating.debug.RatingTestPageFragment;
import com.sysato.androidclient.rating.debug.RatingTestPageFragment_MembersInjector;
import com.sysato.androidclient.rating.fragment.RatingAppStoreDialogFragment;
import com.sysato.androidclient.rating.fragment.RatingAppStoreDialogFragment_MembersInjector;
import com.sysato.androidclient.rating.fragment.RatingDialogFragment;
import com.sysato.androidclient.rating.fragment.RatingDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component implementation for the Android injection graph. Each nested factory holds the single
 * AppComponentImpl it was built with, so every subcomponent it creates reads bindings from that
 * same parent.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Fills a SettingsFragment from the parent component's bindings.
   */
  private static final class SettingsFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesSettingsFragment.SettingsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // Fields are set in this order, one provider call each. A provider may build its value on
      // the first get(), so reordering these lines changes which object is constructed first.
      SettingsFragment_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      SettingsFragment_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideDefaultSharedPreferencesProvider.get());
      SettingsFragment_MembersInjector.injectFavoriteDataSource(instance, appComponentImpl.favoriteDataSourceProvider.get());
      SettingsFragment_MembersInjector.injectBadgeManager(instance, appComponentImpl.badgeManagerProvider.get());
      SettingsFragment_MembersInjector.injectLocationFacade(instance, appComponentImpl.provideLocationFacadeProvider.get());
      // widgetInventory() and premiumAvailability() are methods on the parent component rather
      // than provider fields, so the value comes from that method on each injection.
      SettingsFragment_MembersInjector.injectWidgetInventory(instance, appComponentImpl.widgetInventory());
      SettingsFragment_MembersInjector.injectPremiumAvailability(instance, appComponentImpl.premiumAvailability());
      SettingsFragment_MembersInjector.injectProductFeatures(instance, appComponentImpl.productFeaturesProvider.get());
      SettingsFragment_MembersInjector.injectPushPreferences(instance, appComponentImpl.providesPushPreferencesProvider.get());
      SettingsFragment_MembersInjector.injectDeviceLocationService(instance, appComponentImpl.provideLocationServiceProvider.get());
      SettingsFragment_MembersInjector.injectFeatureToggleService(instance, appComponentImpl.provideFeatureToggleServiceProvider.get());
      return instance;
    }
  }

  /**
   * Creates one SettingsFragment subcomponent per create() call. Subcomponents do not share state
   * with each other, only the parent component they all point to.
   */
  private static final class SettingsFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * The parent component is the only state, so one factory can serve any number of fragment
     * instances.
     */
    private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment fragment) {
      // Rejects a null fragment with a NullPointerException before any subcomponent is built, so a
      // null never reaches the constructor or the injection methods.
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class ReportFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesReportFragment.ReportFragmentSubcomponent {
    private final ReportFragmentSubcomponentImpl reportFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is accepted but not stored. Only the parent component is kept, and the
     * instance to fill arrives later through inject().
     */
    private ReportFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ReportFragment reportFragmentArg) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Not cached. Each call wraps whatever the weather service provider returns at that moment in
     * a fresh ReportViewModel.
     */
    private ReportViewModel reportViewModel() {
      return new ReportViewModel(appComponentImpl.provideWeatherServiceProvider.get());
    }

    @Override
    public void inject(ReportFragment fragment) {
      // The injected instance returned by the helper is discarded. @CanIgnoreReturnValue on the
      // helper marks that as intended.
      injectReportFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ReportFragment injectReportFragment(ReportFragment instance) {
      // The PageFragment injector accepts a ReportFragment, so ReportFragment is a PageFragment.
      // Its base-class fields are set first, then the ReportFragment-specific ones.
      PageFragment_MembersInjector.injectBannerAdManager(instance, appComponentImpl.bannerAdManagerImplProvider.get());
      PageFragment_MembersInjector.injectInterstitialAdManager(instance, appComponentImpl.googleInterstitialAdManagerProvider.get());
      PageFragment_MembersInjector.injectTalsanoCore(instance, appComponentImpl.provideTalsanoCoreProvider.get());
      PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, appComponentImpl.locationDetailRefreshRequestHandlerProvider.get());
      ReportFragment_MembersInjector.injectWebInfoController(instance, appComponentImpl.webInfoControllerProvider.get());
      // reportViewModel() builds a new view model on every call. Injecting the same fragment twice
      // replaces the first view model rather than reusing it.
      ReportFragment_MembersInjector.injectReportViewModel(instance, reportViewModel());
      return instance;
    }
  }

  private static final class ReportFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesReportFragment.ReportFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReportFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesReportFragment.ReportFragmentSubcomponent create(
        ReportFragment fragment) {
      // A null fragment fails here with a NullPointerException, the same as in the other
      // factories.
      Preconditions.checkNotNull(fragment);
      return new ReportFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class ReleaseNotesActivitySubcomponentImpl implements ActivityInjectionModule_ContributesReleaseNotesActivity.ReleaseNotesActivitySubcomponent {
    private final ReleaseNotesActivitySubcomponentImpl releaseNotesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ReleaseNotesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ReleaseNotesActivity releaseNotesActivityArg) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Built fresh for each injection, around whatever the tracking interface provider returns.
     */
    private ReleaseNotesTracking releaseNotesTracking() {
      return new ReleaseNotesTracking(appComponentImpl.provideTrackingInterfaceProvider.get());
    }

    @Override
    public void inject(ReleaseNotesActivity fragment) {
      injectReleaseNotesActivity(fragment);
    }

    @CanIgnoreReturnValue
    private ReleaseNotesActivity injectReleaseNotesActivity(ReleaseNotesActivity instance) {
      // The tracking object is created by this subcomponent, while the remaining four members come
      // straight from parent providers.
      ReleaseNotesActivity_MembersInjector.injectReleaseNotesTracking(instance, releaseNotesTracking());
      ReleaseNotesActivity_MembersInjector.injectReleaseNotesPreference(instance, appComponentImpl.releaseNotesPreferenceProvider.get());
      ReleaseNotesActivity_MembersInjector.injectDeepLinkResolverFactory(instance, appComponentImpl.provideDeeplinkResolverFactoryProvider.get());
      ReleaseNotesActivity_MembersInjector.injectImageLoader(instance, appComponentImpl.provideImageLoaderProvider.get());
      ReleaseNotesActivity_MembersInjector.injectAppSessionManager(instance, appComponentImpl.provideAppSessionManagerProvider.get());
      return instance;
    }
  }

  private static final class ReleaseNotesActivitySubcomponentFactory implements ActivityInjectionModule_ContributesReleaseNotesActivity.ReleaseNotesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReleaseNotesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityInjectionModule_ContributesReleaseNotesActivity.ReleaseNotesActivitySubcomponent create(
        ReleaseNotesActivity releaseNotesActivity) {
      // Null activities are rejected before the subcomponent is created.
      Preconditions.checkNotNull(releaseNotesActivity);
      return new ReleaseNotesActivitySubcomponentImpl(appComponentImpl, releaseNotesActivity);
    }
  }

  private static final class RatingTestPageFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesRatingTestPageFragment.RatingTestPageFragmentSubcomponent {
    private final RatingTestPageFragmentSubcomponentImpl ratingTestPageFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private RatingTestPageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RatingTestPageFragment ratingTestPageFragmentArg) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(RatingTestPageFragment fragment) {
      injectRatingTestPageFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RatingTestPageFragment injectRatingTestPageFragment(RatingTestPageFragment instance) {
      // Rating storage comes from a parent component method, not a provider field, and is fetched
      // once per injection.
      RatingTestPageFragment_MembersInjector.injectRatingStorage(instance, appComponentImpl.ratingStorage());
      return instance;
    }
  }

  private static final class RatingTestPageFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesRatingTestPageFragment.RatingTestPageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RatingTestPageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesRatingTestPageFragment.RatingTestPageFragmentSubcomponent create(
        RatingTestPageFragment ratingTestPageFragment) {
      // Null fragments are rejected before the subcomponent is created.
      Preconditions.checkNotNull(ratingTestPageFragment);
      return new RatingTestPageFragmentSubcomponentImpl(appComponentImpl, ratingTestPageFragment);
    }
  }

  private static final class RatingDialogFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesRatingDialogFragment.RatingDialogFragmentSubcomponent {
    private final RatingDialogFragmentSubcomponentImpl ratingDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private RatingDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RatingDialogFragment ratingDialogFragmentArg) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(RatingDialogFragment fragment) {
      injectRatingDialogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RatingDialogFragment injectRatingDialogFragment(RatingDialogFragment instance) {
      // Both rating dialogs take their tracking from the same ratingEventTrackingProvider.
      RatingDialogFragment_MembersInjector.injectTracking(instance, appComponentImpl.ratingEventTrackingProvider.get());
      // Fetched through the same parent method as the other rating fragments.
      RatingDialogFragment_MembersInjector.injectRatingStorage(instance, appComponentImpl.ratingStorage());
      RatingDialogFragment_MembersInjector.injectTalsanoCore(instance, appComponentImpl.provideTalsanoCoreProvider.get());
      return instance;
    }
  }

  private static final class RatingDialogFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesRatingDialogFragment.RatingDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RatingDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesRatingDialogFragment.RatingDialogFragmentSubcomponent create(
        RatingDialogFragment ratingDialogFragment) {
      // Null fragments are rejected before the subcomponent is created.
      Preconditions.checkNotNull(ratingDialogFragment);
      return new RatingDialogFragmentSubcomponentImpl(appComponentImpl, ratingDialogFragment);
    }
  }

  private static final class RatingAppStoreDialogFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesRatingAppStoreDialogFragment.RatingAppStoreDialogFragmentSubcomponent {
    private final RatingAppStoreDialogFragmentSubcomponentImpl ratingAppStoreDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private RatingAppStoreDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RatingAppStoreDialogFragment ratingAppStoreDialogFragmentArg) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(RatingAppStoreDialogFragment fragment) {
      injectRatingAppStoreDialogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RatingAppStoreDialogFragment injectRatingAppStoreDialogFragment(
        RatingAppStoreDialogFragment instance) {
      // Same tracking provider as RatingDialogFragment. This dialog receives no survey dependency.
      RatingAppStoreDialogFragment_MembersInjector.injectTracking(instance, appComponentImpl.ratingEventTrackingProvider.get());
      RatingAppStoreDialogFragment_MembersInjector.injectRatingStorage(instance, appComponentImpl.ratingStorage());
      return instance;
    }
  }

  private static final class RatingAppStoreDialogFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesRatingAppStoreDialogFragment.RatingAppStoreDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RatingAppStoreDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesRatingAppStoreDialogFragment.RatingAppStoreDialogFragmentSubcomponent create(
        RatingAppStoreDialogFragment ratingAppStoreDialogFragment) {
      // Null fragments are rejected before the subcomponent is created.
      Preconditions.checkNotNull(ratingAppStoreDialogFragment);
      return new RatingAppStoreDialogFragmentSubcomponentImpl(appComponentImpl, ratingAppStoreDialogFragment);
    }
  }

  private static final class RadarWebViewFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesRadarWebViewTestFragment.RadarWebViewFragmentSubcomponent {
    private final RadarWebViewFragmentSubcomponentImpl radarWebViewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private RadarWebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RadarWebViewFragment radarWebViewFragmentArg) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(RadarWebViewFragment fragment) {
      injectRadarWebViewFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RadarWebViewFragment injectRadarWebViewFragment(RadarWebViewFragment instance) {
      // RadarWebViewFragment also passes through the PageFragment injector, so the four base-class
      // fields are set before its own.
      PageFragment_MembersInjector.injectBannerAdManager(instance, appComponentImpl.bannerAdManagerImplProvider.get());
      PageFragment_MembersInjector.injectInterstitialAdManager(instance, appComponentImpl.googleInterstitialAdManagerProvider.get());
      PageFragment_MembersInjector.injectTalsanoCore(instance, appComponentImpl.provideTalsanoCoreProvider.get());
      PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, appComponentImpl.locationDetailRefreshRequestHandlerProvider.get());
      RadarWebViewFragment_MembersInjector.injectLocationRepository(instance, appComponentImpl.locationRepositoryProvider.get());
      RadarWebViewFragment_MembersInjector.injectFavoriteDataSource(instance, appComponentImpl.favoriteDataSourceProvider.get());
      RadarWebViewFragment_MembersInjector.injectLocaleManager(instance, appComponentImpl.appLocaleManagerProvider.get());
      RadarWebViewFragment_MembersInjector.injectLocationFacade(instance, appComponentImpl.provideLocationFacadeProvider.get());
      RadarWebViewFragment_MembersInjector.injectDeviceLocationService(instance, appComponentImpl.provideLocationServiceProvider.get());
      RadarWebViewFragment_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      // Network connectivity is handed in as an object from the parent provider, so the fragment
      // does not create its own.
      RadarWebViewFragment_MembersInjector.injectConnectionLiveData(instance, appComponentImpl.networkConnectionLiveDataProvider.get());
      RadarWebViewFragment_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideDefaultSharedPreferencesProvider.get());
      RadarWebViewFragment_MembersInjector.injectLocationPermissionManager(instance, appComponentImpl.locationPermissionManagerProvider.get());
      RadarWebViewFragment_MembersInjector.injectLocationSettingsManager(instance, appComponentImpl.locationSettingsManagerProvider.get());
      RadarWebViewFragment_MembersInjector.injectFeatureToggleService(instance, appComponentImpl.provideFeatureToggleServiceProvider.get());
      // Like widgetInventory() above, this value comes from a parent component method instead of a
      // provider field.
      RadarWebViewFragment_MembersInjector.injectAppSettingsConfigService(instance, appComponentImpl.appSettingsConfigService());
      return instance;
    }
  }

  private static final class RadarWebViewFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesRadarWebViewTestFragment.RadarWebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RadarWebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesRadarWebViewTestFragment.RadarWebViewFragmentSubcomponent create(
        RadarWebViewFragment radarWebViewFragment) {
      // Null fragments are rejected before the subcomponent is created.
      Preconditions.checkNotNull(radarWebViewFragment);
      return new RadarWebViewFragmentSubcomponentImpl(appComponentImpl, radarWebViewFragment);
    }
  }

  private static final class RadarLinkFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesRadarLinktFragment.RadarLinkFragmentSubcomponent {
    private final RadarLinkFragmentSubcomponentImpl radarLinkFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private RadarLinkFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RadarLinkFragment radarLinkFragmentArg) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(RadarLinkFragment fragment) {
      injectRadarLinkFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RadarLinkFragment injectRadarLinkFragment(RadarLinkFragment instance) {
      // Base PageFragment fields come first, then the single RadarLinkFragment-specific field.
      PageFragment_MembersInjector.injectBannerAdManager(instance, appComponentImpl.bannerAdManagerImplProvider.get());
      PageFragment_MembersInjector.injectInterstitialAdManager(instance, appComponentImpl.googleInterstitialAdManagerProvider.get());
      PageFragment_MembersInjector.injectTalsanoCore(instance, appComponentImpl.provideTalsanoCoreProvider.get());
      PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, appComponentImpl.locationDetailRefreshRequestHandlerProvider.get());
      RadarLinkFragment_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      return instance;
    }
  }

  private static final class RadarLinkFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesRadarLinktFragment.RadarLinkFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RadarLinkFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesRadarLinktFragment.RadarLinkFragmentSubcomponent create(
        RadarLinkFragment radarLinkFragment) {
      // Null fragments are rejected before the subcomponent is created.
      Preconditions.checkNotNull(radarLinkFragment);
      return new RadarLinkFragmentSubcomponentImpl(appComponentImpl, radarLinkFragment);
    }
  }

  private static final class PushSettingsFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesPushSettingsFragment.PushSettingsFragmentSubcomponent {
    private final PushSettingsFragmentSubcomponentImpl pushSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * As with the other subcomponents, the fragment argument is not stored. Only the parent
     * component is kept.
     */
    private PushSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PushSettingsFragment pushSettingsFragmentArg) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(PushSettingsFragment pushSettingsFragment) {
      // The fragment is passed to the injection helper, and that helper's return value is not
      // used.
      injectPushSettingsFragment(pushSettingsFragment);
    }
  }

}
