/*
 * Creates PrivacySettings objects from a Context provider. get fetches a Context and passes it to
 * newInstance, so every get call builds a new PrivacySettings. newInstance builds one directly
 * from a Context the caller already has.
 */
package com.sysato.androidclient.content.privacy;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacySettings_Factory implements Factory<PrivacySettings> {
  private final Provider<Context> contextProvider;

  public PrivacySettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrivacySettings get() {
    return newInstance(contextProvider.get());
  }

  public static PrivacySettings_Factory create(Provider<Context> contextProvider) {
    return new PrivacySettings_Factory(contextProvider);
  }

  public static PrivacySettings newInstance(Context context) {
    return new PrivacySettings(context);
  }
}
