/*
 * Produces PrivacyProtocolEntryDataSourceImpl objects from a PrivacyProtocolEntryDao and the
 * dispatcher bound under the DispatcherIO qualifier. Construction only stores the providers. The
 * DAO and dispatcher are obtained when get() runs and are then forwarded to newInstance.
 */
package com.sysato.data.datasource.privacy;

import com.sysato.data.database.privacy.PrivacyProtocolEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The singleton scope is metadata only, because this class keeps no cached instance and repeated
 * get() calls yield distinct objects.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class PrivacyProtocolEntryDataSourceImpl_Factory implements Factory<PrivacyProtocolEntryDataSourceImpl> {
  /**
   * Holds the source of the DAO rather than the DAO itself, so the DAO is obtained only when get()
   * is called.
   */
  private final Provider<PrivacyProtocolEntryDao> privacyProtocolDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public PrivacyProtocolEntryDataSourceImpl_Factory(
      Provider<PrivacyProtocolEntryDao> privacyProtocolDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.privacyProtocolDaoProvider = privacyProtocolDaoProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public PrivacyProtocolEntryDataSourceImpl get() {
    // The DAO is resolved before the dispatcher, following the left-to-right evaluation of
    // arguments.
    return newInstance(privacyProtocolDaoProvider.get(), dispatcherIOProvider.get());
  }

  public static PrivacyProtocolEntryDataSourceImpl_Factory create(
      Provider<PrivacyProtocolEntryDao> privacyProtocolDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new PrivacyProtocolEntryDataSourceImpl_Factory(privacyProtocolDaoProvider, dispatcherIOProvider);
  }

  /**
   * Forwards both values unchanged to the two-argument constructor.
   */
  public static PrivacyProtocolEntryDataSourceImpl newInstance(
      PrivacyProtocolEntryDao privacyProtocolDao, CoroutineDispatcher dispatcherIO) {
    return new PrivacyProtocolEntryDataSourceImpl(privacyProtocolDao, dispatcherIO);
  }
}
