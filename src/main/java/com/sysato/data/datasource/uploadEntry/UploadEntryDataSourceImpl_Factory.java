/*
 * Creates UploadEntryDataSourceImpl objects from an UploadEntryDao together with the dispatcher
 * qualified as DispatcherIO. The providers captured at construction are resolved on each get(),
 * and their values go to newInstance, which invokes the data source constructor.
 */
package com.sysato.data.datasource.uploadEntry;

import com.sysato.data.database.upload.UploadEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Singleton scope appears only as metadata, and get() itself performs no caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class UploadEntryDataSourceImpl_Factory implements Factory<UploadEntryDataSourceImpl> {
  private final Provider<UploadEntryDao> uploadEntryDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public UploadEntryDataSourceImpl_Factory(Provider<UploadEntryDao> uploadEntryDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.uploadEntryDaoProvider = uploadEntryDaoProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public UploadEntryDataSourceImpl get() {
    // Two provider lookups happen on every call, the upload DAO first and the dispatcher second.
    return newInstance(uploadEntryDaoProvider.get(), dispatcherIOProvider.get());
  }

  public static UploadEntryDataSourceImpl_Factory create(
      Provider<UploadEntryDao> uploadEntryDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new UploadEntryDataSourceImpl_Factory(uploadEntryDaoProvider, dispatcherIOProvider);
  }

  /**
   * Static construction from ready values, bypassing both providers.
   */
  public static UploadEntryDataSourceImpl newInstance(UploadEntryDao uploadEntryDao,
      CoroutineDispatcher dispatcherIO) {
    return new UploadEntryDataSourceImpl(uploadEntryDao, dispatcherIO);
  }
}
