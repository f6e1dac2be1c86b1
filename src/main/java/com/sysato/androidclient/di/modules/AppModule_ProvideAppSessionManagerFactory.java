/*
 * Binds the AppSessionManager interface to an implementation. get() takes an AppSessionManagerImpl
 * from its provider and passes it through AppModule.provideAppSessionManager, rejecting null.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.session.AppSessionManagerImpl;
import com.sysato.shared.session.AppSessionManager;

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
public final class AppModule_ProvideAppSessionManagerFactory implements Factory<AppSessionManager> {
  private final AppModule module;

  // Yields the concrete implementation. Callers of get() see only the AppSessionManager that the
  // module method returns for it.
  private final Provider<AppSessionManagerImpl> implProvider;

  public AppModule_ProvideAppSessionManagerFactory(AppModule module,
      Provider<AppSessionManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  // Each call resolves the implementation provider first, so whatever lifetime that provider gives
  // the AppSessionManagerImpl carries through here.
  @Override
  public AppSessionManager get() {
    return provideAppSessionManager(module, implProvider.get());
  }

  public static AppModule_ProvideAppSessionManagerFactory create(AppModule module,
      Provider<AppSessionManagerImpl> implProvider) {
    return new AppModule_ProvideAppSessionManagerFactory(module, implProvider);
  }

  public static AppSessionManager provideAppSessionManager(AppModule instance,
      AppSessionManagerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSessionManager(impl));
  }
}
