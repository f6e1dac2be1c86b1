/*
 * Fills the two @Inject fields of WidgetSettingsChooseRegionActivity from Dagger providers. The
 * providers are kept from construction. On each injectMembers call, every provider is asked for a
 * value, which a static inject method writes directly into the matching package-visible field. The
 * activity needs both fields before onCreate starts its load and wires the navigator.
 */
package com.sysato.androidclient.widgets.livecam.selection;

import com.sysato.androidclient.widgets.livecam.LivecamWidgetNavigator;
import com.sysato.data.service.livecam.LivecamService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WidgetSettingsChooseRegionActivity_MembersInjector implements MembersInjector<WidgetSettingsChooseRegionActivity> {
  /**
   * Supplies the livecamService field.
   */
  private final Provider<LivecamService> livecamServiceProvider;

  /**
   * Supplies the widgetNavigator field, which builds the intents for the next screens.
   */
  private final Provider<LivecamWidgetNavigator> widgetNavigatorProvider;

  public WidgetSettingsChooseRegionActivity_MembersInjector(
      Provider<LivecamService> livecamServiceProvider,
      Provider<LivecamWidgetNavigator> widgetNavigatorProvider) {
    this.livecamServiceProvider = livecamServiceProvider;
    this.widgetNavigatorProvider = widgetNavigatorProvider;
  }

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public static MembersInjector<WidgetSettingsChooseRegionActivity> create(
      Provider<LivecamService> livecamServiceProvider,
      Provider<LivecamWidgetNavigator> widgetNavigatorProvider) {
    return new WidgetSettingsChooseRegionActivity_MembersInjector(livecamServiceProvider, widgetNavigatorProvider);
  }

  @Override
  public void injectMembers(WidgetSettingsChooseRegionActivity instance) {
    // Each call asks both providers again; whether the same object comes back depends on the
    // providers.
    injectLivecamService(instance, livecamServiceProvider.get());
    injectWidgetNavigator(instance, widgetNavigatorProvider.get());
  }

  /**
   * The annotation records the full name of the field this method assigns.
   */
  @InjectedFieldSignature("com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChooseRegionActivity.livecamService")
  public static void injectLivecamService(WidgetSettingsChooseRegionActivity instance,
      LivecamService livecamService) {
    instance.livecamService = livecamService;
  }

  /**
   * Same pattern as above, for the navigator field.
   */
  @InjectedFieldSignature("com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChooseRegionActivity.widgetNavigator")
  public static void injectWidgetNavigator(WidgetSettingsChooseRegionActivity instance,
      LivecamWidgetNavigator widgetNavigator) {
    instance.widgetNavigator = widgetNavigator;
  }
}
