/*
 * Supplies a UserPresentReceiver.UserPresentConsumer for Dagger by handing a WidgetInventoryImpl
 * to a WidgetModule method. get() resolves the inventory on each call and passes it, with the
 * stored module, to the static helper, which calls the module method and throws
 * NullPointerException via Preconditions.checkNotNullFromProvides if it returns null.
 */
package com.sysato.widget;

import com.sysato.widget.update.UserPresentReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetModule_ProvideUserPresentConsumer$widget_weatherReleaseFactory implements Factory<UserPresentReceiver.UserPresentConsumer> {
  private final WidgetModule module;

  private final Provider<WidgetInventoryImpl> implProvider;

  public WidgetModule_ProvideUserPresentConsumer$widget_weatherReleaseFactory(
      WidgetModule module, Provider<WidgetInventoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserPresentReceiver.UserPresentConsumer get() {
    return provideUserPresentConsumer$widget_weatherRelease(module, implProvider.get());
  }

  public static WidgetModule_ProvideUserPresentConsumer$widget_weatherReleaseFactory create(
      WidgetModule module, Provider<WidgetInventoryImpl> implProvider) {
    return new WidgetModule_ProvideUserPresentConsumer$widget_weatherReleaseFactory(module, implProvider);
  }

  /**
   * Both this consumer and the device-state consumer are derived from a WidgetInventoryImpl; they
   * share one inventory only if its provider returns the same object.
   */
  public static UserPresentReceiver.UserPresentConsumer provideUserPresentConsumer$widget_weatherRelease(
      WidgetModule instance, WidgetInventoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPresentConsumer$widget_weatherRelease(impl));
  }
}
