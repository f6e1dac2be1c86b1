/*
 * Builds PrivacySettings for Dagger from a single Context: get() pulls the Context from the stored
 * provider at call time and hands it to newInstance, which runs the constructor.
 */
package com.sysato.shared.privacy;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded here only as metadata; get() itself constructs a fresh
 * PrivacySettings on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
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
