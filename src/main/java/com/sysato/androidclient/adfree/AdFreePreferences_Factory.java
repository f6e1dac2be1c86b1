/*
 * Builds AdFreePreferences objects from a ProductPremium, a SharedPreferences and a Context. get()
 * reads each provider once per call and passes the values to the static newInstance, which calls
 * the constructor directly. create() merely wraps the three providers in a new factory.
 */
package com.sysato.androidclient.adfree;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.androidclient.shop.ProductPremium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdFreePreferences_Factory implements Factory<AdFreePreferences> {
  private final Provider<ProductPremium> productPremiumProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  public AdFreePreferences_Factory(Provider<ProductPremium> productPremiumProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    this.productPremiumProvider = productPremiumProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdFreePreferences get() {
    // Each call obtains fresh values from all three providers, so this factory never reuses a
    // SharedPreferences or Context between calls.
    return newInstance(productPremiumProvider.get(), sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static AdFreePreferences_Factory create(Provider<ProductPremium> productPremiumProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new AdFreePreferences_Factory(productPremiumProvider, sharedPreferencesProvider, contextProvider);
  }

  public static AdFreePreferences newInstance(ProductPremium productPremium,
      SharedPreferences sharedPreferences, Context context) {
    // No argument is checked for null here, so a null from any provider reaches the
    // AdFreePreferences constructor unchanged.
    return new AdFreePreferences(productPremium, sharedPreferences, context);
  }
}
