/*
 * Builds WidgetInventoryImpl for Dagger from eight dependencies: a Context, factories for general
 * and livecam widgets, a GlobalWidgetResolver, widget preferences, a favorites data source, a
 * coroutine dispatcher and a coroutine scope. The constructor keeps one provider per dependency,
 * get() resolves them all in declaration order, and newInstance passes them to the constructor in
 * the same order. WidgetInventoryImpl is the input type taken by the two module methods that
 * expose it as the device-state and user-present consumers.
 */
package com.sysato.widget;

import android.content.Context;

import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.widget.general.GeneralWidgetFactory;
import com.sysato.widget.livecam.LivecamWidgetFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.sysato.shared.di.DispatcherIO",
    "com.sysato.shared.di.GlobalScope"
})
@DaggerGenerated
public final class WidgetInventoryImpl_Factory implements Factory<WidgetInventoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GeneralWidgetFactory> generalWidgetFactoryProvider;

  private final Provider<LivecamWidgetFactory> livecamWidgetFactoryProvider;

  // Requests the interface type, not the implementation class, so whatever binding supplies
  // GlobalWidgetResolver decides which object arrives.
  private final Provider<GlobalWidgetResolver> globalWidgetResolverProvider;

  // Unlike the resolver, preferences are requested as the concrete WidgetPreferencesImpl class.
  private final Provider<WidgetPreferencesImpl> widgetPreferencesProvider;

  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  public WidgetInventoryImpl_Factory(Provider<Context> contextProvider,
      Provider<GeneralWidgetFactory> generalWidgetFactoryProvider,
      Provider<LivecamWidgetFactory> livecamWidgetFactoryProvider,
      Provider<GlobalWidgetResolver> globalWidgetResolverProvider,
      Provider<WidgetPreferencesImpl> widgetPreferencesProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.contextProvider = contextProvider;
    this.generalWidgetFactoryProvider = generalWidgetFactoryProvider;
    this.livecamWidgetFactoryProvider = livecamWidgetFactoryProvider;
    this.globalWidgetResolverProvider = globalWidgetResolverProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public WidgetInventoryImpl get() {
    // Building one inventory resolves all eight providers at once; since the singleton marker is
    // metadata only, calling get() twice yields two inventories that each hold their own
    // dependency set, except where those providers themselves return shared objects.
    return newInstance(contextProvider.get(), generalWidgetFactoryProvider.get(), livecamWidgetFactoryProvider.get(), globalWidgetResolverProvider.get(), widgetPreferencesProvider.get(), favoriteDataSourceProvider.get(), dispatcherIOProvider.get(), globalScopeProvider.get());
  }

  public static WidgetInventoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<GeneralWidgetFactory> generalWidgetFactoryProvider,
      Provider<LivecamWidgetFactory> livecamWidgetFactoryProvider,
      Provider<GlobalWidgetResolver> globalWidgetResolverProvider,
      Provider<WidgetPreferencesImpl> widgetPreferencesProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    return new WidgetInventoryImpl_Factory(contextProvider, generalWidgetFactoryProvider, livecamWidgetFactoryProvider, globalWidgetResolverProvider, widgetPreferencesProvider, favoriteDataSourceProvider, dispatcherIOProvider, globalScopeProvider);
  }

  public static WidgetInventoryImpl newInstance(Context context,
      GeneralWidgetFactory generalWidgetFactory, LivecamWidgetFactory livecamWidgetFactory,
      GlobalWidgetResolver globalWidgetResolver, WidgetPreferencesImpl widgetPreferences,
      FavoriteDataSource favoriteDataSource, CoroutineDispatcher dispatcherIO,
      CoroutineScope globalScope) {
    return new WidgetInventoryImpl(context, generalWidgetFactory, livecamWidgetFactory, globalWidgetResolver, widgetPreferences, favoriteDataSource, dispatcherIO, globalScope);
  }
}
