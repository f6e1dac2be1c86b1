/*
 * Builds WidgetMailAttachmentCreatorImpl objects for Dagger. The constructor stores six providers,
 * and each get() call takes one value from every provider and passes them to newInstance. The
 * static create method only wraps providers into a factory. newInstance skips providers entirely
 * when a caller already holds the six dependencies.
 */
package com.sysato.widget.utils;

import android.content.Context;

import com.sysato.data.datasource.livecamwidgetsettings.LivecamWidgetSettingsDataSource;
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSource;
import com.sysato.widget.GlobalWidgetResolverImpl;
import com.sysato.widget.general.builder.util.WidgetSizeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The metadata records a singleton scope for the bound type and the DispatcherIO qualifier on the
 * dispatcher. get() still builds a new object on every call, so keeping a single instance must
 * happen outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class WidgetMailAttachmentCreatorImpl_Factory implements Factory<WidgetMailAttachmentCreatorImpl> {
  private final Provider<GlobalWidgetResolverImpl> widgetResolverProvider;

  private final Provider<WidgetSettingsDataSource> widgetSettingsDataSourceProvider;

  private final Provider<LivecamWidgetSettingsDataSource> livecamWidgetSettingsDataSourceProvider;

  private final Provider<WidgetSizeProvider> widgetSizeProvider;

  private final Provider<Context> contextProvider;

  /**
   * Holds the dispatcher bound under the DispatcherIO qualifier, not an unqualified
   * CoroutineDispatcher.
   */
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public WidgetMailAttachmentCreatorImpl_Factory(
      Provider<GlobalWidgetResolverImpl> widgetResolverProvider,
      Provider<WidgetSettingsDataSource> widgetSettingsDataSourceProvider,
      Provider<LivecamWidgetSettingsDataSource> livecamWidgetSettingsDataSourceProvider,
      Provider<WidgetSizeProvider> widgetSizeProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.widgetResolverProvider = widgetResolverProvider;
    this.widgetSettingsDataSourceProvider = widgetSettingsDataSourceProvider;
    this.livecamWidgetSettingsDataSourceProvider = livecamWidgetSettingsDataSourceProvider;
    this.widgetSizeProvider = widgetSizeProvider;
    this.contextProvider = contextProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public WidgetMailAttachmentCreatorImpl get() {
    // Each call asks every provider for a value once. The arguments must stay in newInstance's
    // parameter order, which matches the WidgetMailAttachmentCreatorImpl constructor.
    return newInstance(widgetResolverProvider.get(), widgetSettingsDataSourceProvider.get(), livecamWidgetSettingsDataSourceProvider.get(), widgetSizeProvider.get(), contextProvider.get(), dispatcherIOProvider.get());
  }

  public static WidgetMailAttachmentCreatorImpl_Factory create(
      Provider<GlobalWidgetResolverImpl> widgetResolverProvider,
      Provider<WidgetSettingsDataSource> widgetSettingsDataSourceProvider,
      Provider<LivecamWidgetSettingsDataSource> livecamWidgetSettingsDataSourceProvider,
      Provider<WidgetSizeProvider> widgetSizeProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    // Only calls the constructor, so the providers are stored as given, with no null checks.
    return new WidgetMailAttachmentCreatorImpl_Factory(widgetResolverProvider, widgetSettingsDataSourceProvider, livecamWidgetSettingsDataSourceProvider, widgetSizeProvider, contextProvider, dispatcherIOProvider);
  }

  public static WidgetMailAttachmentCreatorImpl newInstance(
      GlobalWidgetResolverImpl widgetResolver,
      WidgetSettingsDataSource widgetSettingsDataSource,
      LivecamWidgetSettingsDataSource livecamWidgetSettingsDataSource,
      WidgetSizeProvider widgetSizeProvider, Context context, CoroutineDispatcher dispatcherIO) {
    // Passes the resolved dependencies straight through, so the new object uses exactly the
    // Context and dispatcher the caller supplies.
    return new WidgetMailAttachmentCreatorImpl(widgetResolver, widgetSettingsDataSource, livecamWidgetSettingsDataSource, widgetSizeProvider, context, dispatcherIO);
  }
}
