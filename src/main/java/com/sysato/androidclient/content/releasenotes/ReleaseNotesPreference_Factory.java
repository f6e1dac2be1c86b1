/*
 * Creates ReleaseNotesPreference from a Context, a ReleaseNoteParser and an AppLocaleManager,
 * resolving all three from providers in get and forwarding them to newInstance. It is marked
 * Singleton but holds no instance, so sharing one preference depends on whoever keeps the
 * factory's result.
 */
package com.sysato.androidclient.content.releasenotes;

import android.content.Context;

import com.sysato.shared.util.locale.AppLocaleManager;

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
public final class ReleaseNotesPreference_Factory implements Factory<ReleaseNotesPreference> {
  private final Provider<Context> contextProvider;

  private final Provider<ReleaseNoteParser> releaseNoteParserProvider;

  // The field is named for a locale manager and carries an AppLocaleManager; the constructor
  // receives it as its third argument.
  private final Provider<AppLocaleManager> localeManagerProvider;

  public ReleaseNotesPreference_Factory(Provider<Context> contextProvider,
      Provider<ReleaseNoteParser> releaseNoteParserProvider,
      Provider<AppLocaleManager> localeManagerProvider) {
    this.contextProvider = contextProvider;
    this.releaseNoteParserProvider = releaseNoteParserProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public ReleaseNotesPreference get() {
    // Each call queries all three providers, context first, then parser, then locale manager; a
    // failure in any of them leaves no preference built.
    return newInstance(contextProvider.get(), releaseNoteParserProvider.get(), localeManagerProvider.get());
  }

  public static ReleaseNotesPreference_Factory create(Provider<Context> contextProvider,
      Provider<ReleaseNoteParser> releaseNoteParserProvider,
      Provider<AppLocaleManager> localeManagerProvider) {
    return new ReleaseNotesPreference_Factory(contextProvider, releaseNoteParserProvider, localeManagerProvider);
  }

  // Usable without Dagger by passing the three objects in constructor order.
  public static ReleaseNotesPreference newInstance(Context context,
      ReleaseNoteParser releaseNoteParser, AppLocaleManager localeManager) {
    return new ReleaseNotesPreference(context, releaseNoteParser, localeManager);
  }
}
