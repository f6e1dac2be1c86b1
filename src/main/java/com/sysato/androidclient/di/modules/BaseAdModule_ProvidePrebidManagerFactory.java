/*
 * Dagger factory that yields a PrebidManager by passing a Context and an AdConfigManager, both
 * from providers, to the BaseAdModule's provide method. get resolves both dependencies again on
 * every call and routes through the static helper, which throws NullPointerException if the module
 * gives back null. Singleton scope is only recorded as metadata, and this class caches nothing.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.ads.AdConfigManager;
import com.sysato.androidclient.ads.bidders.prebid.PrebidManager;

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
public final class BaseAdModule_ProvidePrebidManagerFactory implements Factory<PrebidManager> {
  private final BaseAdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdConfigManager> adConfigManagerProvider;

  public BaseAdModule_ProvidePrebidManagerFactory(BaseAdModule module,
      Provider<Context> contextProvider, Provider<AdConfigManager> adConfigManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adConfigManagerProvider = adConfigManagerProvider;
  }

  @Override
  public PrebidManager get() {
    // Same dependency pair as the Amazon factory, resolved in the same order: Context, then
    // AdConfigManager.
    return providePrebidManager(module, contextProvider.get(), adConfigManagerProvider.get());
  }

  public static BaseAdModule_ProvidePrebidManagerFactory create(BaseAdModule module,
      Provider<Context> contextProvider, Provider<AdConfigManager> adConfigManagerProvider) {
    return new BaseAdModule_ProvidePrebidManagerFactory(module, contextProvider, adConfigManagerProvider);
  }

  public static PrebidManager providePrebidManager(BaseAdModule instance, Context context,
      AdConfigManager adConfigManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePrebidManager(context, adConfigManager));
  }
}
