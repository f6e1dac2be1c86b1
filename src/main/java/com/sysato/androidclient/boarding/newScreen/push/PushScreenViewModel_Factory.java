/*
 * Builds PushScreenViewModel instances from five providers held as final fields. get() asks each
 * provider for a value in constructor order and passes the values to newInstance, which invokes
 * the constructor. Nothing is cached, so each get() returns a new view model, and create offers a
 * static route to the same factory constructor.
 */
package com.sysato.androidclient.boarding.newScreen.push;

import com.sysato.androidclient.notifications.NotificationStorage;
import com.sysato.androidclient.notifications.dialog.PushPromptEventTracking;
import com.sysato.androidclient.push.PushManager;
import com.sysato.anonymous.CMPAnonymousTracking;
import com.sysato.billing.repository.premium.PremiumRepository;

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
    "rawtypes"
})
public final class PushScreenViewModel_Factory implements Factory<PushScreenViewModel> {
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider;

  private final Provider<PushPromptEventTracking> trackingProvider;

  private final Provider<NotificationStorage> notificationStorageProvider;

  // Only stores the providers and calls none of them here. A failure inside a dependency therefore
  // first appears at the first get(), not when the factory is built.
  public PushScreenViewModel_Factory(Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider,
      Provider<PushPromptEventTracking> trackingProvider,
      Provider<NotificationStorage> notificationStorageProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.cmpAnonymousTrackingProvider = cmpAnonymousTrackingProvider;
    this.trackingProvider = trackingProvider;
    this.notificationStorageProvider = notificationStorageProvider;
  }

  @Override
  public PushScreenViewModel get() {
    // Providers are called left to right. An exception from one stops the remaining calls, and no
    // view model is built. All five types differ, so a swapped argument would not compile.
    return newInstance(premiumRepositoryProvider.get(), pushManagerProvider.get(), cmpAnonymousTrackingProvider.get(), trackingProvider.get(), notificationStorageProvider.get());
  }

  public static PushScreenViewModel_Factory create(
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider,
      Provider<PushPromptEventTracking> trackingProvider,
      Provider<NotificationStorage> notificationStorageProvider) {
    return new PushScreenViewModel_Factory(premiumRepositoryProvider, pushManagerProvider, cmpAnonymousTrackingProvider, trackingProvider, notificationStorageProvider);
  }

  // Shared by get() and by any caller that already holds the five dependencies and wants to build
  // the view model without providers.
  public static PushScreenViewModel newInstance(PremiumRepository premiumRepository,
      PushManager pushManager, CMPAnonymousTracking cmpAnonymousTracking,
      PushPromptEventTracking tracking, NotificationStorage notificationStorage) {
    return new PushScreenViewModel(premiumRepository, pushManager, cmpAnonymousTracking, tracking, notificationStorage);
  }
}
