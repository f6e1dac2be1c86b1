/*
 * Supplies PrivacyProtocolEntryDataSource objects to Dagger, built from a PrivacyProtocolEntryDao
 * and the dispatcher bound under DispatcherIO. get() resolves both providers and hands their
 * values to newInstance. ScopeMetadata names javax.inject.Singleton, which records the binding's
 * scope only as metadata.
 */
package com.sysato.data.datasource;

import com.sysato.data.database.privacy.PrivacyProtocolEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class PrivacyProtocolEntryDataSource_Factory implements Factory<PrivacyProtocolEntryDataSource> {
  private final Provider<PrivacyProtocolEntryDao> privacyProtocolDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public PrivacyProtocolEntryDataSource_Factory(
      Provider<PrivacyProtocolEntryDao> privacyProtocolDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.privacyProtocolDaoProvider = privacyProtocolDaoProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public PrivacyProtocolEntryDataSource get() {
    // Keeps no cached instance, so two calls return two distinct objects; single-instance
    // behaviour depends on whatever wraps this factory.
    return newInstance(privacyProtocolDaoProvider.get(), dispatcherIOProvider.get());
  }

  public static PrivacyProtocolEntryDataSource_Factory create(
      Provider<PrivacyProtocolEntryDao> privacyProtocolDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new PrivacyProtocolEntryDataSource_Factory(privacyProtocolDaoProvider, dispatcherIOProvider);
  }

  /**
   * Constructs the data source directly from resolved values without touching any provider.
   */
  public static PrivacyProtocolEntryDataSource newInstance(
      PrivacyProtocolEntryDao privacyProtocolDao, CoroutineDispatcher dispatcherIO) {
    return new PrivacyProtocolEntryDataSource(privacyProtocolDao, dispatcherIO);
  }
}
