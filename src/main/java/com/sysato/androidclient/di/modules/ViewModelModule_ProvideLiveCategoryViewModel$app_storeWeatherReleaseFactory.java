/*
 * Supplies LiveCategoryViewModel through ViewModelModule. get() obtains a LivecamService from its
 * provider and passes it to the module method, and the result is checked for null. The module
 * method name carries the $app_storeWeatherRelease suffix, which the factory class and the static
 * helper repeat, so all three names must stay in step.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.media.live.LiveCategoryViewModel;
import com.sysato.data.service.livecam.LivecamService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded for this view model, unlike the live item view model binding, which
 * is unscoped.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ViewModelModule_ProvideLiveCategoryViewModel$app_storeWeatherReleaseFactory implements Factory<LiveCategoryViewModel> {
  private final ViewModelModule module;

  private final Provider<LivecamService> livecamServiceProvider;

  public ViewModelModule_ProvideLiveCategoryViewModel$app_storeWeatherReleaseFactory(
      ViewModelModule module, Provider<LivecamService> livecamServiceProvider) {
    this.module = module;
    this.livecamServiceProvider = livecamServiceProvider;
  }

  @Override
  public LiveCategoryViewModel get() {
    // Each direct call resolves a LivecamService and builds the view model through the module
    // again.
    return provideLiveCategoryViewModel$app_storeWeatherRelease(module, livecamServiceProvider.get());
  }

  public static ViewModelModule_ProvideLiveCategoryViewModel$app_storeWeatherReleaseFactory create(
      ViewModelModule module, Provider<LivecamService> livecamServiceProvider) {
    return new ViewModelModule_ProvideLiveCategoryViewModel$app_storeWeatherReleaseFactory(module, livecamServiceProvider);
  }

  public static LiveCategoryViewModel provideLiveCategoryViewModel$app_storeWeatherRelease(
      ViewModelModule instance, LivecamService livecamService) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveCategoryViewModel$app_storeWeatherRelease(livecamService));
  }
}
