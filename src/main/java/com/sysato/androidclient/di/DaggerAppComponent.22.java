package com.sysato.androidclient.di;
import android.content.SharedPreferences;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.ads.banner.BannerAdManagerImpl;
import com.sysato.ads.interstitial.GoogleInterstitialAdManager;
import com.sysato.ads.rectangle.RectangleAdManagerComposeScreen;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.DeeplinkActivityController_MembersInjector;
import com.sysato.androidclient.content.NotImplementedActivityController;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.content.locationdetail.LocationDetailActivityController;
import com.sysato.androidclient.content.locationdetail.LocationDetailActivityController_MembersInjector;
import com.sysato.androidclient.content.locationdetail.newlist.LocationDetailActivityControllerNew;
import com.sysato.androidclient.content.locationdetail.newlist.LocationDetailActivityControllerNew_MembersInjector;
import com.sysato.androidclient.content.pollen.PollenDetailsActivityController;
import com.sysato.androidclient.content.pollen.impl.PollenSettingActivityController;
import com.sysato.androidclient.content.privacy.PrivacySettingsActivityController;
import com.sysato.androidclient.content.privacy.PrivacySettingsActivityController_MembersInjector;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsManager;
import com.sysato.androidclient.content.tourist.TouristRegionDetailActivityController;
import com.sysato.androidclient.content.tourist.TouristRegionDetailActivityController_MembersInjector;
import com.sysato.androidclient.content.voucher.FeatureActivityController;
import com.sysato.androidclient.content.voucher.FeatureActivityController_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.di.modules.DispatcherModule;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherIOFactory;
import com.sysato.androidclient.push.PushManager;
import com.sysato.androidclient.push.settings.PushDiagnosticsActivityController;
import com.sysato.androidclient.rating.debug.RatingTestPageActivityController;
import com.sysato.androidclient.tracking.ExperimentalPreferenceActivityController;
import com.sysato.androidclient.tracking.talsano.TalsanoTestPageActivityController;
import com.sysato.androidclient.widgets.WidgetTestPageActivityController;
import com.sysato.anonymous.CMPAnonymousTracking;
import com.sysato.billing.repository.premium.PremiumRepository;
import com.sysato.data.repository.tourist.TouristRegionFavoriteRepository;
import com.sysato.privacy.manager.ConsentManager;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.talsano.TalsanoCore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * Entry point for the app's object graph. It only hosts the private AppComponentImpl, so every
 * binding is reached through the AppComponent interface.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Holds one Provider per binding that the controllers below need. Each inject method writes into
   * a controller that already exists and returns that same object, so nothing here creates
   * controllers.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The Provider fields are not final and are not assigned in these lines. They must all be set
     * before any inject method runs, or the first get() throws a NullPointerException.
     */
    private Provider<AppConfigController> appConfigControllerProvider;

    private Provider<TalsanoCore> provideTalsanoCoreProvider;

    /**
     * The IO dispatcher has no Provider field. Every injection asks the module directly through
     * DispatcherModule_DispatcherIOFactory, so whether controllers share one dispatcher depends on
     * what the module returns.
     */
    private final DispatcherModule dispatcherModule;

    private Provider<FeatureToggleService> provideFeatureToggleServiceProvider;

    private Provider<PushManager> providePushManagerProvider;

    private Provider<DeepLinkResolverFactory> provideDeeplinkResolverFactoryProvider;

    private Provider<TrackingInterface> provideTrackingInterfaceProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<PremiumRepository> premiumRepositoryProvider;

    private Provider<AdFreeRepository> adFreeRepositoryProvider;

    private Provider<TouristRegionFavoriteRepository> provideTouristRegionFavoriteRepositoryProvider;

    private Provider<AppLocaleManager> appLocaleManagerProvider;

    private Provider<BannerAdManagerImpl> bannerAdManagerImplProvider;

    private Provider<GoogleInterstitialAdManager> googleInterstitialAdManagerProvider;

    private Provider<UsercentricsManager> usercentricsManagerProvider;

    private Provider<RectangleAdManagerComposeScreen> rectangleAdManagerComposeScreenProvider;

    private Provider<ConsentManager> consentManagerProvider;

    private Provider<CMPAnonymousTracking> provideCMPAnonymousTrackingProvider;

    /**
     * Fills a LocationDetailActivityController in place. Calls run from the most general type to
     * the most specific: ContentActivityController fields first, then
     * SimpleContentActivityController, DeeplinkActivityController, and last the controller's own
     * fields. A new field should follow the same order as every other inject method here.
     */
    @CanIgnoreReturnValue
    private LocationDetailActivityController injectLocationDetailActivityController(
            LocationDetailActivityController instance) {
      // Each get() is a separate request. Whether repeated calls return one shared object depends
      // on the scope of the binding behind the provider, not on this method.
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      // The ad config service comes from a method of this component rather than a stored Provider,
      // and that method is called again on every injection.
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      // The module is passed each time, so every controller gets whatever dispatcherIO returns at
      // that moment.
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      // The interstitial manager is requested a second time for the field declared on
      // DeeplinkActivityController. That field is separate from the
      // SimpleContentActivityController field set above, and with an unscoped binding the two
      // fields could hold different instances.
      DeeplinkActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      // Tracking, shared preferences and premium state are set only on this controller. The newer
      // location detail controller gets a view model and a rectangle ad manager instead.
      LocationDetailActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      LocationDetailActivityController_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
      LocationDetailActivityController_MembersInjector.injectPremiumRepository(instance, premiumRepositoryProvider.get());
      return instance;
    }

    /**
     * Runs the same base sequence as the older location detail controller, including the second
     * interstitial request. Only the subclass fields differ.
     */
    @CanIgnoreReturnValue
    private LocationDetailActivityControllerNew injectLocationDetailActivityControllerNew(
            LocationDetailActivityControllerNew instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      DeeplinkActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      // locationDetailViewModel() is called once per injection, so each controller receives the
      // result of its own call.
      LocationDetailActivityControllerNew_MembersInjector.injectViewModel(instance, locationDetailViewModel());
      // The rectangle manager is the Compose screen variant. It is taken from its own provider and
      // is not shared with the banner or interstitial fields above.
      LocationDetailActivityControllerNew_MembersInjector.injectRectangleAdManager(instance, rectangleAdManagerComposeScreenProvider.get());
      return instance;
    }

    /**
     * Only the ContentActivityController and SimpleContentActivityController fields are set. There
     * is no DeeplinkActivityController step, and no fields of this controller's own are filled. A
     * new injected field on it needs a matching call here.
     */
    @CanIgnoreReturnValue
    private PushDiagnosticsActivityController injectPushDiagnosticsActivityController(
            PushDiagnosticsActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      return instance;
    }

    /**
     * Privacy settings receive five fields of their own after the base sequence. The consent
     * manager and anonymous tracking come from separate providers and are set independently of
     * each other.
     */
    @CanIgnoreReturnValue
    private PrivacySettingsActivityController injectPrivacySettingsActivityController(
            PrivacySettingsActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      PrivacySettingsActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      PrivacySettingsActivityController_MembersInjector.injectUsercentricsManager(instance, usercentricsManagerProvider.get());
      // This is the same FeatureToggleService provider that the tourist region controller uses
      // below.
      PrivacySettingsActivityController_MembersInjector.injectFeatureToggleService(instance, provideFeatureToggleServiceProvider.get());
      PrivacySettingsActivityController_MembersInjector.injectConsentManager(instance, consentManagerProvider.get());
      PrivacySettingsActivityController_MembersInjector.injectCmpAnonymousTracking(instance, provideCMPAnonymousTrackingProvider.get());
      return instance;
    }

    /**
     * Base sequence only, like the push diagnostics controller. Changing the shared base steps
     * means editing each of these methods in the same way.
     */
    @CanIgnoreReturnValue
    private NotImplementedActivityController injectNotImplementedActivityController(
            NotImplementedActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      return instance;
    }

    /**
     * Base sequence only, without the DeeplinkActivityController step that the pollen details
     * controller below runs.
     */
    @CanIgnoreReturnValue
    private PollenSettingActivityController injectPollenSettingActivityController(
            PollenSettingActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      return instance;
    }

    /**
     * Unlike the pollen setting controller, this one also runs the DeeplinkActivityController
     * step. It therefore ends with two interstitial manager requests.
     */
    @CanIgnoreReturnValue
    private PollenDetailsActivityController injectPollenDetailsActivityController(
            PollenDetailsActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      DeeplinkActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      return instance;
    }

    /**
     * The base sequence runs, then one field of this controller's own.
     */
    @CanIgnoreReturnValue
    private FeatureActivityController injectFeatureActivityController(
            FeatureActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      // The setter is named for an ad-free controller, but the value passed is the
      // AdFreeRepository binding, the same one the tourist region controller receives.
      FeatureActivityController_MembersInjector.injectAdFreeController(instance, adFreeRepositoryProvider.get());
      return instance;
    }

    /**
     * This method sets the most fields here: the full base and deep link sequence, then five of
     * its own. Its tracking, feature toggle and ad-free values come from the same providers used
     * by the other controllers.
     */
    @CanIgnoreReturnValue
    private TouristRegionDetailActivityController injectTouristRegionDetailActivityController(
            TouristRegionDetailActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      DeeplinkActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      TouristRegionDetailActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      // The favorites repository is requested only here; no other controller in this component
      // receives it.
      TouristRegionDetailActivityController_MembersInjector.injectTouristRegionFavoriteRepository(instance, provideTouristRegionFavoriteRepositoryProvider.get());
      TouristRegionDetailActivityController_MembersInjector.injectAdFreeRepository(instance, adFreeRepositoryProvider.get());
      // The locale manager is likewise set only on this controller.
      TouristRegionDetailActivityController_MembersInjector.injectAppLocaleManager(instance, appLocaleManagerProvider.get());
      TouristRegionDetailActivityController_MembersInjector.injectFeatureToggleService(instance, provideFeatureToggleServiceProvider.get());
      return instance;
    }

    /**
     * Base sequence only. The test page receives the same ad, push and config fields as production
     * screens.
     */
    @CanIgnoreReturnValue
    private RatingTestPageActivityController injectRatingTestPageActivityController(
            RatingTestPageActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      return instance;
    }

    /**
     * Base sequence only, with no DeeplinkActivityController step.
     */
    @CanIgnoreReturnValue
    private ExperimentalPreferenceActivityController injectExperimentalPreferenceActivityController(
            ExperimentalPreferenceActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      return instance;
    }

    /**
     * Base sequence only. The Talsano core arrives through the ContentActivityController step
     * like every other controller, not through a field of its own.
     */
    @CanIgnoreReturnValue
    private TalsanoTestPageActivityController injectTalsanoTestPageActivityController(
            TalsanoTestPageActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      return instance;
    }

    /**
     * Base sequence only, identical to the other test pages above.
     */
    @CanIgnoreReturnValue
    private WidgetTestPageActivityController injectWidgetTestPageActivityController(
            WidgetTestPageActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      return instance;
    }
  }
}
