/*
 * Supplies VideoItemManager. get() hands the Context from contextProvider and the stored AppModule
 * to the static provideVideoItemManager, which invokes the module and refuses null. The factory
 * keeps no state beyond its two constructor arguments.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.content.media.video.VideoItemManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVideoItemManagerFactory implements Factory<VideoItemManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideVideoItemManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoItemManager get() {
    return provideVideoItemManager(module, contextProvider.get());
  }

  /**
   * Equivalent to calling the public constructor with the same arguments.
   */
  public static AppModule_ProvideVideoItemManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideVideoItemManagerFactory(module, contextProvider);
  }

  public static VideoItemManager provideVideoItemManager(AppModule instance, Context context) {
    // A null from the module surfaces here as a NullPointerException, not later at the injection
    // site.
    return Preconditions.checkNotNull(instance.provideVideoItemManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
