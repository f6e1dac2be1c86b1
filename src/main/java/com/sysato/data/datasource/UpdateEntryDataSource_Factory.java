/*
 * Creates UpdateEntryDataSource objects for Dagger from a NewUpdateEntryDao and the
 * CoroutineDispatcher bound under the DispatcherIO qualifier. get() resolves both providers on
 * every call and forwards their values to newInstance, which calls the constructor. The empty
 * ScopeMetadata marks the binding as unscoped, so each request builds its own instance.
 */
package com.sysato.data.datasource;

import com.sysato.data.database.updateentry.NewUpdateEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class UpdateEntryDataSource_Factory implements Factory<UpdateEntryDataSource> {
  private final Provider<NewUpdateEntryDao> updateEntryDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public UpdateEntryDataSource_Factory(Provider<NewUpdateEntryDao> updateEntryDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.updateEntryDaoProvider = updateEntryDaoProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public UpdateEntryDataSource get() {
    // The DAO provider is invoked first, then the dispatcher provider, matching the constructor's
    // parameter order.
    return newInstance(updateEntryDaoProvider.get(), dispatcherIOProvider.get());
  }

  public static UpdateEntryDataSource_Factory create(
      Provider<NewUpdateEntryDao> updateEntryDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new UpdateEntryDataSource_Factory(updateEntryDaoProvider, dispatcherIOProvider);
  }

  public static UpdateEntryDataSource newInstance(NewUpdateEntryDao updateEntryDao,
      CoroutineDispatcher dispatcherIO) {
    return new UpdateEntryDataSource(updateEntryDao, dispatcherIO);
  }
}
