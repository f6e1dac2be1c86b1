/*
 * Supplies WebInfoController. get() resolves a Context and passes it, with the stored AppModule,
 * to the static webInfoController, which calls the module method of that name. The helper has no
 * provide prefix, matching the module method it wraps.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.deeplink.WebInfoController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_WebInfoControllerFactory implements Factory<WebInfoController> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_WebInfoControllerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebInfoController get() {
    return webInfoController(module, contextProvider.get());
  }

  public static AppModule_WebInfoControllerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_WebInfoControllerFactory(module, contextProvider);
  }

  public static WebInfoController webInfoController(AppModule instance, Context context) {
    // A null return throws NullPointerException with this message, so no null reaches the
    // injection site.
    return Preconditions.checkNotNull(instance.webInfoController(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
