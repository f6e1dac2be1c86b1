/*
 * Provides GeneralWidgetResolver objects from five stored providers: settings access, Context,
 * favorites, widget preferences and the GeneralWidgetInstanceImpl.Factory. get resolves each
 * provider and passes the values to newInstance, which calls the resolver's constructor. The
 * factory keeps no resolver of its own, so each get builds a new one.
 */
package com.sysato.androidclient.widgets.general;

import android.content.Context;

import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.widgets.general.settings.WidgetSettingsBO;
import com.sysato.androidclient.widgets.preferences.WidgetPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope recorded here is not applied by this class itself, so keeping a single
 * resolver relies on whatever holds this factory caching the result of get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeneralWidgetResolver_Factory implements Factory<GeneralWidgetResolver> {
  private final Provider<WidgetSettingsBO> settingsBOProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MyFavoriteBO> myFavoriteBOProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<GeneralWidgetInstanceImpl.Factory> generalWidgetInstanceFactoryProvider;

  public GeneralWidgetResolver_Factory(Provider<WidgetSettingsBO> settingsBOProvider,
      Provider<Context> contextProvider, Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<GeneralWidgetInstanceImpl.Factory> generalWidgetInstanceFactoryProvider) {
    this.settingsBOProvider = settingsBOProvider;
    this.contextProvider = contextProvider;
    this.myFavoriteBOProvider = myFavoriteBOProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.generalWidgetInstanceFactoryProvider = generalWidgetInstanceFactoryProvider;
  }

  // Resolves all five providers on each call, in the order of the constructor parameters.
  @Override
  public GeneralWidgetResolver get() {
    return newInstance(settingsBOProvider.get(), contextProvider.get(), myFavoriteBOProvider.get(), widgetPreferencesProvider.get(), generalWidgetInstanceFactoryProvider.get());
  }

  public static GeneralWidgetResolver_Factory create(
      Provider<WidgetSettingsBO> settingsBOProvider, Provider<Context> contextProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<GeneralWidgetInstanceImpl.Factory> generalWidgetInstanceFactoryProvider) {
    return new GeneralWidgetResolver_Factory(settingsBOProvider, contextProvider, myFavoriteBOProvider, widgetPreferencesProvider, generalWidgetInstanceFactoryProvider);
  }

  // The instance factory arrives typed as Object and is cast to GeneralWidgetInstanceImpl.Factory
  // here, so any other object makes the call fail with a ClassCastException before the resolver is
  // built.
  public static GeneralWidgetResolver newInstance(WidgetSettingsBO settingsBO, Context context,
      MyFavoriteBO myFavoriteBO, WidgetPreferences widgetPreferences,
      Object generalWidgetInstanceFactory) {
    return new GeneralWidgetResolver(settingsBO, context, myFavoriteBO, widgetPreferences, (GeneralWidgetInstanceImpl.Factory) generalWidgetInstanceFactory);
  }
}
