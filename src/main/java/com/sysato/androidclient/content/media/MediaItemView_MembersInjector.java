/*
 * Dagger members injector for MediaItemView: injectMembers() takes a DayTimeUtils from the
 * provider and assigns it straight to the view's dayTimeUtils field, which therefore cannot be
 * private. The field is set only when this injector runs, so it is null until then.
 */
package com.sysato.androidclient.content.media;

import com.sysato.shared.util.DayTimeUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaItemView_MembersInjector implements MembersInjector<MediaItemView> {
  private final Provider<DayTimeUtils> dayTimeUtilsProvider;

  public MediaItemView_MembersInjector(Provider<DayTimeUtils> dayTimeUtilsProvider) {
    this.dayTimeUtilsProvider = dayTimeUtilsProvider;
  }

  public static MembersInjector<MediaItemView> create(
      Provider<DayTimeUtils> dayTimeUtilsProvider) {
    return new MediaItemView_MembersInjector(dayTimeUtilsProvider);
  }

  @Override
  public void injectMembers(MediaItemView instance) {
    // Each injection does a fresh provider lookup.
    injectDayTimeUtils(instance, dayTimeUtilsProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.media.MediaItemView.dayTimeUtils")
  public static void injectDayTimeUtils(MediaItemView instance, DayTimeUtils dayTimeUtils) {
    instance.dayTimeUtils = dayTimeUtils;
  }
}
