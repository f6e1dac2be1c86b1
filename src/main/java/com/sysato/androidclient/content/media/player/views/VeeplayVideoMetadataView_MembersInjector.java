/*
 * Sets the dayTimeUtils field of a VeeplayVideoMetadataView from a provider. injectMembers asks
 * the provider for a value on every call and passes it to the static injectDayTimeUtils, which
 * writes the field directly and can also be called alone with a ready value.
 */
package com.sysato.androidclient.content.media.player.views;

import com.sysato.shared.util.DayTimeUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VeeplayVideoMetadataView_MembersInjector implements MembersInjector<VeeplayVideoMetadataView> {
  private final Provider<DayTimeUtils> dayTimeUtilsProvider;

  public VeeplayVideoMetadataView_MembersInjector(Provider<DayTimeUtils> dayTimeUtilsProvider) {
    this.dayTimeUtilsProvider = dayTimeUtilsProvider;
  }

  public static MembersInjector<VeeplayVideoMetadataView> create(
      Provider<DayTimeUtils> dayTimeUtilsProvider) {
    return new VeeplayVideoMetadataView_MembersInjector(dayTimeUtilsProvider);
  }

  @Override
  public void injectMembers(VeeplayVideoMetadataView instance) {
    // A fresh get() happens for each injected view, so whether views share one DayTimeUtils
    // depends on how the provider is scoped.
    injectDayTimeUtils(instance, dayTimeUtilsProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.media.player.views.VeeplayVideoMetadataView.dayTimeUtils")
  public static void injectDayTimeUtils(VeeplayVideoMetadataView instance,
      DayTimeUtils dayTimeUtils) {
    instance.dayTimeUtils = dayTimeUtils;
  }
}
