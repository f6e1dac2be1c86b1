/*
 * Dagger factory for the PollenPushController binding. On each get() it resolves a
 * PollenFeatureImpl and hands it to PollenModule.providePushController, returning whatever that
 * method yields. The static helper's null check turns a null from the module into an immediate
 * failure instead of a later NullPointerException.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.pollen.impl.PollenFeatureImpl;
import com.sysato.androidclient.content.pollen.interfaces.push.PollenPushController;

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
public final class PollenModule_ProvidePushControllerFactory implements Factory<PollenPushController> {
  private final PollenModule module;

  private final Provider<PollenFeatureImpl> implProvider;

  public PollenModule_ProvidePushControllerFactory(PollenModule module,
      Provider<PollenFeatureImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PollenPushController get() {
    return providePushController(module, implProvider.get());
  }

  public static PollenModule_ProvidePushControllerFactory create(PollenModule module,
      Provider<PollenFeatureImpl> implProvider) {
    return new PollenModule_ProvidePushControllerFactory(module, implProvider);
  }

  // Can be called without a factory instance; get() delegates here after resolving the impl
  // provider.
  public static PollenPushController providePushController(PollenModule instance,
      PollenFeatureImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providePushController(impl));
  }
}
