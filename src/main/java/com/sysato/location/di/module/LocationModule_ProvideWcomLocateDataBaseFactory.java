/*
 * Provides the WcomLocateDataBase by passing an Android Context to
 * LocationModule.provideWcomLocateDataBase. The module object is fixed when the factory is made,
 * and the Context is read from its provider on each get call.
 */
package com.sysato.location.di.module;

import android.content.Context;

import com.sysato.location.database.WcomLocateDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationModule_ProvideWcomLocateDataBaseFactory implements Factory<WcomLocateDataBase> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvideWcomLocateDataBaseFactory(LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WcomLocateDataBase get() {
    return provideWcomLocateDataBase(module, contextProvider.get());
  }

  public static LocationModule_ProvideWcomLocateDataBaseFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationModule_ProvideWcomLocateDataBaseFactory(module, contextProvider);
  }

  public static WcomLocateDataBase provideWcomLocateDataBase(LocationModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null, so the DAO factory that depends on
    // this database never gets null.
    return Preconditions.checkNotNullFromProvides(instance.provideWcomLocateDataBase(context));
  }
}
