/*
 * Supplies WarnLocationsPushSettingsViewModel to the dependency graph: get() obtains a
 * WarnPushController from its provider and passes it, with the module, to the static provide
 * method, which calls ViewModelModule and fails on a null result. The Singleton scope is only
 * recorded in @ScopeMetadata; this class keeps no instance of its own, so every get() reaches the
 * module method again.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.push.warnings.WarnLocationsPushSettingsViewModel;
import com.sysato.androidclient.push.warnings.WarnPushController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideWarnLocationsPushSettingsViewModel$app_storeWeatherReleaseFactory implements Factory<WarnLocationsPushSettingsViewModel> {
  private final ViewModelModule module;

  // A controller is requested from this provider on each get() call, before the module method
  // runs.
  private final Provider<WarnPushController> warnPushControllerProvider;

  public ViewModelModule_ProvideWarnLocationsPushSettingsViewModel$app_storeWeatherReleaseFactory(
      ViewModelModule module, Provider<WarnPushController> warnPushControllerProvider) {
    this.module = module;
    this.warnPushControllerProvider = warnPushControllerProvider;
  }

  @Override
  public WarnLocationsPushSettingsViewModel get() {
    return provideWarnLocationsPushSettingsViewModel$app_storeWeatherRelease(module, warnPushControllerProvider.get());
  }

  public static ViewModelModule_ProvideWarnLocationsPushSettingsViewModel$app_storeWeatherReleaseFactory create(
      ViewModelModule module, Provider<WarnPushController> warnPushControllerProvider) {
    return new ViewModelModule_ProvideWarnLocationsPushSettingsViewModel$app_storeWeatherReleaseFactory(module, warnPushControllerProvider);
  }

  // Throws NullPointerException when the module method returns null, so a missing view model
  // surfaces here rather than later in the code that consumes it.
  public static WarnLocationsPushSettingsViewModel provideWarnLocationsPushSettingsViewModel$app_storeWeatherRelease(
      ViewModelModule instance, WarnPushController warnPushController) {
    return Preconditions.checkNotNullFromProvides(instance.provideWarnLocationsPushSettingsViewModel$app_storeWeatherRelease(warnPushController));
  }
}
