/*
 * Fills the livecamService and resolver fields of an existing WidgetSettingsChooseLivecamActivity,
 * whose fields are set after it has been constructed. create stores one provider per field.
 * injectMembers reads them and sets the livecam service first and the resolver second. The two
 * static inject methods each set a single field by plain assignment, so they can also be called on
 * their own.
 */
package com.sysato.widget.livecam.selection;

import com.sysato.data.service.livecam.LivecamService;
import com.sysato.widget.livecam.LivecamWidgetResolver;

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
public final class WidgetSettingsChooseLivecamActivity_MembersInjector implements MembersInjector<WidgetSettingsChooseLivecamActivity> {
  private final Provider<LivecamService> livecamServiceProvider;

  private final Provider<LivecamWidgetResolver> resolverProvider;

  public WidgetSettingsChooseLivecamActivity_MembersInjector(
      Provider<LivecamService> livecamServiceProvider,
      Provider<LivecamWidgetResolver> resolverProvider) {
    this.livecamServiceProvider = livecamServiceProvider;
    this.resolverProvider = resolverProvider;
  }

  public static MembersInjector<WidgetSettingsChooseLivecamActivity> create(
      Provider<LivecamService> livecamServiceProvider,
      Provider<LivecamWidgetResolver> resolverProvider) {
    return new WidgetSettingsChooseLivecamActivity_MembersInjector(livecamServiceProvider, resolverProvider);
  }

  // Each call pulls new values from both providers and overwrites whatever the fields held before,
  // so injecting twice can swap in different objects unless the providers return shared ones.
  @Override
  public void injectMembers(WidgetSettingsChooseLivecamActivity instance) {
    injectLivecamService(instance, livecamServiceProvider.get());
    injectResolver(instance, resolverProvider.get());
  }

  // The direct assignment needs the target field to be non-private and visible to this package;
  // the annotation names the exact field, so a rename has to keep both in step.
  @InjectedFieldSignature("com.sysato.widget.livecam.selection.WidgetSettingsChooseLivecamActivity.livecamService")
  public static void injectLivecamService(WidgetSettingsChooseLivecamActivity instance,
      LivecamService livecamService) {
    instance.livecamService = livecamService;
  }

  @InjectedFieldSignature("com.sysato.widget.livecam.selection.WidgetSettingsChooseLivecamActivity.resolver")
  public static void injectResolver(WidgetSettingsChooseLivecamActivity instance,
      LivecamWidgetResolver resolver) {
    instance.resolver = resolver;
  }
}
