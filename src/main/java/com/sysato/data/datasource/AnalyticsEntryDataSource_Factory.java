/*
 * Builds AnalyticsEntryDataSource objects for Dagger injection. On each get() call it resolves its
 * two stored providers and passes their results to the data source constructor through
 * newInstance. ScopeMetadata records no scope, so the binding is unscoped. The dispatcher is the
 * one bound under the DispatcherIO qualifier.
 */
package com.sysato.data.datasource;

import com.sysato.data.database.analytics.AnalyticsEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class AnalyticsEntryDataSource_Factory implements Factory<AnalyticsEntryDataSource> {
  private final Provider<AnalyticsEntryDao> analyticsEntryDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public AnalyticsEntryDataSource_Factory(
      Provider<AnalyticsEntryDao> analyticsEntryDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.analyticsEntryDaoProvider = analyticsEntryDaoProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public AnalyticsEntryDataSource get() {
    // Each call asks both providers again and builds a new object, and Java evaluates the DAO
    // argument before the dispatcher argument.
    return newInstance(analyticsEntryDaoProvider.get(), dispatcherIOProvider.get());
  }

  public static AnalyticsEntryDataSource_Factory create(
      Provider<AnalyticsEntryDao> analyticsEntryDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new AnalyticsEntryDataSource_Factory(analyticsEntryDaoProvider, dispatcherIOProvider);
  }

  public static AnalyticsEntryDataSource newInstance(AnalyticsEntryDao analyticsEntryDao,
      CoroutineDispatcher dispatcherIO) {
    return new AnalyticsEntryDataSource(analyticsEntryDao, dispatcherIO);
  }
}
