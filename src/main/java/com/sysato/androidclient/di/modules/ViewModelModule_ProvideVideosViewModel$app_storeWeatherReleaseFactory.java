/*
 * Supplies VideosViewModel instances to the dependency graph: get() pulls a CategoriesService from
 * its provider and hands it, with the module, to the static provide method, which calls
 * ViewModelModule and rejects a null result. The empty @ScopeMetadata marks the binding as
 * unscoped, so every get() call goes back to the module method.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.media.video.VideosViewModel;
import com.sysato.data.service.categories.CategoriesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideVideosViewModel$app_storeWeatherReleaseFactory implements Factory<VideosViewModel> {
  private final ViewModelModule module;

  // Resolved lazily: get() is called on it only when this factory's own get() runs, once per call.
  private final Provider<CategoriesService> categoriesServiceProvider;

  public ViewModelModule_ProvideVideosViewModel$app_storeWeatherReleaseFactory(
      ViewModelModule module, Provider<CategoriesService> categoriesServiceProvider) {
    this.module = module;
    this.categoriesServiceProvider = categoriesServiceProvider;
  }

  @Override
  public VideosViewModel get() {
    return provideVideosViewModel$app_storeWeatherRelease(module, categoriesServiceProvider.get());
  }

  public static ViewModelModule_ProvideVideosViewModel$app_storeWeatherReleaseFactory create(
      ViewModelModule module, Provider<CategoriesService> categoriesServiceProvider) {
    return new ViewModelModule_ProvideVideosViewModel$app_storeWeatherReleaseFactory(module, categoriesServiceProvider);
  }

  // Static so callers already holding the dependencies can skip the Provider; throws
  // NullPointerException if the module method returns null.
  public static VideosViewModel provideVideosViewModel$app_storeWeatherRelease(
      ViewModelModule instance, CategoriesService categoriesService) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideosViewModel$app_storeWeatherRelease(categoriesService));
  }
}
