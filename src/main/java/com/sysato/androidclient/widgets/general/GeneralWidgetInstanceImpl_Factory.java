/*
 * Builds GeneralWidgetInstanceImpl objects by pairing one WidgetSettings value, which the caller
 * supplies at creation time, with eleven dependencies drawn from injected providers. The
 * constructor, or the static create, only stores the providers. get then asks each provider for a
 * value and hands everything to newInstance, which calls the instance constructor. The stored
 * providers are the only state, so one factory can be kept and reused for any number of widgets.
 * Callers reach it through GeneralWidgetInstanceImpl_Factory_Impl, which adapts it to the
 * GeneralWidgetInstanceImpl.Factory interface.
 */
package com.sysato.androidclient.widgets.general;

import android.content.Context;

import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.widgets.general.builder.WidgetBuilderFactory;
import com.sysato.androidclient.widgets.general.error.WidgetErrorStateProvider;
import com.sysato.androidclient.widgets.general.settings.WidgetSettingsBO;
import com.sysato.androidclient.widgets.preferences.WidgetPreferences;
import com.sysato.androidclient.widgets.switchable.WidgetNextLocationHelper;
import com.sysato.androidclient.widgets.update.history.UpdateEntryBO;
import com.sysato.data.database.appdatabase.widgetsettings.model.WidgetSettings;
import com.sysato.widget.general.GeneralWidgetNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeneralWidgetInstanceImpl_Factory {
  // Each provider field is read only inside get and never at construction, so a provider is asked
  // for its value once per created instance rather than once per factory.
  private final Provider<WidgetSettingsBO> widgetSettingsBOProvider;

  private final Provider<MyFavoriteBO> myFavoriteBOProvider;

  private final Provider<UpdateEntryBO> updateEntryBOProvider;

  private final Provider<GeneralWidgetDataLoader> widgetDataLoaderProvider;

  private final Provider<WidgetNextLocationHelper> nextLocationHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WidgetPreferences> preferencesProvider;

  // Supplies a GeneralWidgetInstanceLocationAware.Factory rather than a finished object, because
  // that factory's create needs a delegate, settings and update storage that no provider here
  // holds.
  private final Provider<GeneralWidgetInstanceLocationAware.Factory> generalWidgetInstanceLocationAwareFactoryProvider;

  // Despite its name, this field is a Provider of WidgetErrorStateProvider, and get calls get on
  // it once to obtain the object that is passed on.
  private final Provider<WidgetErrorStateProvider> widgetErrorStateProvider;

  private final Provider<WidgetBuilderFactory> widgetBuilderFactoryProvider;

  private final Provider<GeneralWidgetNavigator> widgetNavigatorProvider;

  // Only stores the eleven providers and resolves none of them, so building the factory does not
  // touch any dependency.
  public GeneralWidgetInstanceImpl_Factory(Provider<WidgetSettingsBO> widgetSettingsBOProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<UpdateEntryBO> updateEntryBOProvider,
      Provider<GeneralWidgetDataLoader> widgetDataLoaderProvider,
      Provider<WidgetNextLocationHelper> nextLocationHelperProvider,
      Provider<Context> contextProvider, Provider<WidgetPreferences> preferencesProvider,
      Provider<GeneralWidgetInstanceLocationAware.Factory> generalWidgetInstanceLocationAwareFactoryProvider,
      Provider<WidgetErrorStateProvider> widgetErrorStateProvider,
      Provider<WidgetBuilderFactory> widgetBuilderFactoryProvider,
      Provider<GeneralWidgetNavigator> widgetNavigatorProvider) {
    this.widgetSettingsBOProvider = widgetSettingsBOProvider;
    this.myFavoriteBOProvider = myFavoriteBOProvider;
    this.updateEntryBOProvider = updateEntryBOProvider;
    this.widgetDataLoaderProvider = widgetDataLoaderProvider;
    this.nextLocationHelperProvider = nextLocationHelperProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.generalWidgetInstanceLocationAwareFactoryProvider = generalWidgetInstanceLocationAwareFactoryProvider;
    this.widgetErrorStateProvider = widgetErrorStateProvider;
    this.widgetBuilderFactoryProvider = widgetBuilderFactoryProvider;
    this.widgetNavigatorProvider = widgetNavigatorProvider;
  }

  // Resolves every dependency again on each call, keeping the parameter order of
  // GeneralWidgetInstanceImpl's constructor, and puts the caller's widgetSettings first. Whether
  // two calls receive the same dependency object depends on each provider's own binding, because
  // this method does no caching.
  public GeneralWidgetInstanceImpl get(WidgetSettings widgetSettings) {
    return newInstance(widgetSettings, widgetSettingsBOProvider.get(), myFavoriteBOProvider.get(), updateEntryBOProvider.get(), widgetDataLoaderProvider.get(), nextLocationHelperProvider.get(), contextProvider.get(), preferencesProvider.get(), generalWidgetInstanceLocationAwareFactoryProvider.get(), widgetErrorStateProvider.get(), widgetBuilderFactoryProvider.get(), widgetNavigatorProvider.get());
  }

  // Static equivalent of the constructor that adds no checks and keeps the same argument order.
  public static GeneralWidgetInstanceImpl_Factory create(
      Provider<WidgetSettingsBO> widgetSettingsBOProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<UpdateEntryBO> updateEntryBOProvider,
      Provider<GeneralWidgetDataLoader> widgetDataLoaderProvider,
      Provider<WidgetNextLocationHelper> nextLocationHelperProvider,
      Provider<Context> contextProvider, Provider<WidgetPreferences> preferencesProvider,
      Provider<GeneralWidgetInstanceLocationAware.Factory> generalWidgetInstanceLocationAwareFactoryProvider,
      Provider<WidgetErrorStateProvider> widgetErrorStateProvider,
      Provider<WidgetBuilderFactory> widgetBuilderFactoryProvider,
      Provider<GeneralWidgetNavigator> widgetNavigatorProvider) {
    return new GeneralWidgetInstanceImpl_Factory(widgetSettingsBOProvider, myFavoriteBOProvider, updateEntryBOProvider, widgetDataLoaderProvider, nextLocationHelperProvider, contextProvider, preferencesProvider, generalWidgetInstanceLocationAwareFactoryProvider, widgetErrorStateProvider, widgetBuilderFactoryProvider, widgetNavigatorProvider);
  }

  // Lets a caller that already holds every dependency build an instance without providers, and
  // passes all arguments on unchanged.
  public static GeneralWidgetInstanceImpl newInstance(WidgetSettings widgetSettings,
      WidgetSettingsBO widgetSettingsBO, MyFavoriteBO myFavoriteBO,
      UpdateEntryBO updateEntryBO, GeneralWidgetDataLoader widgetDataLoader,
      WidgetNextLocationHelper nextLocationHelper, Context context,
      WidgetPreferences preferences,
      GeneralWidgetInstanceLocationAware.Factory generalWidgetInstanceLocationAwareFactory,
      WidgetErrorStateProvider widgetErrorStateProvider,
      WidgetBuilderFactory widgetBuilderFactory, GeneralWidgetNavigator widgetNavigator) {
    return new GeneralWidgetInstanceImpl(widgetSettings, widgetSettingsBO, myFavoriteBO, updateEntryBO, widgetDataLoader, nextLocationHelper, context, preferences, generalWidgetInstanceLocationAwareFactory, widgetErrorStateProvider, widgetBuilderFactory, widgetNavigator);
  }
}
