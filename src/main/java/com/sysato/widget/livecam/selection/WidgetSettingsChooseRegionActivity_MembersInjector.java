/*
 * Sets the livecamService and widgetNavigator fields on an existing
 * WidgetSettingsChooseRegionActivity. create captures the two providers. injectMembers reads each
 * one and hands the result to its own static inject method, the livecam service first, then the
 * navigator. This activity receives the navigator rather than the resolver that the
 * livecam-choosing activity gets, so the two injectors differ only in their second field.
 */
package com.sysato.widget.livecam.selection;

import com.sysato.data.service.livecam.LivecamService;
import com.sysato.widget.livecam.LivecamWidgetNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetSettingsChooseRegionActivity_MembersInjector implements MembersInjector<WidgetSettingsChooseRegionActivity> {
  private final Provider<LivecamService> livecamServiceProvider;

  private final Provider<LivecamWidgetNavigator> widgetNavigatorProvider;

  public WidgetSettingsChooseRegionActivity_MembersInjector(
      Provider<LivecamService> livecamServiceProvider,
      Provider<LivecamWidgetNavigator> widgetNavigatorProvider) {
    this.livecamServiceProvider = livecamServiceProvider;
    this.widgetNavigatorProvider = widgetNavigatorProvider;
  }

  public static MembersInjector<WidgetSettingsChooseRegionActivity> create(
      Provider<LivecamService> livecamServiceProvider,
      Provider<LivecamWidgetNavigator> widgetNavigatorProvider) {
    return new WidgetSettingsChooseRegionActivity_MembersInjector(livecamServiceProvider, widgetNavigatorProvider);
  }

  // Providers are read at injection time rather than when this injector is created, and existing
  // field values are overwritten each time.
  @Override
  public void injectMembers(WidgetSettingsChooseRegionActivity instance) {
    injectLivecamService(instance, livecamServiceProvider.get());
    injectWidgetNavigator(instance, widgetNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.sysato.widget.livecam.selection.WidgetSettingsChooseRegionActivity.livecamService")
  public static void injectLivecamService(WidgetSettingsChooseRegionActivity instance,
      LivecamService livecamService) {
    instance.livecamService = livecamService;
  }

  // Plain field write, so a null navigator passed in is simply stored; the annotation string must
  // match the field's declaring class and name.
  @InjectedFieldSignature("com.sysato.widget.livecam.selection.WidgetSettingsChooseRegionActivity.widgetNavigator")
  public static void injectWidgetNavigator(WidgetSettingsChooseRegionActivity instance,
      LivecamWidgetNavigator widgetNavigator) {
    instance.widgetNavigator = widgetNavigator;
  }
}
