/*
 * Builds ReleaseNoteParser from a single Context, taken from its provider each time get runs. The
 * Singleton scope is only recorded here, since the factory itself keeps no parser.
 */
package com.sysato.androidclient.content.releasenotes;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ReleaseNoteParser_Factory implements Factory<ReleaseNoteParser> {
  private final Provider<Context> contextProvider;

  public ReleaseNoteParser_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReleaseNoteParser get() {
    // The context is resolved at call time, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static ReleaseNoteParser_Factory create(Provider<Context> contextProvider) {
    return new ReleaseNoteParser_Factory(contextProvider);
  }

  public static ReleaseNoteParser newInstance(Context context) {
    return new ReleaseNoteParser(context);
  }
}
