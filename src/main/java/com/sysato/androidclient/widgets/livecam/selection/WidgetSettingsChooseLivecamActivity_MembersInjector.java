/*
 * Fills the two @Inject fields of WidgetSettingsChooseLivecamActivity from Dagger providers. The
 * providers are stored at construction. Each injectMembers call asks them for values and writes
 * those values straight into the fields through the static inject methods. The fields are
 * package-visible so these same-package methods can assign them.
 */
package com.sysato.androidclient.widgets.livecam.selection;

import com.sysato.androidclient.widgets.livecam.LivecamWidgetResolver;
import com.sysato.data.service.livecam.LivecamService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WidgetSettingsChooseLivecamActivity_MembersInjector implements MembersInjector<WidgetSettingsChooseLivecamActivity> {
  /**
   * Supplies the livecamService field.
   */
  private final Provider<LivecamService> livecamServiceProvider;

  /**
   * Supplies the resolver field.
   */
  private final Provider<LivecamWidgetResolver> resolverProvider;

  public WidgetSettingsChooseLivecamActivity_MembersInjector(
      Provider<LivecamService> livecamServiceProvider,
      Provider<LivecamWidgetResolver> resolverProvider) {
    this.livecamServiceProvider = livecamServiceProvider;
    this.resolverProvider = resolverProvider;
  }

  /**
   * Factory that only wraps the two providers; no value is requested until injectMembers runs.
   */
  public static MembersInjector<WidgetSettingsChooseLivecamActivity> create(
      Provider<LivecamService> livecamServiceProvider,
      Provider<LivecamWidgetResolver> resolverProvider) {
    return new WidgetSettingsChooseLivecamActivity_MembersInjector(livecamServiceProvider, resolverProvider);
  }

  @Override
  public void injectMembers(WidgetSettingsChooseLivecamActivity instance) {
    // Each call asks both providers again; whether the same object comes back depends on the
    // providers.
    injectLivecamService(instance, livecamServiceProvider.get());
    injectResolver(instance, resolverProvider.get());
  }

  /**
   * The annotation records the full name of the field this method assigns.
   */
  @InjectedFieldSignature("com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChooseLivecamActivity.livecamService")
  public static void injectLivecamService(WidgetSettingsChooseLivecamActivity instance,
      LivecamService livecamService) {
    instance.livecamService = livecamService;
  }

  /**
   * Assigns the resolver that the activity later uses to resolve its widget instance.
   */
  @InjectedFieldSignature("com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChooseLivecamActivity.resolver")
  public static void injectResolver(WidgetSettingsChooseLivecamActivity instance,
      LivecamWidgetResolver resolver) {
    instance.resolver = resolver;
  }
}
