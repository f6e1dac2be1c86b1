/*
 * Creates UploadEntryDataSource objects for Dagger by resolving an UploadEntryDao provider and a
 * DispatcherIO-qualified dispatcher provider, then passing both values to newInstance.
 * ScopeMetadata records javax.inject.Singleton, yet the factory keeps no instance of its own. Each
 * get() builds a fresh data source.
 */
package com.sysato.data.datasource;

import com.sysato.data.database.upload.UploadEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class UploadEntryDataSource_Factory implements Factory<UploadEntryDataSource> {
  private final Provider<UploadEntryDao> uploadEntryDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public UploadEntryDataSource_Factory(Provider<UploadEntryDao> uploadEntryDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.uploadEntryDaoProvider = uploadEntryDaoProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public UploadEntryDataSource get() {
    return newInstance(uploadEntryDaoProvider.get(), dispatcherIOProvider.get());
  }

  /**
   * Does the same as the constructor. Neither resolves the providers, so no DAO or dispatcher is
   * obtained until get() runs.
   */
  public static UploadEntryDataSource_Factory create(
      Provider<UploadEntryDao> uploadEntryDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new UploadEntryDataSource_Factory(uploadEntryDaoProvider, dispatcherIOProvider);
  }

  public static UploadEntryDataSource newInstance(UploadEntryDao uploadEntryDao,
      CoroutineDispatcher dispatcherIO) {
    return new UploadEntryDataSource(uploadEntryDao, dispatcherIO);
  }
}
