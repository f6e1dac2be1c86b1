/*
 * Supplies TelephonyManager by resolving the Context provider and calling the module's
 * provideTelephonyManager with it whenever get() runs.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidModule_ProvideTelephonyManagerFactory implements Factory<TelephonyManager> {
  // The same module instance is used by every get() call on this factory, so any state the module
  // keeps is seen by all of them.
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideTelephonyManagerFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    return provideTelephonyManager(module, contextProvider.get());
  }

  public static AndroidModule_ProvideTelephonyManagerFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideTelephonyManagerFactory(module, contextProvider);
  }

  // A null result from the module method becomes a NullPointerException thrown by
  // checkNotNullFromProvides, so null never reaches the caller.
  public static TelephonyManager provideTelephonyManager(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelephonyManager(context));
  }
}
