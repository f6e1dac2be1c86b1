/*
 * Fills eleven injectable fields of an OnBoardingOptInFragment after the fragment already exists.
 * The constructor or create stores one Provider per field. injectMembers then resolves each
 * provider once and assigns the result through a matching static injectX method, which writes the
 * fragment's field directly. Two fields share the type CoroutineDispatcher and are told apart only
 * by the DispatcherIO and DispatcherMain qualifiers. Until injectMembers runs, the fields hold
 * whatever the fragment initialised them to, so fragment code that reads them must run after
 * injection.
 */
package com.sysato.androidclient.boarding.optinboarding;

import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsManager;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference;
import com.sysato.anonymous.CMPAnonymousTracking;
import com.sysato.billing.repository.premium.PremiumRepository;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.shared.di.DispatcherIO;
import com.sysato.shared.di.DispatcherMain;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.adjust.AdjustTracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Lists the qualifiers used on injected members; they are the only thing that separates the two
 * dispatcher providers, since both have the type CoroutineDispatcher.
 */
@QualifierMetadata({
    "com.sysato.shared.di.DispatcherIO",
    "com.sysato.shared.di.DispatcherMain"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnBoardingOptInFragment_MembersInjector implements MembersInjector<OnBoardingOptInFragment> {
  private final Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  // Supplies the dispatcher qualified by DispatcherIO. It has the same type as
  // dispatcherMainProvider, so swapping the two in the constructor or in create would compile yet
  // put the wrong dispatcher into each field.
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<CoroutineDispatcher> dispatcherMainProvider;

  private final Provider<UsercentricsPreference> usercentricsPreferenceProvider;

  private final Provider<AdjustTracking> adjustTrackingProvider;

  private final Provider<UsercentricsManager> usercentricsManagerProvider;

  // The two CoroutineDispatcher parameters are matched by position alone: the seventh is stored as
  // the IO dispatcher and the eighth as the main one.
  public OnBoardingOptInFragment_MembersInjector(
      Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider,
      Provider<UsercentricsPreference> usercentricsPreferenceProvider,
      Provider<AdjustTracking> adjustTrackingProvider,
      Provider<UsercentricsManager> usercentricsManagerProvider) {
    this.cmpAnonymousTrackingProvider = cmpAnonymousTrackingProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.dispatcherMainProvider = dispatcherMainProvider;
    this.usercentricsPreferenceProvider = usercentricsPreferenceProvider;
    this.adjustTrackingProvider = adjustTrackingProvider;
    this.usercentricsManagerProvider = usercentricsManagerProvider;
  }

  // Returns the injector behind the MembersInjector interface; apart from that static return type
  // it behaves exactly like the constructor.
  public static MembersInjector<OnBoardingOptInFragment> create(
      Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider,
      Provider<UsercentricsPreference> usercentricsPreferenceProvider,
      Provider<AdjustTracking> adjustTrackingProvider,
      Provider<UsercentricsManager> usercentricsManagerProvider) {
    return new OnBoardingOptInFragment_MembersInjector(cmpAnonymousTrackingProvider, trackingInterfaceProvider, premiumRepositoryProvider, featureToggleServiceProvider, appLocaleManagerProvider, appSessionPreferencesProvider, dispatcherIOProvider, dispatcherMainProvider, usercentricsPreferenceProvider, adjustTrackingProvider, usercentricsManagerProvider);
  }

  // Every call resolves all eleven providers again and overwrites the fields, so injecting the
  // same fragment twice replaces each dependency with whatever the providers return at that
  // moment.
  @Override
  public void injectMembers(OnBoardingOptInFragment instance) {
    // Assignments run one after another. If a later provider throws, the fields assigned before it
    // stay set and the rest keep their earlier values, so the fragment can be left partly
    // injected.
    injectCmpAnonymousTracking(instance, cmpAnonymousTrackingProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectPremiumRepository(instance, premiumRepositoryProvider.get());
    injectFeatureToggleService(instance, featureToggleServiceProvider.get());
    injectAppLocaleManager(instance, appLocaleManagerProvider.get());
    injectAppSessionPreferences(instance, appSessionPreferencesProvider.get());
    injectDispatcherIO(instance, dispatcherIOProvider.get());
    injectDispatcherMain(instance, dispatcherMainProvider.get());
    injectUsercentricsPreference(instance, usercentricsPreferenceProvider.get());
    injectAdjustTracking(instance, adjustTrackingProvider.get());
    injectUsercentricsManager(instance, usercentricsManagerProvider.get());
  }

  // Each injectX method writes the field directly rather than through a setter, so the target
  // field must not be private and must be reachable from this package; the InjectedFieldSignature
  // value names that field.
  @InjectedFieldSignature("com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment.cmpAnonymousTracking")
  public static void injectCmpAnonymousTracking(OnBoardingOptInFragment instance,
      CMPAnonymousTracking cmpAnonymousTracking) {
    instance.cmpAnonymousTracking = cmpAnonymousTracking;
  }

  // Each static injectX method can also be called on its own, for example to give a test fragment
  // one stub dependency without resolving the other ten.
  @InjectedFieldSignature("com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment.trackingInterface")
  public static void injectTrackingInterface(OnBoardingOptInFragment instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  @InjectedFieldSignature("com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment.premiumRepository")
  public static void injectPremiumRepository(OnBoardingOptInFragment instance,
      PremiumRepository premiumRepository) {
    instance.premiumRepository = premiumRepository;
  }

  @InjectedFieldSignature("com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment.featureToggleService")
  public static void injectFeatureToggleService(OnBoardingOptInFragment instance,
      FeatureToggleService featureToggleService) {
    instance.featureToggleService = featureToggleService;
  }

  @InjectedFieldSignature("com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment.appLocaleManager")
  public static void injectAppLocaleManager(OnBoardingOptInFragment instance,
      AppLocaleManager appLocaleManager) {
    instance.appLocaleManager = appLocaleManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment.appSessionPreferences")
  public static void injectAppSessionPreferences(OnBoardingOptInFragment instance,
      AppSessionPreferences appSessionPreferences) {
    instance.appSessionPreferences = appSessionPreferences;
  }

  // The DispatcherIO qualifier on this method ties the injected value to the IO-qualified binding;
  // the parameter alone cannot do that, because its type is the plain CoroutineDispatcher.
  @InjectedFieldSignature("com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment.dispatcherIO")
  @DispatcherIO
  public static void injectDispatcherIO(OnBoardingOptInFragment instance,
      CoroutineDispatcher dispatcherIO) {
    instance.dispatcherIO = dispatcherIO;
  }

  // Works like injectDispatcherIO but is bound to the DispatcherMain qualifier; calling the wrong
  // one of the two directly would still compile.
  @InjectedFieldSignature("com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment.dispatcherMain")
  @DispatcherMain
  public static void injectDispatcherMain(OnBoardingOptInFragment instance,
      CoroutineDispatcher dispatcherMain) {
    instance.dispatcherMain = dispatcherMain;
  }

  @InjectedFieldSignature("com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment.usercentricsPreference")
  public static void injectUsercentricsPreference(OnBoardingOptInFragment instance,
      UsercentricsPreference usercentricsPreference) {
    instance.usercentricsPreference = usercentricsPreference;
  }

  @InjectedFieldSignature("com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment.adjustTracking")
  public static void injectAdjustTracking(OnBoardingOptInFragment instance,
      AdjustTracking adjustTracking) {
    instance.adjustTracking = adjustTracking;
  }

  // As the last step of injectMembers, this assignment runs only if all ten earlier providers
  // returned without throwing.
  @InjectedFieldSignature("com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment.usercentricsManager")
  public static void injectUsercentricsManager(OnBoardingOptInFragment instance,
      UsercentricsManager usercentricsManager) {
    instance.usercentricsManager = usercentricsManager;
  }
}
