/*
 * Supplies PrebidManager objects by passing a stored BidderModule, together with a Context and an
 * AdConfigManager, to the module's providePrebidManager method. get() resolves both providers on
 * each call and sends the values through the static providePrebidManager. Nothing is cached here,
 * so every get() call reaches the module method again.
 */
package com.sysato.ads.di;

import android.content.Context;

import com.sysato.ads.AdConfigManager;
import com.sysato.ads.bidders.PrebidManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BidderModule_ProvidePrebidManagerFactory implements Factory<PrebidManager> {
  private final BidderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdConfigManager> adConfigManagerProvider;

  public BidderModule_ProvidePrebidManagerFactory(BidderModule module,
      Provider<Context> contextProvider, Provider<AdConfigManager> adConfigManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adConfigManagerProvider = adConfigManagerProvider;
  }

  @Override
  public PrebidManager get() {
    // Arguments are evaluated context first, then config; if either provider throws, the module
    // method is never reached.
    return providePrebidManager(module, contextProvider.get(), adConfigManagerProvider.get());
  }

  public static BidderModule_ProvidePrebidManagerFactory create(BidderModule module,
      Provider<Context> contextProvider, Provider<AdConfigManager> adConfigManagerProvider) {
    return new BidderModule_ProvidePrebidManagerFactory(module, contextProvider, adConfigManagerProvider);
  }

  public static PrebidManager providePrebidManager(BidderModule instance, Context context,
      AdConfigManager adConfigManager) {
    // checkNotNullFromProvides raises a NullPointerException on a null module result, so a null
    // PrebidManager never escapes this method.
    return Preconditions.checkNotNullFromProvides(instance.providePrebidManager(context, adConfigManager));
  }
}
