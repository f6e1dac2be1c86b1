/*
 * Supplies the RectangleAdManager binding from a RectangleAdManagerImpl by way of
 * AdModule.provideRectangleAdManager. Each get() asks the provider for an implementation and hands
 * it to the module method. The singleton scope is only recorded in the metadata, and nothing here
 * stores the result between calls.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.ads.rectangle.RectangleAdManager;
import com.sysato.ads.rectangle.RectangleAdManagerImpl;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdModule_ProvideRectangleAdManagerFactory implements Factory<RectangleAdManager> {
  private final AdModule module;

  // Source of the implementation passed to the module method. It is called again on every get().
  private final Provider<RectangleAdManagerImpl> rectangleAdManagerProvider;

  public AdModule_ProvideRectangleAdManagerFactory(AdModule module,
      Provider<RectangleAdManagerImpl> rectangleAdManagerProvider) {
    this.module = module;
    this.rectangleAdManagerProvider = rectangleAdManagerProvider;
  }

  @Override
  public RectangleAdManager get() {
    // The provider is called before the module method, so a failure in the provider stops get()
    // before the module is involved.
    return provideRectangleAdManager(module, rectangleAdManagerProvider.get());
  }

  public static AdModule_ProvideRectangleAdManagerFactory create(AdModule module,
      Provider<RectangleAdManagerImpl> rectangleAdManagerProvider) {
    return new AdModule_ProvideRectangleAdManagerFactory(module, rectangleAdManagerProvider);
  }

  public static RectangleAdManager provideRectangleAdManager(AdModule instance,
      RectangleAdManagerImpl rectangleAdManager) {
    // A null from the module method causes a NullPointerException here, so callers never receive a
    // null RectangleAdManager.
    return Preconditions.checkNotNullFromProvides(instance.provideRectangleAdManager(rectangleAdManager));
  }
}
