/*
 * Supplies the BannerAdManager binding. get() takes a BannerAdManagerImpl from its provider and
 * passes it to AdModule.provideBannerAdManager, whose return value becomes the result. The factory
 * stores the module and the provider but no result, so each get() repeats both calls, and the
 * Singleton scope in its metadata is not enforced here.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.banner.BannerAdManagerImpl;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdModule_ProvideBannerAdManagerFactory implements Factory<BannerAdManager> {
  private final AdModule module;

  private final Provider<BannerAdManagerImpl> bannerAdManagerProvider;

  public AdModule_ProvideBannerAdManagerFactory(AdModule module,
      Provider<BannerAdManagerImpl> bannerAdManagerProvider) {
    this.module = module;
    this.bannerAdManagerProvider = bannerAdManagerProvider;
  }

  @Override
  public BannerAdManager get() {
    // The provider is called first, so if it throws, the module method is never called.
    return provideBannerAdManager(module, bannerAdManagerProvider.get());
  }

  public static AdModule_ProvideBannerAdManagerFactory create(AdModule module,
      Provider<BannerAdManagerImpl> bannerAdManagerProvider) {
    return new AdModule_ProvideBannerAdManagerFactory(module, bannerAdManagerProvider);
  }

  public static BannerAdManager provideBannerAdManager(AdModule instance,
      BannerAdManagerImpl bannerAdManager) {
    // If the module method returns null, a NullPointerException is thrown here before the null can
    // reach code that asked for a BannerAdManager.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerAdManager(bannerAdManager));
  }
}
