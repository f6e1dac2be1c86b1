/*
 * Dagger members injector for WidgetFixHelper. It holds one provider per @Inject field, and
 * injectMembers assigns a value from each in the order settings BO, favorites BO, location facade.
 */
package com.sysato.androidclient.widgets;

import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.widgets.general.WidgetSettingsBO;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WidgetFixHelper_MembersInjector implements MembersInjector<WidgetFixHelper> {
  private final Provider<WidgetSettingsBO> widgetSettingsBOProvider;

  private final Provider<MyFavoriteBO> myFavoriteBOProvider;

  /**
   * Supplies the LocationFacade that ends up in the field named locationPreferences.
   */
  private final Provider<LocationFacade> locationPreferencesProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public WidgetFixHelper_MembersInjector(Provider<WidgetSettingsBO> widgetSettingsBOProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<LocationFacade> locationPreferencesProvider) {
    this.widgetSettingsBOProvider = widgetSettingsBOProvider;
    this.myFavoriteBOProvider = myFavoriteBOProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
  }

  /**
   * Static factory that takes the providers in constructor order and returns the injector typed as
   * a MembersInjector.
   */
  public static MembersInjector<WidgetFixHelper> create(
      Provider<WidgetSettingsBO> widgetSettingsBOProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<LocationFacade> locationPreferencesProvider) {
    return new WidgetFixHelper_MembersInjector(widgetSettingsBOProvider, myFavoriteBOProvider, locationPreferencesProvider);
  }

  @Override
  public void injectMembers(WidgetFixHelper instance) {
    // Every call resolves each provider again, so repeated injection of one helper may replace its
    // fields with new instances.
    injectWidgetSettingsBO(instance, widgetSettingsBOProvider.get());
    injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    injectLocationPreferences(instance, locationPreferencesProvider.get());
  }

  /**
   * Static setters write the package-visible fields directly; the annotation names the fully
   * qualified field that each one fills.
   */
  @InjectedFieldSignature("com.sysato.androidclient.widgets.WidgetFixHelper.widgetSettingsBO")
  public static void injectWidgetSettingsBO(WidgetFixHelper instance,
      WidgetSettingsBO widgetSettingsBO) {
    instance.widgetSettingsBO = widgetSettingsBO;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.WidgetFixHelper.myFavoriteBO")
  public static void injectMyFavoriteBO(WidgetFixHelper instance, MyFavoriteBO myFavoriteBO) {
    instance.myFavoriteBO = myFavoriteBO;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.WidgetFixHelper.locationPreferences")
  public static void injectLocationPreferences(WidgetFixHelper instance,
      LocationFacade locationPreferences) {
    instance.locationPreferences = locationPreferences;
  }
}
