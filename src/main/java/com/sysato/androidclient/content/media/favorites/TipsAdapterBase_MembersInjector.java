/*
 * Sets the two injected fields of TipsAdapterBase, the session preferences and the feature toggle
 * service. injectMembers reads each provider once and assigns the fields directly through the
 * static helpers. The same helpers are called by subclass injectors such as the one for
 * LiveTipsAdapter, so the inherited fields are written in one place.
 */
package com.sysato.androidclient.content.media.favorites;

import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;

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
    "KotlinInternalInJava"
})
public final class TipsAdapterBase_MembersInjector implements MembersInjector<TipsAdapterBase> {
  // Kept unresolved until injectMembers runs.
  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public TipsAdapterBase_MembersInjector(
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  public static MembersInjector<TipsAdapterBase> create(
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    // Static way to build the injector, taking the providers in the same order as the constructor.
    return new TipsAdapterBase_MembersInjector(appSessionPreferencesProvider, featureToggleServiceProvider);
  }

  @Override
  public void injectMembers(TipsAdapterBase instance) {
    // Both fields have to be set before the adapter calls isEnabled, which reads them.
    injectAppSessionPreferences(instance, appSessionPreferencesProvider.get());
    injectFeatureToggleService(instance, featureToggleServiceProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.media.favorites.TipsAdapterBase.appSessionPreferences")
  public static void injectAppSessionPreferences(TipsAdapterBase instance,
      AppSessionPreferences appSessionPreferences) {
    // Direct field assignment, which is why the field in TipsAdapterBase is package-visible rather
    // than private.
    instance.appSessionPreferences = appSessionPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.media.favorites.TipsAdapterBase.featureToggleService")
  public static void injectFeatureToggleService(TipsAdapterBase instance,
      FeatureToggleService featureToggleService) {
    instance.featureToggleService = featureToggleService;
  }
}
