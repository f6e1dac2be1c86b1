/*
 * Builds MoEngageConsent by calling its constructor with a Context. get takes the context from the
 * provider and hands it to newInstance. Each get call creates a new object; the singleton scope in
 * the metadata must be enforced by the caller of this factory.
 */
package com.sysato.privacy.consent.moengage;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class MoEngageConsent_Factory implements Factory<MoEngageConsent> {
  private final Provider<Context> contextProvider;

  public MoEngageConsent_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MoEngageConsent get() {
    // The context is fetched on every call rather than stored, so it follows the provider's scope.
    return newInstance(contextProvider.get());
  }

  public static MoEngageConsent_Factory create(Provider<Context> contextProvider) {
    return new MoEngageConsent_Factory(contextProvider);
  }

  // Static so a ready Context can be used without a provider.
  public static MoEngageConsent newInstance(Context context) {
    return new MoEngageConsent(context);
  }
}
