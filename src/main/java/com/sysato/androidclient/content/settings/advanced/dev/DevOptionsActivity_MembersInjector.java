/*
 * Sets the two injected fields of a DevOptionsActivity, the feature toggle service and the Talsano
 * core, from the providers passed in at construction. Neither create nor the constructor reads a
 * provider; they only store them. Nothing is fetched until injectMembers runs, which takes one
 * value from each provider and passes it to the matching static setter. The static setters can
 * also be called on their own to assign a single field without going through a provider.
 */
package com.sysato.androidclient.content.settings.advanced.dev;

import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DevOptionsActivity_MembersInjector implements MembersInjector<DevOptionsActivity> {
  /**
   * Both providers are read only inside injectMembers, once per call, so one injector can serve
   * many activities.
   */
  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  public DevOptionsActivity_MembersInjector(Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<TalsanoCore> talsanoCoreProvider) {
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
  }

  /**
   * Returns a new injector on every call; no instance is cached.
   */
  public static MembersInjector<DevOptionsActivity> create(
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<TalsanoCore> talsanoCoreProvider) {
    return new DevOptionsActivity_MembersInjector(featureToggleServiceProvider, talsanoCoreProvider);
  }

  @Override
  public void injectMembers(DevOptionsActivity instance) {
    // Each injection calls get() anew, so sharing instances with other objects depends on how the
    // providers are bound. The feature toggle service is set before the Talsano core.
    injectFeatureToggleService(instance, featureToggleServiceProvider.get());
    injectTalsanoCore(instance, talsanoCoreProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.settings.advanced.dev.DevOptionsActivity.featureToggleService")
  public static void injectFeatureToggleService(DevOptionsActivity instance,
      FeatureToggleService featureToggleService) {
    // Plain field assignment with no null check, so a null argument leaves the field null.
    instance.featureToggleService = featureToggleService;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.settings.advanced.dev.DevOptionsActivity.talsanoCore")
  public static void injectTalsanoCore(DevOptionsActivity instance, TalsanoCore talsanoCore) {
    instance.talsanoCore = talsanoCore;
  }
}
