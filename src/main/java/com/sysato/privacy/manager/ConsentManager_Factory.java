/*
 * Constructs ConsentManager from five dependencies, each resolved through its own Provider when
 * get() runs: context, consent repository, feature toggles, locale manager and the Usercentrics
 * store. create() and the constructor only store the providers, so no dependency is looked up
 * until get() is called. This lets the graph be wired before any of its objects exist. The binding
 * carries Singleton scope metadata, yet get() itself builds a new manager on every call;
 * single-instance behavior comes from the component that wraps this factory.
 */
package com.sysato.privacy.manager;

import android.content.Context;

import com.sysato.privacy.repository.ConsentRepository;
import com.sysato.shared.privacy.consentmanager.usercentrics.UsercentricsStore;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConsentManager_Factory implements Factory<ConsentManager> {
  /**
   * All five provider fields are final and assigned once in the constructor. Each must be non-null
   * by the time get() runs, or a NullPointerException is thrown.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<UsercentricsStore> usercentricsStoreProvider;

  public ConsentManager_Factory(Provider<Context> contextProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<UsercentricsStore> usercentricsStoreProvider) {
    this.contextProvider = contextProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.usercentricsStoreProvider = usercentricsStoreProvider;
  }

  @Override
  public ConsentManager get() {
    // Each provider is called once per get(), in the order the constructor declares them. A
    // provider that itself builds a large subgraph is therefore invoked again for every new
    // manager.
    return newInstance(contextProvider.get(), consentRepositoryProvider.get(), featureToggleServiceProvider.get(), appLocaleManagerProvider.get(), usercentricsStoreProvider.get());
  }

  public static ConsentManager_Factory create(Provider<Context> contextProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<UsercentricsStore> usercentricsStoreProvider) {
    return new ConsentManager_Factory(contextProvider, consentRepositoryProvider, featureToggleServiceProvider, appLocaleManagerProvider, usercentricsStoreProvider);
  }

  /**
   * Passes the values straight to the constructor, so callers that already hold all five
   * collaborators avoid the providers entirely.
   */
  public static ConsentManager newInstance(Context context,
      ConsentRepository consentRepository, FeatureToggleService featureToggleService,
      AppLocaleManager appLocaleManager, UsercentricsStore usercentricsStore) {
    return new ConsentManager(context, consentRepository, featureToggleService, appLocaleManager, usercentricsStore);
  }
}
