/*
 * Builds GlobalWidgetResolver objects for Dagger by taking a LivecamWidgetResolver, a
 * GeneralWidgetResolver and a Context from three providers and passing them to the resolver's
 * constructor in that order.
 */
package com.sysato.widget;

import android.content.Context;

import com.sysato.widget.general.GeneralWidgetResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GlobalWidgetResolver_Factory implements Factory<GlobalWidgetResolver> {
  private final Provider<LivecamWidgetResolver> livecamWidgetResolverProvider;

  private final Provider<GeneralWidgetResolver> generalWidgetResolverProvider;

  private final Provider<Context> contextProvider;

  public GlobalWidgetResolver_Factory(
      Provider<LivecamWidgetResolver> livecamWidgetResolverProvider,
      Provider<GeneralWidgetResolver> generalWidgetResolverProvider,
      Provider<Context> contextProvider) {
    this.livecamWidgetResolverProvider = livecamWidgetResolverProvider;
    this.generalWidgetResolverProvider = generalWidgetResolverProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalWidgetResolver get() {
    // Each call asks all three providers again and constructs a new resolver; nothing is cached
    // here, so any single-instance behaviour named by the singleton scope metadata has to come
    // from whatever holds this factory.
    return newInstance(livecamWidgetResolverProvider.get(), generalWidgetResolverProvider.get(), contextProvider.get());
  }

  public static GlobalWidgetResolver_Factory create(
      Provider<LivecamWidgetResolver> livecamWidgetResolverProvider,
      Provider<GeneralWidgetResolver> generalWidgetResolverProvider,
      Provider<Context> contextProvider) {
    return new GlobalWidgetResolver_Factory(livecamWidgetResolverProvider, generalWidgetResolverProvider, contextProvider);
  }

  /**
   * Static entry point that skips the providers, so callers that already hold the dependencies can
   * build a resolver directly.
   */
  public static GlobalWidgetResolver newInstance(LivecamWidgetResolver livecamWidgetResolver,
      GeneralWidgetResolver generalWidgetResolver, Context context) {
    return new GlobalWidgetResolver(livecamWidgetResolver, generalWidgetResolver, context);
  }
}
