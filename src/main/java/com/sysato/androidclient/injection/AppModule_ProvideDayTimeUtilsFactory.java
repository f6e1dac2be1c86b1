/*
 * Supplies DayTimeUtils by calling AppModule.provideDayTimeUtils, which takes no dependencies,
 * once per get() call; nothing is cached in this class.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.utils.DayTimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDayTimeUtilsFactory implements Factory<DayTimeUtils> {
  private final AppModule module;

  public AppModule_ProvideDayTimeUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DayTimeUtils get() {
    return provideDayTimeUtils(module);
  }

  public static AppModule_ProvideDayTimeUtilsFactory create(AppModule module) {
    return new AppModule_ProvideDayTimeUtilsFactory(module);
  }

  public static DayTimeUtils provideDayTimeUtils(AppModule instance) {
    // A null result from the module fails here with NullPointerException carrying this message
    // instead of being handed to the caller.
    return Preconditions.checkNotNull(instance.provideDayTimeUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
