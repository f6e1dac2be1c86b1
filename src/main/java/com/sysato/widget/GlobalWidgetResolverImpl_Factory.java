/*
 * Builds GlobalWidgetResolverImpl for Dagger from three resolvers: one for livecam widgets, one
 * for general widgets and one for errors. get() resolves the three providers in that order and
 * passes them to newInstance, which calls the constructor with the same order. The module method
 * that supplies the GlobalWidgetResolver interface takes a GlobalWidgetResolverImpl as its input.
 */
package com.sysato.widget;

import com.sysato.widget.error.ErrorWidgetResolver;
import com.sysato.widget.general.GeneralWidgetResolver;
import com.sysato.widget.livecam.LivecamWidgetResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GlobalWidgetResolverImpl_Factory implements Factory<GlobalWidgetResolverImpl> {
  private final Provider<LivecamWidgetResolver> livecamWidgetResolverProvider;

  private final Provider<GeneralWidgetResolver> generalWidgetResolverProvider;

  private final Provider<ErrorWidgetResolver> errorResolverProvider;

  public GlobalWidgetResolverImpl_Factory(
      Provider<LivecamWidgetResolver> livecamWidgetResolverProvider,
      Provider<GeneralWidgetResolver> generalWidgetResolverProvider,
      Provider<ErrorWidgetResolver> errorResolverProvider) {
    this.livecamWidgetResolverProvider = livecamWidgetResolverProvider;
    this.generalWidgetResolverProvider = generalWidgetResolverProvider;
    this.errorResolverProvider = errorResolverProvider;
  }

  @Override
  public GlobalWidgetResolverImpl get() {
    // Each call builds a new GlobalWidgetResolverImpl; the singleton marker is metadata only, and
    // the three resolver providers are queried afresh every time.
    return newInstance(livecamWidgetResolverProvider.get(), generalWidgetResolverProvider.get(), errorResolverProvider.get());
  }

  public static GlobalWidgetResolverImpl_Factory create(
      Provider<LivecamWidgetResolver> livecamWidgetResolverProvider,
      Provider<GeneralWidgetResolver> generalWidgetResolverProvider,
      Provider<ErrorWidgetResolver> errorResolverProvider) {
    return new GlobalWidgetResolverImpl_Factory(livecamWidgetResolverProvider, generalWidgetResolverProvider, errorResolverProvider);
  }

  /**
   * Usable directly when the three resolvers are already in hand, bypassing providers.
   */
  public static GlobalWidgetResolverImpl newInstance(
      LivecamWidgetResolver livecamWidgetResolver,
      GeneralWidgetResolver generalWidgetResolver, ErrorWidgetResolver errorResolver) {
    return new GlobalWidgetResolverImpl(livecamWidgetResolver, generalWidgetResolver, errorResolver);
  }
}
