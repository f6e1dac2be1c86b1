/*
 * Injects the single resolver field of WidgetSettingsChosenLivecamsActivity from one provider.
 * create keeps the provider, injectMembers reads it and passes the result to injectResolver, and
 * injectResolver assigns the field.
 */
package com.sysato.widget.livecam.selection;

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
public final class WidgetSettingsChosenLivecamsActivity_MembersInjector implements MembersInjector<WidgetSettingsChosenLivecamsActivity> {
  private final Provider<LivecamWidgetResolver> resolverProvider;

  public WidgetSettingsChosenLivecamsActivity_MembersInjector(
      Provider<LivecamWidgetResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  public static MembersInjector<WidgetSettingsChosenLivecamsActivity> create(
      Provider<LivecamWidgetResolver> resolverProvider) {
    return new WidgetSettingsChosenLivecamsActivity_MembersInjector(resolverProvider);
  }

  // The provider is asked on every call, so repeated injection overwrites the field with whatever
  // the provider returns at that moment.
  @Override
  public void injectMembers(WidgetSettingsChosenLivecamsActivity instance) {
    injectResolver(instance, resolverProvider.get());
  }

  // Public and static so code already holding a resolver can set it without a provider; the field
  // must stay visible to this package for the direct assignment to compile.
  @InjectedFieldSignature("com.sysato.widget.livecam.selection.WidgetSettingsChosenLivecamsActivity.resolver")
  public static void injectResolver(WidgetSettingsChosenLivecamsActivity instance,
      LivecamWidgetResolver resolver) {
    instance.resolver = resolver;
  }
}
