/*
 * Supplies TalsanoConsent instances to the Dagger graph from a Context provider. create and the
 * constructor only wrap the provider. get resolves a Context and passes it to newInstance, which
 * callers can also use directly when they already hold a Context.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Every get call builds a new TalsanoConsent; reusing one instance under the Singleton scope
 * happens outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalsanoConsent_Factory implements Factory<TalsanoConsent> {
  private final Provider<Context> contextProvider;

  public TalsanoConsent_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TalsanoConsent get() {
    // The Context is fetched on each get, not when the factory is built, so the provider is
    // consulted only on demand.
    return newInstance(contextProvider.get());
  }

  public static TalsanoConsent_Factory create(Provider<Context> contextProvider) {
    return new TalsanoConsent_Factory(contextProvider);
  }

  public static TalsanoConsent newInstance(Context context) {
    return new TalsanoConsent(context);
  }
}
