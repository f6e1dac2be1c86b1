/*
 * Creates OnboardingPushManager objects from five Provider objects covering push, anonymous
 * tracking, push-prompt tracking and notification storage and management. The providers are stored
 * at construction and resolved together on each get(). They are passed by position to newInstance,
 * which calls the manager's constructor, so every get() returns a new manager.
 */
package com.sysato.androidclient.boarding.newScreen.push;

import com.sysato.androidclient.notifications.NotificationManager;
import com.sysato.androidclient.notifications.NotificationStorage;
import com.sysato.androidclient.notifications.dialog.PushPromptEventTracking;
import com.sysato.androidclient.push.PushManager;
import com.sysato.anonymous.CMPAnonymousTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingPushManager_Factory implements Factory<OnboardingPushManager> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider;

  // This field is named trackingProvider although it supplies PushPromptEventTracking, which
  // matches the constructor parameter tracking. The anonymous tracker comes from the separate
  // cmpAnonymousTrackingProvider.
  private final Provider<PushPromptEventTracking> trackingProvider;

  private final Provider<NotificationStorage> notificationStorageProvider;

  // NotificationManager is the app's own class from the notifications package, as imported above,
  // not the Android system service of the same name.
  private final Provider<NotificationManager> notificationManagerProvider;

  public OnboardingPushManager_Factory(Provider<PushManager> pushManagerProvider,
      Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider,
      Provider<PushPromptEventTracking> trackingProvider,
      Provider<NotificationStorage> notificationStorageProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.cmpAnonymousTrackingProvider = cmpAnonymousTrackingProvider;
    this.trackingProvider = trackingProvider;
    this.notificationStorageProvider = notificationStorageProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public OnboardingPushManager get() {
    // The values are resolved from pushManager through notificationManager in that order. All five
    // parameter types differ, so a reordering mistake here fails to compile instead of passing the
    // wrong object.
    return newInstance(pushManagerProvider.get(), cmpAnonymousTrackingProvider.get(), trackingProvider.get(), notificationStorageProvider.get(), notificationManagerProvider.get());
  }

  public static OnboardingPushManager_Factory create(
      Provider<PushManager> pushManagerProvider,
      Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider,
      Provider<PushPromptEventTracking> trackingProvider,
      Provider<NotificationStorage> notificationStorageProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new OnboardingPushManager_Factory(pushManagerProvider, cmpAnonymousTrackingProvider, trackingProvider, notificationStorageProvider, notificationManagerProvider);
  }

  public static OnboardingPushManager newInstance(PushManager pushManager,
      CMPAnonymousTracking cmpAnonymousTracking, PushPromptEventTracking tracking,
      NotificationStorage notificationStorage, NotificationManager notificationManager) {
    return new OnboardingPushManager(pushManager, cmpAnonymousTracking, tracking, notificationStorage, notificationManager);
  }
}
