/*
 * Supplies ReviewPreferencesImpl through its constructor, taking Context and TalsanoCore from
 * providers. get resolves both providers, Context first, and passes them to newInstance. Unlike
 * the module-based ReviewPreferences factory, there is no module and no null check here. The empty
 * scope metadata marks the binding as unscoped, so each get call yields a new object.
 */
package com.sysato.data.preferences;

import android.content.Context;

import com.sysato.tracking.talsano.TalsanoCore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReviewPreferencesImpl_Factory implements Factory<ReviewPreferencesImpl> {
  // Providers are stored rather than their values, so nothing is created until get is called.
  private final Provider<Context> contextProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  public ReviewPreferencesImpl_Factory(Provider<Context> contextProvider,
      Provider<TalsanoCore> talsanoCoreProvider) {
    this.contextProvider = contextProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
  }

  @Override
  public ReviewPreferencesImpl get() {
    return newInstance(contextProvider.get(), talsanoCoreProvider.get());
  }

  public static ReviewPreferencesImpl_Factory create(Provider<Context> contextProvider,
      Provider<TalsanoCore> talsanoCoreProvider) {
    return new ReviewPreferencesImpl_Factory(contextProvider, talsanoCoreProvider);
  }

  // Plain constructor call with no providers, for callers that already hold a Context and a
  // TalsanoCore.
  public static ReviewPreferencesImpl newInstance(Context context, TalsanoCore talsanoCore) {
    return new ReviewPreferencesImpl(context, talsanoCore);
  }
}
