/*
 * Dagger-generated factory for ProductFeatures, combining an Android Context, the premium
 * repository and a coroutine scope. get() pulls one value from each provider and passes them
 * through newInstance to the constructor. The class metadata records a singleton scope and a
 * GlobalScope qualifier. Even so, the factory never caches: each get() builds a new object.
 */
package com.sysato.androidclient.features;

import android.content.Context;

import com.sysato.billing.repository.premium.PremiumRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Scope metadata is descriptive only; a single shared ProductFeatures exists only if the caller
 * caches what get() returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.GlobalScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductFeatures_Factory implements Factory<ProductFeatures> {
  private final Provider<Context> contextProvider;

  private final Provider<PremiumRepository> premiumRepositoryProvider;

  // Supplies the scope bound under the qualifier named in the class metadata, not just any
  // CoroutineScope.
  private final Provider<CoroutineScope> globalScopeProvider;

  public ProductFeatures_Factory(Provider<Context> contextProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.contextProvider = contextProvider;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public ProductFeatures get() {
    // Providers are read in constructor order, and no result is reused between calls.
    return newInstance(contextProvider.get(), premiumRepositoryProvider.get(), globalScopeProvider.get());
  }

  public static ProductFeatures_Factory create(Provider<Context> contextProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    return new ProductFeatures_Factory(contextProvider, premiumRepositoryProvider, globalScopeProvider);
  }

  public static ProductFeatures newInstance(Context context, PremiumRepository premiumRepository,
      CoroutineScope globalScope) {
    return new ProductFeatures(context, premiumRepository, globalScope);
  }
}
