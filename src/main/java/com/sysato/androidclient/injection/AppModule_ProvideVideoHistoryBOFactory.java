/*
 * Supplies a VideoHistoryBO by passing a Context from its provider to the module's
 * provideVideoHistoryBO, with the static proxy guarding against a null result.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.content.media.video.VideoHistoryBO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVideoHistoryBOFactory implements Factory<VideoHistoryBO> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideVideoHistoryBOFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoHistoryBO get() {
    // No caching here: every get resolves the Context and calls the module method again.
    return proxyProvideVideoHistoryBO(module, contextProvider.get());
  }

  public static AppModule_ProvideVideoHistoryBOFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideVideoHistoryBOFactory(module, contextProvider);
  }

  public static VideoHistoryBO proxyProvideVideoHistoryBO(AppModule instance, Context context) {
    // Null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVideoHistoryBO(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
