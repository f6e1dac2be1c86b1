/*
 * Supplies LiveItemViewModel by resolving a LivecamService and passing it to ViewModelModule's
 * provideLiveItemViewModel$app_storeWeatherRelease, returning the result only if it is not null.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.media.live.LiveItemViewModel;
import com.sysato.data.service.livecam.LivecamService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This binding is unscoped, unlike the singleton-scoped live category binding, so each request
 * runs the module method again. Whether two injection points share one LiveItemViewModel depends
 * on the module's own code.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ViewModelModule_ProvideLiveItemViewModel$app_storeWeatherReleaseFactory implements Factory<LiveItemViewModel> {
  private final ViewModelModule module;

  // The service is resolved inside get() rather than in the constructor, so it is looked up only
  // when a view model is requested.
  private final Provider<LivecamService> livecamServiceProvider;

  public ViewModelModule_ProvideLiveItemViewModel$app_storeWeatherReleaseFactory(
      ViewModelModule module, Provider<LivecamService> livecamServiceProvider) {
    this.module = module;
    this.livecamServiceProvider = livecamServiceProvider;
  }

  @Override
  public LiveItemViewModel get() {
    return provideLiveItemViewModel$app_storeWeatherRelease(module, livecamServiceProvider.get());
  }

  public static ViewModelModule_ProvideLiveItemViewModel$app_storeWeatherReleaseFactory create(
      ViewModelModule module, Provider<LivecamService> livecamServiceProvider) {
    return new ViewModelModule_ProvideLiveItemViewModel$app_storeWeatherReleaseFactory(module, livecamServiceProvider);
  }

  // Static twin of get() for callers that already hold a LivecamService. It throws a
  // NullPointerException if the module returns null.
  public static LiveItemViewModel provideLiveItemViewModel$app_storeWeatherRelease(
      ViewModelModule instance, LivecamService livecamService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveItemViewModel$app_storeWeatherRelease(livecamService));
  }
}
