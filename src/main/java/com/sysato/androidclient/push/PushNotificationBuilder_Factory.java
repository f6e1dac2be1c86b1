/*
 * Supplies PushNotificationBuilder instances from a PushPreferences provider. get() reads the
 * provider on each call, create() wraps a provider in a factory, and the static method builds
 * directly from a given preferences object.
 */
package com.sysato.androidclient.push;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationBuilder_Factory implements Factory<PushNotificationBuilder> {
  /**
   * Not read until get(), so the preferences are fetched lazily.
   */
  private final Provider<PushPreferences> pushPreferencesProvider;

  public PushNotificationBuilder_Factory(Provider<PushPreferences> pushPreferencesProvider) {
    this.pushPreferencesProvider = pushPreferencesProvider;
  }

  @Override
  public PushNotificationBuilder get() {
    // No caching here: each call builds a new builder from whatever the provider returns at that
    // moment.
    return new PushNotificationBuilder(pushPreferencesProvider.get());
  }

  public static PushNotificationBuilder_Factory create(Provider<PushPreferences> pushPreferencesProvider) {
    return new PushNotificationBuilder_Factory(pushPreferencesProvider);
  }

  /** Proxies {@link PushNotificationBuilder#PushNotificationBuilder(PushPreferences)}. */
  public static PushNotificationBuilder newPushNotificationBuilder(PushPreferences pushPreferences) {
    // Skips the provider entirely and uses the caller's instance.
    return new PushNotificationBuilder(pushPreferences);
  }
}
