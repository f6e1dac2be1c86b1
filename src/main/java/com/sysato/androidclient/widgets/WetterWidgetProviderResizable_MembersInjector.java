/*
 * Fills the injected fields of a WetterWidgetProviderResizable from four Dagger providers. The
 * three fields it shares with the base widget provider are set through
 * WeatherWidgetProvider_MembersInjector, and only the resolver field is assigned in this class.
 * create builds the injector once, and injectMembers is then called for each widget provider
 * instance.
 */
package com.sysato.androidclient.widgets;

import com.sysato.widget.WidgetInventoryImpl;
import com.sysato.widget.base.WeatherWidgetProvider_MembersInjector;
import com.sysato.widget.general.GeneralWidgetResolver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
public final class WetterWidgetProviderResizable_MembersInjector implements MembersInjector<WetterWidgetProviderResizable> {
  /**
   * Each provider is queried again on every injectMembers call, so whether instances are shared
   * depends on how the binding behind the provider is scoped.
   */
  private final Provider<WidgetInventoryImpl> widgetInventoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  private final Provider<GeneralWidgetResolver> resolverProvider;

  public WetterWidgetProviderResizable_MembersInjector(
      Provider<WidgetInventoryImpl> widgetInventoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineScope> globalScopeProvider,
      Provider<GeneralWidgetResolver> resolverProvider) {
    this.widgetInventoryProvider = widgetInventoryProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.globalScopeProvider = globalScopeProvider;
    this.resolverProvider = resolverProvider;
  }

  public static MembersInjector<WetterWidgetProviderResizable> create(
      Provider<WidgetInventoryImpl> widgetInventoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineScope> globalScopeProvider,
      Provider<GeneralWidgetResolver> resolverProvider) {
    return new WetterWidgetProviderResizable_MembersInjector(widgetInventoryProvider, dispatcherIOProvider, globalScopeProvider, resolverProvider);
  }

  /**
   * The inherited fields are set first, in the order inventory, IO dispatcher, global scope, and
   * the subclass-only resolver is set last. Each get() runs immediately before its own assignment.
   */
  @Override
  public void injectMembers(WetterWidgetProviderResizable instance) {
    WeatherWidgetProvider_MembersInjector.injectWidgetInventory(instance, widgetInventoryProvider.get());
    WeatherWidgetProvider_MembersInjector.injectDispatcherIO(instance, dispatcherIOProvider.get());
    WeatherWidgetProvider_MembersInjector.injectGlobalScope(instance, globalScopeProvider.get());
    injectResolver(instance, resolverProvider.get());
  }

  /**
   * Writes the resolver field directly, so the field must not be private. The annotation records
   * which field this method fills.
   */
  @InjectedFieldSignature("com.sysato.androidclient.widgets.WetterWidgetProviderResizable.resolver")
  public static void injectResolver(WetterWidgetProviderResizable instance,
      GeneralWidgetResolver resolver) {
    instance.resolver = resolver;
  }
}
