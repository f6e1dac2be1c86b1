/*
 * Supplies ContentControllerFactory by calling ContentModule.provideContentControllerFactory
 * through the static helper, which rejects null. This class keeps no instance itself. The
 * single-instance behavior implied by @Singleton on the module method is not applied anywhere in
 * this class.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.ContentControllerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_ProvideContentControllerFactoryFactory implements Factory<ContentControllerFactory> {
  private final ContentModule module;

  public ContentModule_ProvideContentControllerFactoryFactory(ContentModule module) {
    this.module = module;
  }

  @Override
  public ContentControllerFactory get() {
    // Called directly, each get() creates a new ContentControllerFactory through the module.
    return provideContentControllerFactory(module);
  }

  public static ContentModule_ProvideContentControllerFactoryFactory create(ContentModule module) {
    return new ContentModule_ProvideContentControllerFactoryFactory(module);
  }

  public static ContentControllerFactory provideContentControllerFactory(ContentModule instance) {
    return Preconditions.checkNotNull(instance.provideContentControllerFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
