/*
 * Builds UpdateEntryDataSourceImpl objects from an UpdateEntryDao and the coroutine dispatcher
 * bound under the DispatcherIO qualifier. Two providers are kept from construction, get() resolves
 * them once per call, and newInstance turns the resulting values into a data source.
 */
package com.sysato.data.datasource.updateentry;

import com.sysato.data.database.updateentry.UpdateEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope metadata is empty, so no single instance is kept and get() constructs anew every time.
 */
@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class UpdateEntryDataSourceImpl_Factory implements Factory<UpdateEntryDataSourceImpl> {
  private final Provider<UpdateEntryDao> updateEntryDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public UpdateEntryDataSourceImpl_Factory(Provider<UpdateEntryDao> updateEntryDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.updateEntryDaoProvider = updateEntryDaoProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public UpdateEntryDataSourceImpl get() {
    // Resolves the DAO first, then the dispatcher, and passes both straight to newInstance.
    return newInstance(updateEntryDaoProvider.get(), dispatcherIOProvider.get());
  }

  /**
   * Equivalent to calling the constructor and exists as a static way to obtain the factory.
   */
  public static UpdateEntryDataSourceImpl_Factory create(
      Provider<UpdateEntryDao> updateEntryDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new UpdateEntryDataSourceImpl_Factory(updateEntryDaoProvider, dispatcherIOProvider);
  }

  public static UpdateEntryDataSourceImpl newInstance(UpdateEntryDao updateEntryDao,
      CoroutineDispatcher dispatcherIO) {
    return new UpdateEntryDataSourceImpl(updateEntryDao, dispatcherIO);
  }
}
