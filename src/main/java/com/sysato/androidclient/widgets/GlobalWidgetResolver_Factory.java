/*
 * Supplies GlobalWidgetResolver instances by pulling the three dependencies from their providers
 * and passing them to the constructor. The static create and newInstance helpers give the same
 * result without calling get.
 */
package com.sysato.androidclient.widgets;

import android.content.Context;

import com.sysato.androidclient.widgets.general.GeneralWidgetResolver;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetResolver;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GlobalWidgetResolver_Factory implements Factory<GlobalWidgetResolver> {
  private final Provider<LivecamWidgetResolver> livecamWidgetResolverProvider;

  private final Provider<GeneralWidgetResolver> generalWidgetResolverProvider;

  private final Provider<Context> contextProvider;

  // Only stores the providers; no dependency is obtained until get is called.
  public GlobalWidgetResolver_Factory(Provider<LivecamWidgetResolver> livecamWidgetResolverProvider,
      Provider<GeneralWidgetResolver> generalWidgetResolverProvider,
      Provider<Context> contextProvider) {
    this.livecamWidgetResolverProvider = livecamWidgetResolverProvider;
    this.generalWidgetResolverProvider = generalWidgetResolverProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalWidgetResolver get() {
    // Each call asks every provider again and builds a new resolver, since this class keeps no
    // instance itself.
    return newInstance(livecamWidgetResolverProvider.get(), generalWidgetResolverProvider.get(), contextProvider.get());
  }

  // Equivalent to calling the constructor with the same three providers.
  public static GlobalWidgetResolver_Factory create(
      Provider<LivecamWidgetResolver> livecamWidgetResolverProvider,
      Provider<GeneralWidgetResolver> generalWidgetResolverProvider,
      Provider<Context> contextProvider) {
    return new GlobalWidgetResolver_Factory(livecamWidgetResolverProvider, generalWidgetResolverProvider, contextProvider);
  }

  // Takes ready-made dependencies instead of providers. The argument order (livecam, general,
  // context) differs from the order in which GlobalWidgetResolver registers them.
  public static GlobalWidgetResolver newInstance(LivecamWidgetResolver livecamWidgetResolver,
      GeneralWidgetResolver generalWidgetResolver, Context context) {
    return new GlobalWidgetResolver(livecamWidgetResolver, generalWidgetResolver, context);
  }
}
