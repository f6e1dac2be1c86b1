/*
 * Dagger factory that assembles a BiddersManager from a Context, an AdConfigService and the
 * Criteo, Prebid and Amazon managers through the BaseAdModule's provide method. Each of the five
 * dependencies comes from its own provider, and get resolves them on every call. The static helper
 * throws NullPointerException if the module returns null. The three per-bidder managers are
 * produced by sibling factories, so building this object can trigger their construction first.
 * Singleton scope is only recorded as metadata here.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.ads.bidders.BiddersManager;
import com.sysato.androidclient.ads.bidders.amazon.AmazonManager;
import com.sysato.androidclient.ads.bidders.criteo.CriteoManager;
import com.sysato.androidclient.ads.bidders.prebid.PrebidManager;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;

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
public final class BaseAdModule_ProvideBiddersManagerFactory implements Factory<BiddersManager> {
  private final BaseAdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdConfigService> adConfigServiceProvider;

  private final Provider<CriteoManager> criteoManagerProvider;

  private final Provider<PrebidManager> prebidManagerProvider;

  private final Provider<AmazonManager> amazonManagerProvider;

  public BaseAdModule_ProvideBiddersManagerFactory(BaseAdModule module,
      Provider<Context> contextProvider, Provider<AdConfigService> adConfigServiceProvider,
      Provider<CriteoManager> criteoManagerProvider, Provider<PrebidManager> prebidManagerProvider,
      Provider<AmazonManager> amazonManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adConfigServiceProvider = adConfigServiceProvider;
    this.criteoManagerProvider = criteoManagerProvider;
    this.prebidManagerProvider = prebidManagerProvider;
    this.amazonManagerProvider = amazonManagerProvider;
  }

  @Override
  public BiddersManager get() {
    // The five providers are called left to right in argument order. If any one of them fails, the
    // module method is never reached.
    return provideBiddersManager(module, contextProvider.get(), adConfigServiceProvider.get(), criteoManagerProvider.get(), prebidManagerProvider.get(), amazonManagerProvider.get());
  }

  public static BaseAdModule_ProvideBiddersManagerFactory create(BaseAdModule module,
      Provider<Context> contextProvider, Provider<AdConfigService> adConfigServiceProvider,
      Provider<CriteoManager> criteoManagerProvider, Provider<PrebidManager> prebidManagerProvider,
      Provider<AmazonManager> amazonManagerProvider) {
    return new BaseAdModule_ProvideBiddersManagerFactory(module, contextProvider, adConfigServiceProvider, criteoManagerProvider, prebidManagerProvider, amazonManagerProvider);
  }

  public static BiddersManager provideBiddersManager(BaseAdModule instance, Context context,
      AdConfigService adConfigService, CriteoManager criteoManager, PrebidManager prebidManager,
      AmazonManager amazonManager) {
    // Usable without a factory instance, for example by generated component code that already
    // holds all five dependencies. The module method's result must be non-null or this throws.
    return Preconditions.checkNotNullFromProvides(instance.provideBiddersManager(context, adConfigService, criteoManager, prebidManager, amazonManager));
  }
}
