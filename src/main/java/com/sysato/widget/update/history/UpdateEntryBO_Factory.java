/*
 * Supplies UpdateEntryBO objects to Dagger from a single UpdateEntryDao provider.
 */
package com.sysato.widget.update.history;

import com.sysato.data.database.updateentry.UpdateEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UpdateEntryBO_Factory implements Factory<UpdateEntryBO> {
  private final Provider<UpdateEntryDao> updateEntryDaoProvider;

  public UpdateEntryBO_Factory(Provider<UpdateEntryDao> updateEntryDaoProvider) {
    this.updateEntryDaoProvider = updateEntryDaoProvider;
  }

  @Override
  public UpdateEntryBO get() {
    // Each call builds a new business object from a freshly resolved DAO; singleton reuse, if any,
    // depends on whatever holds this factory.
    return newInstance(updateEntryDaoProvider.get());
  }

  public static UpdateEntryBO_Factory create(Provider<UpdateEntryDao> updateEntryDaoProvider) {
    return new UpdateEntryBO_Factory(updateEntryDaoProvider);
  }

  /**
   * Direct construction path for callers that already hold a DAO.
   */
  public static UpdateEntryBO newInstance(UpdateEntryDao updateEntryDao) {
    return new UpdateEntryBO(updateEntryDao);
  }
}
