/*
 * Assigns a LivecamWidgetResolver to the resolver field of a WidgetSettingsChosenLivecamsActivity.
 * The constructor or create stores a provider. Each injectMembers call takes one resolver from
 * that provider and passes it to the static injectResolver, which writes the field directly.
 */
package com.sysato.androidclient.widgets.livecam.selection;

import com.sysato.androidclient.widgets.livecam.LivecamWidgetResolver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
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

  @Override
  public void injectMembers(WidgetSettingsChosenLivecamsActivity instance) {
    // A new provider.get() runs on every injection. Whether two activities end up sharing one
    // resolver therefore depends on the provider, not on this class.
    injectResolver(instance, resolverProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChosenLivecamsActivity.resolver")
  public static void injectResolver(WidgetSettingsChosenLivecamsActivity instance,
      LivecamWidgetResolver resolver) {
    instance.resolver = resolver;
  }
}
