/*
 * Supplies AmazonManager objects by passing a stored BidderModule, plus a Context and an
 * AdConfigManager, to the module's provideAmazonManager method. get() fetches both dependencies
 * from their providers on every call and routes them through the static provideAmazonManager. Each
 * call therefore yields whatever the module returns, and nothing is cached in this factory.
 */
package com.sysato.ads.di;

import android.content.Context;

import com.sysato.ads.AdConfigManager;
import com.sysato.ads.bidders.AmazonManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BidderModule_ProvideAmazonManagerFactory implements Factory<AmazonManager> {
  private final BidderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdConfigManager> adConfigManagerProvider;

  public BidderModule_ProvideAmazonManagerFactory(BidderModule module,
      Provider<Context> contextProvider, Provider<AdConfigManager> adConfigManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adConfigManagerProvider = adConfigManagerProvider;
  }

  @Override
  public AmazonManager get() {
    // The context provider is queried before the config provider, since Java evaluates arguments
    // left to right, and both are asked again on every call.
    return provideAmazonManager(module, contextProvider.get(), adConfigManagerProvider.get());
  }

  public static BidderModule_ProvideAmazonManagerFactory create(BidderModule module,
      Provider<Context> contextProvider, Provider<AdConfigManager> adConfigManagerProvider) {
    return new BidderModule_ProvideAmazonManagerFactory(module, contextProvider, adConfigManagerProvider);
  }

  public static AmazonManager provideAmazonManager(BidderModule instance, Context context,
      AdConfigManager adConfigManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideAmazonManager(context, adConfigManager));
  }
}
