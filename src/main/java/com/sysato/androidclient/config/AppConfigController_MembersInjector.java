/*
 * Sets the eight dependencies of an AppConfigController from Dagger providers. The constructor, or
 * create, stores one Provider per dependency. injectMembers then calls get() on each in turn and
 * hands the value to the matching static inject method, which assigns it straight to the
 * controller's field. The static inject methods can also be called alone to set a single field.
 * Because they write the fields directly, those fields must stay visible to this class in the same
 * package.
 */
package com.sysato.androidclient.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.geo.LocationObserver;
import com.sysato.androidclient.global.identity.AdvertisementId;
import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.webservices.AppConfigRemoteEndpoint;
import com.sysato.shared.privacy.PrivacySettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Marked as produced by Dagger, so this class follows from AppConfigController's injected fields;
 * adding or removing such a field changes the providers and inject methods here.
 */
@DaggerGenerated
public final class AppConfigController_MembersInjector implements MembersInjector<AppConfigController> {
  /**
   * One provider per injected field; none is read until injectMembers runs, so building the
   * injector creates no dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppConfigRemoteEndpoint> remoteEndpointProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocationObserver> locationObserverProvider;

  private final Provider<AdFreeController> adFreeControllerProvider;

  private final Provider<PushController> pushControllerProvider;

  private final Provider<AdvertisementId> advertisementIdProvider;

  private final Provider<PrivacySettings> privacySettingsProvider;

  /**
   * Stores the providers unchanged, in the same order as the fields, and does not check them for
   * null; a null provider fails only when injectMembers calls get() on it.
   */
  public AppConfigController_MembersInjector(Provider<Context> contextProvider,
      Provider<AppConfigRemoteEndpoint> remoteEndpointProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocationObserver> locationObserverProvider,
      Provider<AdFreeController> adFreeControllerProvider,
      Provider<PushController> pushControllerProvider,
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<PrivacySettings> privacySettingsProvider) {
    this.contextProvider = contextProvider;
    this.remoteEndpointProvider = remoteEndpointProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.locationObserverProvider = locationObserverProvider;
    this.adFreeControllerProvider = adFreeControllerProvider;
    this.pushControllerProvider = pushControllerProvider;
    this.advertisementIdProvider = advertisementIdProvider;
    this.privacySettingsProvider = privacySettingsProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it returns a new injector on
   * each call.
   */
  public static MembersInjector<AppConfigController> create(Provider<Context> contextProvider,
      Provider<AppConfigRemoteEndpoint> remoteEndpointProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocationObserver> locationObserverProvider,
      Provider<AdFreeController> adFreeControllerProvider,
      Provider<PushController> pushControllerProvider,
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<PrivacySettings> privacySettingsProvider) {
    return new AppConfigController_MembersInjector(contextProvider, remoteEndpointProvider, sharedPreferencesProvider, locationObserverProvider, adFreeControllerProvider, pushControllerProvider, advertisementIdProvider, privacySettingsProvider);
  }

  /**
   * Fields are assigned in a fixed order, context first and privacySettings last, with a fresh
   * get() per field on every call. Whether a provider hands back a shared or a new object is
   * decided by its binding, not here. If a get() throws, the fields before it are already set and
   * the ones after it are left untouched.
   */
  @Override
  public void injectMembers(AppConfigController instance) {
    injectContext(instance, contextProvider.get());
    injectRemoteEndpoint(instance, remoteEndpointProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLocationObserver(instance, locationObserverProvider.get());
    injectAdFreeController(instance, adFreeControllerProvider.get());
    injectPushController(instance, pushControllerProvider.get());
    injectAdvertisementId(instance, advertisementIdProvider.get());
    injectPrivacySettings(instance, privacySettingsProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes. Each inject
   * method below follows the same pattern, assigning one field with no check on the value.
   */
  @InjectedFieldSignature("com.sysato.androidclient.config.AppConfigController.context")
  public static void injectContext(AppConfigController instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.sysato.androidclient.config.AppConfigController.remoteEndpoint")
  public static void injectRemoteEndpoint(AppConfigController instance,
      AppConfigRemoteEndpoint remoteEndpoint) {
    instance.remoteEndpoint = remoteEndpoint;
  }

  @InjectedFieldSignature("com.sysato.androidclient.config.AppConfigController.sharedPreferences")
  public static void injectSharedPreferences(AppConfigController instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.config.AppConfigController.locationObserver")
  public static void injectLocationObserver(AppConfigController instance,
      LocationObserver locationObserver) {
    instance.locationObserver = locationObserver;
  }

  @InjectedFieldSignature("com.sysato.androidclient.config.AppConfigController.adFreeController")
  public static void injectAdFreeController(AppConfigController instance,
      AdFreeController adFreeController) {
    instance.adFreeController = adFreeController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.config.AppConfigController.pushController")
  public static void injectPushController(AppConfigController instance,
      PushController pushController) {
    instance.pushController = pushController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.config.AppConfigController.advertisementId")
  public static void injectAdvertisementId(AppConfigController instance,
      AdvertisementId advertisementId) {
    instance.advertisementId = advertisementId;
  }

  @InjectedFieldSignature("com.sysato.androidclient.config.AppConfigController.privacySettings")
  public static void injectPrivacySettings(AppConfigController instance,
      PrivacySettings privacySettings) {
    instance.privacySettings = privacySettings;
  }
}
