/*
 * Fills the three @Inject fields of WidgetFixHelper from Dagger Providers. The constructor, or
 * create, stores one Provider per field. injectMembers then calls get() on each provider in the
 * order widgetSettingsBO, myFavoriteBO, locationPreferences. It passes each result to a static
 * inject method, which assigns the package-private field directly and so must live in the same
 * package.
 */
package com.sysato.androidclient.widgets.utils;

import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.widgets.general.settings.WidgetSettingsBO;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetFixHelper_MembersInjector implements MembersInjector<WidgetFixHelper> {
  private final Provider<WidgetSettingsBO> widgetSettingsBOProvider;

  private final Provider<MyFavoriteBO> myFavoriteBOProvider;

  private final Provider<LocationFacade> locationPreferencesProvider;

  // Providers are kept rather than values, so every injectMembers call asks each one again;
  // whether instances are shared depends on how each provider is scoped.
  public WidgetFixHelper_MembersInjector(Provider<WidgetSettingsBO> widgetSettingsBOProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<LocationFacade> locationPreferencesProvider) {
    this.widgetSettingsBOProvider = widgetSettingsBOProvider;
    this.myFavoriteBOProvider = myFavoriteBOProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
  }

  @Override
  public void injectMembers(WidgetFixHelper instance) {
    // Each field is assigned whatever its provider returns, with no null check, so a provider
    // yielding null leaves WidgetFixHelper unusable in execute.
    injectWidgetSettingsBO(instance, widgetSettingsBOProvider.get());
    injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    injectLocationPreferences(instance, locationPreferencesProvider.get());
  }

  // Equivalent to calling the constructor.
  public static MembersInjector<WidgetFixHelper> create(
      Provider<WidgetSettingsBO> widgetSettingsBOProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<LocationFacade> locationPreferencesProvider) {
    return new WidgetFixHelper_MembersInjector(widgetSettingsBOProvider, myFavoriteBOProvider, locationPreferencesProvider);
  }

  // The annotation records the exact field this setter writes; renaming the field in
  // WidgetFixHelper requires the string and the assignment to change together.
  @InjectedFieldSignature("com.sysato.androidclient.widgets.utils.WidgetFixHelper.widgetSettingsBO")
  public static void injectWidgetSettingsBO(WidgetFixHelper instance,
      WidgetSettingsBO widgetSettingsBO) {
    instance.widgetSettingsBO = widgetSettingsBO;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.utils.WidgetFixHelper.myFavoriteBO")
  public static void injectMyFavoriteBO(WidgetFixHelper instance, MyFavoriteBO myFavoriteBO) {
    instance.myFavoriteBO = myFavoriteBO;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.utils.WidgetFixHelper.locationPreferences")
  public static void injectLocationPreferences(WidgetFixHelper instance,
      LocationFacade locationPreferences) {
    instance.locationPreferences = locationPreferences;
  }
}
