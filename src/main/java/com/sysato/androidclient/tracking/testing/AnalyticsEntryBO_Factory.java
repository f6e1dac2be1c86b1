/*
 * Dagger-generated factory that builds AnalyticsEntryBO from a provider of AnalyticsEntryDao.
 * get() resolves the DAO and hands it to newInstance, which calls the injectable constructor. This
 * class itself creates a new object on every get(); the singleton scope recorded in ScopeMetadata
 * is not enforced here.
 */
package com.sysato.androidclient.tracking.testing;

import com.sysato.data.database.appdatabase.analytics.AnalyticsEntryDao;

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
public final class AnalyticsEntryBO_Factory implements Factory<AnalyticsEntryBO> {
  private final Provider<AnalyticsEntryDao> analyticsEntryDaoProvider;

  public AnalyticsEntryBO_Factory(Provider<AnalyticsEntryDao> analyticsEntryDaoProvider) {
    this.analyticsEntryDaoProvider = analyticsEntryDaoProvider;
  }

  @Override
  public AnalyticsEntryBO get() {
    // The DAO is fetched from the provider at each call, not cached in this factory.
    return newInstance(analyticsEntryDaoProvider.get());
  }

  public static AnalyticsEntryBO_Factory create(
      Provider<AnalyticsEntryDao> analyticsEntryDaoProvider) {
    return new AnalyticsEntryBO_Factory(analyticsEntryDaoProvider);
  }

  public static AnalyticsEntryBO newInstance(AnalyticsEntryDao analyticsEntryDao) {
    return new AnalyticsEntryBO(analyticsEntryDao);
  }
}
