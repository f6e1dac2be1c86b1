/*
 * Builds VideoItemManager from a Context by delegating to AppModule.provideVideoItemManager. get
 * resolves the context provider, and the static helper invokes the module and rejects a null
 * manager.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.content.media.video.VideoItemManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here as metadata, and get keeps no instance. One shared
 * manager therefore depends on the component caching this factory's output.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  public static AppModule_ProvideVideoItemManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideVideoItemManagerFactory(module, contextProvider);
  }

  public static VideoItemManager provideVideoItemManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoItemManager(context));
  }
}
