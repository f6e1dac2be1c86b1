/*
 * Dagger factory that builds UpdateEntryBO from a provider of UpdateEntryDao. The Singleton scope
 * recorded in the metadata is applied by the generated component, not by this class.
 */
package com.sysato.androidclient.widgets.update.history;

import com.sysato.data.database.appdatabase.updateentry.UpdateEntryDao;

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
public final class UpdateEntryBO_Factory implements Factory<UpdateEntryBO> {
  private final Provider<UpdateEntryDao> updateEntryDaoProvider;

  public UpdateEntryBO_Factory(Provider<UpdateEntryDao> updateEntryDaoProvider) {
    this.updateEntryDaoProvider = updateEntryDaoProvider;
  }

  @Override
  public UpdateEntryBO get() {
    // Asks the provider for a DAO on each call, so get() itself returns a new UpdateEntryBO every
    // time.
    return newInstance(updateEntryDaoProvider.get());
  }

  public static UpdateEntryBO_Factory create(Provider<UpdateEntryDao> updateEntryDaoProvider) {
    return new UpdateEntryBO_Factory(updateEntryDaoProvider);
  }

  // Static entry point for building the object straight from a DAO, without a provider.
  public static UpdateEntryBO newInstance(UpdateEntryDao updateEntryDao) {
    return new UpdateEntryBO(updateEntryDao);
  }
}
