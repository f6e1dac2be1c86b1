/*
 * Fills six dependency fields of PushSettingsFragment from Provider instances. The providers are
 * stored when the injector is built, through the constructor or the static create factory, and
 * nothing is fetched from them until injectMembers runs. injectMembers then calls get once on each
 * provider and passes the result to one static inject method per field, which assigns it directly
 * to the fragment. Those static methods are public and keep no state, so a caller can also set a
 * single field without building an injector.
 */
package com.sysato.androidclient.push.settings;

import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsManager;
import com.sysato.notification.push.PushPreferences;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PushSettingsFragment_MembersInjector implements MembersInjector<PushSettingsFragment> {
  // One provider per injected field. get is called on every injectMembers call, so the binding's
  // scope decides whether instances are shared.
  private final Provider<PushPreferences> pushPreferencesProvider;

  // Requested by the PushController type, so a binding for exactly that type must exist for this
  // provider to be supplied.
  private final Provider<PushController> pushControllerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<UsercentricsManager> usercentricsManagerProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  // The constructor only stores the providers and calls none of them, so building the injector
  // creates no dependency; a null provider shows up as a NullPointerException at the first
  // injectMembers call.
  public PushSettingsFragment_MembersInjector(
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<PushController> pushControllerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<UsercentricsManager> usercentricsManagerProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.pushPreferencesProvider = pushPreferencesProvider;
    this.pushControllerProvider = pushControllerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.usercentricsManagerProvider = usercentricsManagerProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  // Static factory with the same arguments as the constructor, in the same order.
  public static MembersInjector<PushSettingsFragment> create(
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<PushController> pushControllerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<UsercentricsManager> usercentricsManagerProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    // Every parameter has a distinct Provider type argument, so passing them in the wrong order
    // fails to compile instead of silently swapping fields.
    return new PushSettingsFragment_MembersInjector(pushPreferencesProvider, pushControllerProvider, trackingInterfaceProvider, usercentricsManagerProvider, appLocaleManagerProvider, featureToggleServiceProvider);
  }

  @Override
  public void injectMembers(PushSettingsFragment instance) {
    // Each call is a plain field assignment, so the injection order has no effect. All six fields
    // are set before this method returns.
    injectPushPreferences(instance, pushPreferencesProvider.get());
    injectPushController(instance, pushControllerProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectUsercentricsManager(instance, usercentricsManagerProvider.get());
    injectAppLocaleManager(instance, appLocaleManagerProvider.get());
    injectFeatureToggleService(instance, featureToggleServiceProvider.get());
  }

  // Names the exact field this method writes. It must match the field declared in
  // PushSettingsFragment.
  @InjectedFieldSignature("com.sysato.androidclient.push.PushSettingsFragment.pushPreferences")
  public static void injectPushPreferences(PushSettingsFragment instance,
      PushPreferences pushPreferences) {
    // Direct assignment needs the field to be non-private and this class to be in the same
    // package.
    instance.pushPreferences = pushPreferences;
  }

  // Each static inject method writes one field and reads nothing else, so it can be called on its
  // own, for instance to put a different PushController into a fragment.
  @InjectedFieldSignature("com.sysato.androidclient.push.PushSettingsFragment.pushController")
  public static void injectPushController(PushSettingsFragment instance,
      PushController pushController) {
    instance.pushController = pushController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.push.PushSettingsFragment.trackingInterface")
  public static void injectTrackingInterface(PushSettingsFragment instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  @InjectedFieldSignature("com.sysato.androidclient.push.PushSettingsFragment.usercentricsManager")
  public static void injectUsercentricsManager(PushSettingsFragment instance,
      UsercentricsManager usercentricsManager) {
    // The value is stored as given with no null check, so a provider that returns null leaves this
    // field null.
    instance.usercentricsManager = usercentricsManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.push.PushSettingsFragment.appLocaleManager")
  public static void injectAppLocaleManager(PushSettingsFragment instance,
      AppLocaleManager appLocaleManager) {
    instance.appLocaleManager = appLocaleManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.push.PushSettingsFragment.featureToggleService")
  public static void injectFeatureToggleService(PushSettingsFragment instance,
      FeatureToggleService featureToggleService) {
    // Adding another injected field needs a new provider field, a matching constructor and create
    // parameter, a call in injectMembers and a static method like this one.
    instance.featureToggleService = featureToggleService;
  }
}
