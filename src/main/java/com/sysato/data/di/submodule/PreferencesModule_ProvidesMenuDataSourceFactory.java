/*
 * Supplies a MenuPersistence object, created by the PreferencesModule method
 * providesMenuDataSource from a Context and a HeaderManager. The factory stores the module and two
 * providers. Each get() pulls both dependencies and routes them through the static method, which
 * calls the module and enforces a non-null result.
 */
package com.sysato.data.di.submodule;

import android.content.Context;

import com.sysato.data.preferences.menu.MenuPersistence;
import com.sysato.data.util.HeaderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PreferencesModule_ProvidesMenuDataSourceFactory implements Factory<MenuPersistence> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  public PreferencesModule_ProvidesMenuDataSourceFactory(PreferencesModule module,
      Provider<Context> contextProvider, Provider<HeaderManager> headerManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.headerManagerProvider = headerManagerProvider;
  }

  @Override
  public MenuPersistence get() {
    // Both providers are read on every call, Context first and then HeaderManager, and nothing is
    // cached here.
    return providesMenuDataSource(module, contextProvider.get(), headerManagerProvider.get());
  }

  /**
   * Gives the same result as the constructor, kept as a static entry point.
   */
  public static PreferencesModule_ProvidesMenuDataSourceFactory create(PreferencesModule module,
      Provider<Context> contextProvider, Provider<HeaderManager> headerManagerProvider) {
    return new PreferencesModule_ProvidesMenuDataSourceFactory(module, contextProvider, headerManagerProvider);
  }

  public static MenuPersistence providesMenuDataSource(PreferencesModule instance, Context context,
      HeaderManager headerManager) {
    // A null return from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesMenuDataSource(context, headerManager));
  }
}
