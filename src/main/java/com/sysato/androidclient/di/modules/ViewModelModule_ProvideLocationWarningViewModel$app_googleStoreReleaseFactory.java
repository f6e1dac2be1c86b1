/*
 * Produces LocationWarningViewModel objects for the dependency graph from a ViewModelModule and a
 * WarningsRemote provider. The static method does the real work, and both get and outside callers
 * go through it.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.warning.LocationWarningViewModel;
import com.sysato.androidclient.webservices.WarningsRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideLocationWarningViewModel$app_googleStoreReleaseFactory implements Factory<LocationWarningViewModel> {
  private final ViewModelModule module;

  // Resolved lazily: the WarningsRemote is fetched only when get runs, and again on every run.
  private final Provider<WarningsRemote> warningsRemoteProvider;

  public ViewModelModule_ProvideLocationWarningViewModel$app_googleStoreReleaseFactory(
      ViewModelModule module, Provider<WarningsRemote> warningsRemoteProvider) {
    this.module = module;
    this.warningsRemoteProvider = warningsRemoteProvider;
  }

  @Override
  public LocationWarningViewModel get() {
    // Any exception from the provider or the module method reaches the caller of get unchanged,
    // since nothing here catches it.
    return provideLocationWarningViewModel$app_googleStoreRelease(module, warningsRemoteProvider.get());
  }

  public static ViewModelModule_ProvideLocationWarningViewModel$app_googleStoreReleaseFactory create(
      ViewModelModule module, Provider<WarningsRemote> warningsRemoteProvider) {
    return new ViewModelModule_ProvideLocationWarningViewModel$app_googleStoreReleaseFactory(module, warningsRemoteProvider);
  }

  public static LocationWarningViewModel provideLocationWarningViewModel$app_googleStoreRelease(
      ViewModelModule instance, WarningsRemote warningsRemote) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationWarningViewModel$app_googleStoreRelease(warningsRemote));
  }
}
