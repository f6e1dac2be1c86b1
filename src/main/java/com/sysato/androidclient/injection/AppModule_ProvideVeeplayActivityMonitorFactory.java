/*
 * Supplies VeeplayActivityMonitor from AppModule.provideVeeplayActivityMonitor, which takes no
 * arguments, so the factory holds only the module. get() delegates to the static helper, which
 * rejects a null result with a NullPointerException. No instance is kept between calls.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.media.player.VeeplayActivityMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideVeeplayActivityMonitorFactory implements Factory<VeeplayActivityMonitor> {
  private final AppModule module;

  public AppModule_ProvideVeeplayActivityMonitorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public VeeplayActivityMonitor get() {
    // Each call reaches the module method again.
    return provideVeeplayActivityMonitor(module);
  }

  public static AppModule_ProvideVeeplayActivityMonitorFactory create(AppModule module) {
    return new AppModule_ProvideVeeplayActivityMonitorFactory(module);
  }

  public static VeeplayActivityMonitor provideVeeplayActivityMonitor(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideVeeplayActivityMonitor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
