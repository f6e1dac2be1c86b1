/*
 * Sets the pushPreferences and pushController fields of an existing PushMessageWrapper from two
 * providers. The constructor or create stores the providers. injectMembers then asks each provider
 * for a value and hands it to the matching static setter, and either setter can also be called on
 * its own.
 */
package com.sysato.androidclient.push;

import com.sysato.notification.push.PushPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PushMessageWrapper_MembersInjector implements MembersInjector<PushMessageWrapper> {
  private final Provider<PushPreferences> pushPreferencesProvider;

  private final Provider<PushController> pushControllerProvider;

  public PushMessageWrapper_MembersInjector(Provider<PushPreferences> pushPreferencesProvider,
      Provider<PushController> pushControllerProvider) {
    this.pushPreferencesProvider = pushPreferencesProvider;
    this.pushControllerProvider = pushControllerProvider;
  }

  public static MembersInjector<PushMessageWrapper> create(
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<PushController> pushControllerProvider) {
    return new PushMessageWrapper_MembersInjector(pushPreferencesProvider, pushControllerProvider);
  }

  @Override
  public void injectMembers(PushMessageWrapper instance) {
    // Each injectMembers call asks the providers again, so whether objects are shared depends on
    // the providers' own scoping; preferences are set before the controller.
    injectPushPreferences(instance, pushPreferencesProvider.get());
    injectPushController(instance, pushControllerProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.push.PushMessageWrapper.pushPreferences")
  public static void injectPushPreferences(PushMessageWrapper instance,
      PushPreferences pushPreferences) {
    // Assigns the field directly, so the field must be visible to this package; a null from the
    // provider is stored as is.
    instance.pushPreferences = pushPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.push.PushMessageWrapper.pushController")
  public static void injectPushController(PushMessageWrapper instance,
      PushController pushController) {
    instance.pushController = pushController;
  }
}
