/*
 * Dagger members injector that sets the dayTimeUtils field of an existing WarningTimelineView from
 * a provider held since construction.
 */
package com.sysato.androidclient.views;

import com.sysato.shared.util.DayTimeUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WarningTimelineView_MembersInjector implements MembersInjector<WarningTimelineView> {
  private final Provider<DayTimeUtils> dayTimeUtilsProvider;

  public WarningTimelineView_MembersInjector(Provider<DayTimeUtils> dayTimeUtilsProvider) {
    this.dayTimeUtilsProvider = dayTimeUtilsProvider;
  }

  // Static factory that wraps the provider and does the same as calling the constructor.
  public static MembersInjector<WarningTimelineView> create(
      Provider<DayTimeUtils> dayTimeUtilsProvider) {
    return new WarningTimelineView_MembersInjector(dayTimeUtilsProvider);
  }

  @Override
  public void injectMembers(WarningTimelineView instance) {
    // A value is fetched from the provider for every view injected, and each call overwrites
    // whatever the field held.
    injectDayTimeUtils(instance, dayTimeUtilsProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.views.WarningTimelineView.dayTimeUtils")
  public static void injectDayTimeUtils(WarningTimelineView instance, DayTimeUtils dayTimeUtils) {
    // The field is assigned directly, so it must remain non-private and non-final within this
    // package.
    instance.dayTimeUtils = dayTimeUtils;
  }
}
