/*
 * Dagger factory for NotificationManager. get() obtains a Context, and the static
 * provideNotificationManager asks the module for the service and refuses a null value.
 */
package com.sysato.androidclient.injection;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideNotificationManagerFactory
    implements Factory<NotificationManager> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideNotificationManagerFactory(
      AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // No result is stored here, so repeated calls each reach the module.
    return provideNotificationManager(module, contextProvider.get());
  }

  public static AndroidModule_ProvideNotificationManagerFactory create(
      AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager provideNotificationManager(
      AndroidModule instance, Context context) {
    // A missing service surfaces as a NullPointerException with this message, not as a null field
    // later.
    return Preconditions.checkNotNull(
        instance.provideNotificationManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
