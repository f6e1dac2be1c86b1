/*
 * Creates UploadEntryBO through AppModule.provideUploadEntryBO, feeding it an UploadEntryDao drawn
 * from a provider on each get. create and the constructor only store the module and the provider,
 * so no work happens until get is called.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.data.database.appdatabase.upload.UploadEntryBO;
import com.sysato.data.database.appdatabase.upload.UploadEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AppModule_ProvideUploadEntryBOFactory implements Factory<UploadEntryBO> {
  private final AppModule module;

  private final Provider<UploadEntryDao> uploadEntryDaoProvider;

  public AppModule_ProvideUploadEntryBOFactory(AppModule module,
      Provider<UploadEntryDao> uploadEntryDaoProvider) {
    this.module = module;
    this.uploadEntryDaoProvider = uploadEntryDaoProvider;
  }

  // Each call resolves the DAO afresh and reaches the module again. A failure from the DAO
  // provider surfaces here, before the module is invoked.
  @Override
  public UploadEntryBO get() {
    return provideUploadEntryBO(module, uploadEntryDaoProvider.get());
  }

  public static AppModule_ProvideUploadEntryBOFactory create(AppModule module,
      Provider<UploadEntryDao> uploadEntryDaoProvider) {
    return new AppModule_ProvideUploadEntryBOFactory(module, uploadEntryDaoProvider);
  }

  // The module result goes through checkNotNullFromProvides, so a null UploadEntryBO fails here
  // with NullPointerException.
  public static UploadEntryBO provideUploadEntryBO(AppModule instance,
      UploadEntryDao uploadEntryDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadEntryBO(uploadEntryDao));
  }
}
