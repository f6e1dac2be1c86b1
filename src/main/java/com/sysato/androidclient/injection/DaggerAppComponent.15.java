package com.sysato.androidclient.injection;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.sysato.androidclient.OnUpgradeReceiverCollection;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.config.GeoConfigVariantStorage;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.content.favorites.MyFavoriteRecyclerViewAdapter;
import com.sysato.androidclient.content.maply.MaplyOverlayController;
import com.sysato.androidclient.content.media.MediaRowAdapter;
import com.sysato.androidclient.content.media.live.LiveItemList;
import com.sysato.androidclient.content.media.video.VideoHistoryBO;
import com.sysato.androidclient.content.pollen.impl.PollenRegionsBO;
import com.sysato.androidclient.content.privacy.ConsentTestActivityController;
import com.sysato.androidclient.content.privacy.ConsentTestFragment;
import com.sysato.androidclient.content.privacy.ConsentTestFragment_MembersInjector;
import com.sysato.androidclient.content.privacy.PrivacySettings;
import com.sysato.androidclient.content.privacy.consentmanager.CompliantConsentManager;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsConnectionJob;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsConnectionJob_MembersInjector;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference;
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolHandler;
import com.sysato.androidclient.content.settings.WetterListPreference;
import com.sysato.androidclient.content.settings.advanced.TestActivitiesFragment;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.location.LocationPreferences;
import com.sysato.androidclient.navigation.BadgeManager;
import com.sysato.androidclient.navigation.rwds.PersistBadgesAsyncTask;
import com.sysato.androidclient.push.PushPreferences;
import com.sysato.androidclient.push.WarningSeekBarPreference;
import com.sysato.androidclient.rating.InAppReviewHelper;
import com.sysato.androidclient.rating.RatingConfigStorage;
import com.sysato.androidclient.rating.RatingEventTracking;
import com.sysato.androidclient.rating.fragment.RatingAppStoreDialogFragment;
import com.sysato.androidclient.rating.fragment.RatingAppStoreDialogFragment_MembersInjector;
import com.sysato.androidclient.rating.fragment.b.RatingDialogFragmentFeedback;
import com.sysato.androidclient.rating.fragment.b.RatingDialogFragmentFeedback_MembersInjector;
import com.sysato.androidclient.rating.fragment.d.RatingDialogFragment;
import com.sysato.androidclient.rating.fragment.d.RatingDialogFragment_MembersInjector;
import com.sysato.androidclient.shop.notify.ShopNotificationService;
import com.sysato.androidclient.tracking.ExperimentalPreferenceFragment;
import com.sysato.androidclient.tracking.RadarPreferenceFragment;
import com.sysato.androidclient.tracking.SmartlookWrapper;
import com.sysato.androidclient.tracking.SmartlookWrapper_MembersInjector;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.tracking.talsano.TalsanoTestPageFragment;
import com.sysato.androidclient.utils.Device;
import com.sysato.androidclient.utils.GeneralPreferences;
import com.sysato.androidclient.widgets.GlobalWidgetResolver;
import com.sysato.androidclient.widgets.WidgetPreferences;
import com.sysato.androidclient.widgets.general.WidgetSettingsHelper;
import com.sysato.androidclient.widgets.general.builder.RvUtils;
import com.sysato.androidclient.widgets.livecam.LivecamRemoteDataLoader;
import com.sysato.androidclient.widgets.update.OnBootReceiver;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent by wiring dependencies through the Provider fields below; create it only
 * through Builder. Every Provider field must be assigned before any inject method runs, since each
 * one is dereferenced without a null check.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<InAppReviewHelper> inAppReviewHelperProvider;

  private Provider<LocationPreferences> locationPreferencesProvider;

  private Provider<AdController> provideAdControllerProvider;

  private Provider<AppConfigController> provideAppConfigControllerProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<CompliantConsentManager> provideCompliantConsentManagerProvider;

  private Provider<DeepLinkResolverFactory> provideDeeplinkResolverFactoryProvider;

  private Provider<TrackingInterface> provideTrackingProvider;

  private Provider<WidgetPreferences> provideWidgetPreferencesProvider;

  private Provider<Device> providesDeviceProvider;

  private Provider<GeneralPreferences> providesGeneralPreferencesProvider;

  private Provider<RatingEventTracking> ratingEventTrackingProvider;

  private Provider<UsercentricsPreference> usercentricsPreferenceProvider;

  private final MapperModule mapperModule;

  private final PollenModule pollenModule;

  private final ContentModule contentModule;

  private final AppModule appModule;

  /**
   * Returns the same instance it was given so callers may chain or ignore the result. The consent
   * manager is fetched from its provider on each call, so sharing depends on how that provider
   * caches.
   */
  @CanIgnoreReturnValue
  private UsercentricsConnectionJob injectUsercentricsConnectionJob(UsercentricsConnectionJob instance) {
    UsercentricsConnectionJob_MembersInjector.injectCompliantConsentManager(instance, provideCompliantConsentManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SmartlookWrapper injectSmartlookWrapper(SmartlookWrapper instance) {
    SmartlookWrapper_MembersInjector.injectLocationPreferences(instance, locationPreferencesProvider.get());
    SmartlookWrapper_MembersInjector.injectConfigController(instance, provideAppConfigControllerProvider.get());
    SmartlookWrapper_MembersInjector.injectWidgetPreferences(instance, provideWidgetPreferencesProvider.get());
    SmartlookWrapper_MembersInjector.injectGeneralPreferences(instance, providesGeneralPreferencesProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ConsentTestActivityController injectConsentTestActivityController(ConsentTestActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ConsentTestFragment injectConsentTestFragment(ConsentTestFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    // The location cache comes from getLocationCache() on every injection rather than from a
    // stored Provider field.
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    ConsentTestFragment_MembersInjector.injectUsercentricsPreference(instance, usercentricsPreferenceProvider.get());
    ConsentTestFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RatingAppStoreDialogFragment injectRatingAppStoreDialogFragment(RatingAppStoreDialogFragment instance) {
    RatingAppStoreDialogFragment_MembersInjector.injectInAppReviewHelper(instance, inAppReviewHelperProvider.get());
    RatingAppStoreDialogFragment_MembersInjector.injectTracking(instance, ratingEventTrackingProvider.get());
    return instance;
  }

  /**
   * Targets the class of the same simple name in the "c" package. The numeric suffix keeps this
   * method apart from the one for the default import.
   */
  @CanIgnoreReturnValue
  private com.sysato.androidclient.rating.fragment.c.RatingAppStoreDialogFragment injectRatingAppStoreDialogFragment2(
      com.sysato.androidclient.rating.fragment.c.RatingAppStoreDialogFragment instance) {
    com.sysato.androidclient.rating.fragment.c.RatingAppStoreDialogFragment_MembersInjector.injectInAppReviewHelper(instance, inAppReviewHelperProvider.get());
    com.sysato.androidclient.rating.fragment.c.RatingAppStoreDialogFragment_MembersInjector.injectTracking(instance, ratingEventTrackingProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RatingDialogFragmentFeedback injectRatingDialogFragmentFeedback(RatingDialogFragmentFeedback instance) {
    RatingDialogFragmentFeedback_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    RatingDialogFragmentFeedback_MembersInjector.injectTracking(instance, ratingEventTrackingProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private com.sysato.androidclient.rating.fragment.c.RatingDialogFragmentFeedback injectRatingDialogFragmentFeedback2(
      com.sysato.androidclient.rating.fragment.c.RatingDialogFragmentFeedback instance) {
    com.sysato.androidclient.rating.fragment.c.RatingDialogFragmentFeedback_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    com.sysato.androidclient.rating.fragment.c.RatingDialogFragmentFeedback_MembersInjector.injectTracking(instance, ratingEventTrackingProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private com.sysato.androidclient.rating.fragment.b.RatingDialogFragment injectRatingDialogFragment2(
      com.sysato.androidclient.rating.fragment.b.RatingDialogFragment instance) {
    com.sysato.androidclient.rating.fragment.b.RatingDialogFragment_MembersInjector.injectTracking(instance, ratingEventTrackingProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private com.sysato.androidclient.rating.fragment.c.RatingDialogFragment injectRatingDialogFragment3(
      com.sysato.androidclient.rating.fragment.c.RatingDialogFragment instance) {
    com.sysato.androidclient.rating.fragment.c.RatingDialogFragment_MembersInjector.injectTracking(instance, ratingEventTrackingProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RatingDialogFragment injectRatingDialogFragment(RatingDialogFragment instance) {
    RatingDialogFragment_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    RatingDialogFragment_MembersInjector.injectTracking(instance, ratingEventTrackingProvider.get());
    return instance;
  }

  @Override
  public void inject(OnUpgradeReceiverCollection upgradeReceiver) {
  }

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

  @Override
  public void inject(VideoHistoryBO videoHistoryBO) {
  }

  @Override
  public void inject(PollenRegionsBO pollenRegionsBO) {
  }

  @Override
  public void inject(PrivacySettings privacySettings) {
  }

  @Override
  public void inject(PrivacyProtocolHandler privacyProtocolHandler) {
  }

  @Override
  public void inject(WetterListPreference wetterListPreference) {
  }

  @Override
  public void inject(TestActivitiesFragment fragment) {
  }

  @Override
  public void inject(BadgeManager badgeManager) {
  }

  @Override
  public void inject(PersistBadgesAsyncTask persistBadgesAsyncTask) {
  }

  @Override
  public void inject(PushPreferences pushPreferences) {
  }

  @Override
  public void inject(WarningSeekBarPreference warningSeekBarPreference) {
  }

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

  @Override
  public void inject(GlobalWidgetResolver factory) {
  }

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
   * Collects modules before building. Setters may be called in any order, and calling one again
   * replaces the earlier module.
   */
  public static final class Builder {
    private AppModule appModule;

    private AndroidModule androidModule;

    private WebserviceModule webserviceModule;

    private ContentModule contentModule;

    private MapperModule mapperModule;

    private PollenModule pollenModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Passing null fails immediately with checkNotNull instead of leaving the module unset for
      // build() to fill in.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    public Builder webserviceModule(WebserviceModule webserviceModule) {
      this.webserviceModule = Preconditions.checkNotNull(webserviceModule);
      return this;
    }

    public Builder contentModule(ContentModule contentModule) {
      this.contentModule = Preconditions.checkNotNull(contentModule);
      return this;
    }

    public Builder mapperModule(MapperModule mapperModule) {
      this.mapperModule = Preconditions.checkNotNull(mapperModule);
      return this;
    }

    public Builder pollenModule(PollenModule pollenModule) {
      this.pollenModule = Preconditions.checkNotNull(pollenModule);
      return this;
    }

    /**
     * appModule and webserviceModule are required, and build() fails if either is unset. The other
     * four modules fall back to fresh default instances.
     */
    public AppComponent build() {
      // Checked first, so a missing AppModule is reported even when WebserviceModule is also
      // missing.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (androidModule == null) {
        // Only created when none was supplied, so a module passed to androidModule(...) always
        // wins over the default.
        this.androidModule = new AndroidModule();
      }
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
      // All six modules are non-null at this point, because the required ones passed the checks
      // and the optional ones were defaulted above.
      return new DaggerAppComponent(appModule, androidModule, webserviceModule, contentModule, mapperModule, pollenModule);
    }
  }
}
