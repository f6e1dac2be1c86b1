/*
 * Dagger factory that builds an AmazonManager from a Context and an AdConfigManager, both pulled
 * from providers, through the BaseAdModule's provide method. get resolves both dependencies afresh
 * on each call and goes through the static helper, which throws NullPointerException on a null
 * result. Singleton scope appears only as metadata, and this class keeps no instance.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.ads.AdConfigManager;
import com.sysato.androidclient.ads.bidders.amazon.AmazonManager;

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
public final class BaseAdModule_ProvideAmazonManagerFactory implements Factory<AmazonManager> {
  private final BaseAdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdConfigManager> adConfigManagerProvider;

  public BaseAdModule_ProvideAmazonManagerFactory(BaseAdModule module,
      Provider<Context> contextProvider, Provider<AdConfigManager> adConfigManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adConfigManagerProvider = adConfigManagerProvider;
  }

  @Override
  public AmazonManager get() {
    // Providers are read in parameter order, Context first and then AdConfigManager. Either one
    // can trigger construction of its own dependencies.
    return provideAmazonManager(module, contextProvider.get(), adConfigManagerProvider.get());
  }

  public static BaseAdModule_ProvideAmazonManagerFactory create(BaseAdModule module,
      Provider<Context> contextProvider, Provider<AdConfigManager> adConfigManagerProvider) {
    return new BaseAdModule_ProvideAmazonManagerFactory(module, contextProvider, adConfigManagerProvider);
  }

  public static AmazonManager provideAmazonManager(BaseAdModule instance, Context context,
      AdConfigManager adConfigManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmazonManager(context, adConfigManager));
  }
}
