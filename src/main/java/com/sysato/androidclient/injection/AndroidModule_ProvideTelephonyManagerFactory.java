/*
 * Dagger factory for TelephonyManager. get() resolves a Context, and the static method asks the
 * module, which goes through its generic getSystemService cast, then checks the result for null.
 */
package com.sysato.androidclient.injection;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideTelephonyManagerFactory
    implements Factory<TelephonyManager> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideTelephonyManagerFactory(
      AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    // This class stores nothing between calls, so each get() repeats the module lookup.
    return provideTelephonyManager(module, contextProvider.get());
  }

  public static AndroidModule_ProvideTelephonyManagerFactory create(
      AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideTelephonyManagerFactory(module, contextProvider);
  }

  public static TelephonyManager provideTelephonyManager(AndroidModule instance, Context context) {
    // A null service makes this throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideTelephonyManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
