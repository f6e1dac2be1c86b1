/*
 * Fills the single injected field of a VoucherActiveController, its DayTimeUtils, from a provider
 * the injector keeps. Each run of injectMembers takes a fresh value from the provider and hands it
 * to the static setter, which assigns the field directly.
 */
package com.sysato.androidclient.content.voucher;

import com.sysato.shared.util.DayTimeUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VoucherActiveController_MembersInjector implements MembersInjector<VoucherActiveController> {
  private final Provider<DayTimeUtils> dayTimeUtilsProvider;

  public VoucherActiveController_MembersInjector(Provider<DayTimeUtils> dayTimeUtilsProvider) {
    this.dayTimeUtilsProvider = dayTimeUtilsProvider;
  }

  public static MembersInjector<VoucherActiveController> create(
      Provider<DayTimeUtils> dayTimeUtilsProvider) {
    return new VoucherActiveController_MembersInjector(dayTimeUtilsProvider);
  }

  @Override
  public void injectMembers(VoucherActiveController instance) {
    // get() runs on every call, so two controllers share one DayTimeUtils only if the provider is
    // bound to return the same object.
    injectDayTimeUtils(instance, dayTimeUtilsProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.voucher.VoucherActiveController.dayTimeUtils")
  public static void injectDayTimeUtils(VoucherActiveController instance,
      DayTimeUtils dayTimeUtils) {
    instance.dayTimeUtils = dayTimeUtils;
  }
}
