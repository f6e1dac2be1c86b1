/*
 * Dagger factory that supplies PrivacyProtocolEntryBO instances built around a
 * PrivacyProtocolEntryDao taken from a provider.
 */
package com.sysato.data.database.appdatabase.privacy;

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
    "rawtypes"
})
public final class PrivacyProtocolEntryBO_Factory implements Factory<PrivacyProtocolEntryBO> {
  private final Provider<PrivacyProtocolEntryDao> daoProvider;

  public PrivacyProtocolEntryBO_Factory(Provider<PrivacyProtocolEntryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public PrivacyProtocolEntryBO get() {
    // Keeps no instance itself: each call fetches the DAO from its provider and constructs a fresh
    // BO.
    return newInstance(daoProvider.get());
  }

  public static PrivacyProtocolEntryBO_Factory create(
      Provider<PrivacyProtocolEntryDao> daoProvider) {
    return new PrivacyProtocolEntryBO_Factory(daoProvider);
  }

  // Static entry point that skips providers and takes a DAO the caller has already obtained.
  public static PrivacyProtocolEntryBO newInstance(PrivacyProtocolEntryDao dao) {
    return new PrivacyProtocolEntryBO(dao);
  }
}
