/*
 * Constructs GooglePurchaseVerification from a Context fetched from its provider at each get().
 * The constructor call goes through the static newInstance, so other callers can build one from a
 * Context they already hold.
 */
package com.sysato.billing.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GooglePurchaseVerification_Factory implements Factory<GooglePurchaseVerification> {
  private final Provider<Context> contextProvider;

  public GooglePurchaseVerification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePurchaseVerification get() {
    // The Singleton scope exists only as metadata; this call builds a new
    // GooglePurchaseVerification every time it runs.
    return newInstance(contextProvider.get());
  }

  public static GooglePurchaseVerification_Factory create(Provider<Context> contextProvider) {
    return new GooglePurchaseVerification_Factory(contextProvider);
  }

  public static GooglePurchaseVerification newInstance(Context context) {
    return new GooglePurchaseVerification(context);
  }
}
