/*
 * Supplies VeeplayAdsController by resolving a Context from contextProvider on each get() and
 * passing it to AppModule.provideVideoAdsController through the static helper. The helper can also
 * be called directly with an explicit module and Context, bypassing the providers. Either way, a
 * null return fails with NullPointerException.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.content.media.player.VeeplayAdsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVideoAdsControllerFactory implements Factory<VeeplayAdsController> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideVideoAdsControllerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VeeplayAdsController get() {
    // Nothing is cached: two get() calls lead to two module calls and possibly two controllers.
    return provideVideoAdsController(module, contextProvider.get());
  }

  public static AppModule_ProvideVideoAdsControllerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideVideoAdsControllerFactory(module, contextProvider);
  }

  public static VeeplayAdsController provideVideoAdsController(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideVideoAdsController(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
