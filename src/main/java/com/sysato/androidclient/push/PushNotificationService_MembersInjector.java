/*
 * Assigns a PushNotificationBuilder, taken from a provider, to the service's package-private
 * field.
 */
package com.sysato.androidclient.push;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
  private final Provider<PushNotificationBuilder> pushNotificationBuilderProvider;

  public PushNotificationService_MembersInjector(Provider<PushNotificationBuilder> pushNotificationBuilderProvider) {
    this.pushNotificationBuilderProvider = pushNotificationBuilderProvider;
  }

  public static MembersInjector<PushNotificationService> create(Provider<PushNotificationBuilder> pushNotificationBuilderProvider) {
    return new PushNotificationService_MembersInjector(pushNotificationBuilderProvider);
  }

  @Override
  public void injectMembers(PushNotificationService instance) {
    // Fetches a fresh value from the provider on each injection.
    injectPushNotificationBuilder(instance, pushNotificationBuilderProvider.get());
  }

  public static void injectPushNotificationBuilder(PushNotificationService instance, PushNotificationBuilder pushNotificationBuilder) {
    // Writes the field directly, which works because the injector is in the same package as the
    // service.
    instance.pushNotificationBuilder = pushNotificationBuilder;
  }
}
