/*
 * Dagger factory for HelpController, built by AppModule.provideHelpController() with no further
 * inputs.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.help.HelpController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHelpControllerFactory implements Factory<HelpController> {
  private final AppModule module;

  public AppModule_ProvideHelpControllerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HelpController get() {
    // Each get() invokes the module anew and keeps nothing. A null result turns into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideHelpController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideHelpControllerFactory create(AppModule module) {
    return new AppModule_ProvideHelpControllerFactory(module);
  }

  /**
   * Direct variant for a caller that already holds the module instance.
   */
  public static HelpController proxyProvideHelpController(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideHelpController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
