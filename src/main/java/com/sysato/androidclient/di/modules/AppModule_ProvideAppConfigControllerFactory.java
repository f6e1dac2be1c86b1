/*
 * Supplies AppConfigController instances to the Dagger graph by pulling six dependencies from
 * their providers and passing them to AppModule.provideAppConfigController. The component builds
 * the factory through create, giving it the module instance and one provider per parameter. get
 * then resolves each provider and delegates to the static helper, which calls the module and
 * rejects a null result. The factory keeps no instance of its own, so the singleton scope recorded
 * on the class has to be enforced by whatever wraps it.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.global.identity.AdvertisementId;
import com.sysato.androidclient.push.PushController;
import com.sysato.shared.privacy.PrivacySettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppConfigControllerFactory implements Factory<AppConfigController> {
  private final AppModule module;

  // Providers are stored rather than resolved values, so nothing is looked up until get runs, and
  // each get asks every provider again.
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AdFreeController> adFreeControllerProvider;

  private final Provider<PushController> pushControllerProvider;

  private final Provider<AdvertisementId> advertisementIdProvider;

  private final Provider<PrivacySettings> privacySettingsProvider;

  public AppModule_ProvideAppConfigControllerFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AdFreeController> adFreeControllerProvider,
      Provider<PushController> pushControllerProvider,
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<PrivacySettings> privacySettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.adFreeControllerProvider = adFreeControllerProvider;
    this.pushControllerProvider = pushControllerProvider;
    this.advertisementIdProvider = advertisementIdProvider;
    this.privacySettingsProvider = privacySettingsProvider;
  }

  // Java evaluates arguments left to right, so the context is resolved first and the privacy
  // settings last. If one provider throws, the providers after it are never asked and the module
  // method is not reached.
  @Override
  public AppConfigController get() {
    return provideAppConfigController(module, contextProvider.get(), sharedPreferencesProvider.get(), adFreeControllerProvider.get(), pushControllerProvider.get(), advertisementIdProvider.get(), privacySettingsProvider.get());
  }

  public static AppModule_ProvideAppConfigControllerFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AdFreeController> adFreeControllerProvider,
      Provider<PushController> pushControllerProvider,
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<PrivacySettings> privacySettingsProvider) {
    return new AppModule_ProvideAppConfigControllerFactory(module, contextProvider, sharedPreferencesProvider, adFreeControllerProvider, pushControllerProvider, advertisementIdProvider, privacySettingsProvider);
  }

  // This is static so the component can call the module directly with values it has already
  // resolved, without a factory instance. checkNotNullFromProvides throws NullPointerException
  // when the module returns null.
  public static AppConfigController provideAppConfigController(AppModule instance, Context context,
      SharedPreferences sharedPreferences, AdFreeController adFreeController,
      PushController pushController, AdvertisementId advertisementId,
      PrivacySettings privacySettings) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigController(context, sharedPreferences, adFreeController, pushController, advertisementId, privacySettings));
  }
}
