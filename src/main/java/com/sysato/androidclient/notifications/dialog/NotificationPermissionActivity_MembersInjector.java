/*
 * Fills three fields of a NotificationPermissionActivity, holding an OptimizelyCoreImpl, a
 * NotificationStorage and a PushPromptEventTracking, from Dagger providers. The constructor, or
 * create, stores one provider per field. injectMembers then calls get on each provider and passes
 * the value to the matching static setter, which assigns the activity's field directly. Each
 * static setter can also be called alone to set one field.
 */
package com.sysato.androidclient.notifications.dialog;

import com.sysato.androidclient.notifications.NotificationStorage;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationPermissionActivity_MembersInjector implements MembersInjector<NotificationPermissionActivity> {
  /**
   * One provider is kept per field. Each get call is resolved according to that binding's scope,
   * so the activity may receive a shared instance or a new one.
   */
  private final Provider<OptimizelyCoreImpl> optimizelyCoreProvider;

  private final Provider<NotificationStorage> notificationStorageProvider;

  private final Provider<PushPromptEventTracking> trackingProvider;

  /**
   * The argument order here and in create must match the field order, because all three parameters
   * are plain providers that a caller could swap.
   */
  public NotificationPermissionActivity_MembersInjector(
      Provider<OptimizelyCoreImpl> optimizelyCoreProvider,
      Provider<NotificationStorage> notificationStorageProvider,
      Provider<PushPromptEventTracking> trackingProvider) {
    this.optimizelyCoreProvider = optimizelyCoreProvider;
    this.notificationStorageProvider = notificationStorageProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<NotificationPermissionActivity> create(
      Provider<OptimizelyCoreImpl> optimizelyCoreProvider,
      Provider<NotificationStorage> notificationStorageProvider,
      Provider<PushPromptEventTracking> trackingProvider) {
    return new NotificationPermissionActivity_MembersInjector(optimizelyCoreProvider, notificationStorageProvider, trackingProvider);
  }

  /**
   * The fields are set in a fixed order. If one provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(NotificationPermissionActivity instance) {
    injectOptimizelyCore(instance, optimizelyCoreProvider.get());
    injectNotificationStorage(instance, notificationStorageProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Direct assignment requires the activity's fields to be non-private and this class to stay in
   * the activity's package. The annotation records the fully qualified name of the field this
   * setter writes.
   */
  @InjectedFieldSignature("com.sysato.androidclient.notifications.dialog.NotificationPermissionActivity.optimizelyCore")
  public static void injectOptimizelyCore(NotificationPermissionActivity instance,
      OptimizelyCoreImpl optimizelyCore) {
    instance.optimizelyCore = optimizelyCore;
  }

  @InjectedFieldSignature("com.sysato.androidclient.notifications.dialog.NotificationPermissionActivity.notificationStorage")
  public static void injectNotificationStorage(NotificationPermissionActivity instance,
      NotificationStorage notificationStorage) {
    instance.notificationStorage = notificationStorage;
  }

  @InjectedFieldSignature("com.sysato.androidclient.notifications.dialog.NotificationPermissionActivity.tracking")
  public static void injectTracking(NotificationPermissionActivity instance,
      PushPromptEventTracking tracking) {
    instance.tracking = tracking;
  }
}
