/*
 * Dagger-generated injector that fills the resolver field of MailUtils.InjectionHelper.
 * injectMembers takes a GlobalWidgetResolver from the provider and passes it to injectResolver.
 * injectResolver assigns the field directly, so the field must be reachable from this package.
 */
package com.sysato.androidclient.utils;

import com.sysato.androidclient.widgets.GlobalWidgetResolver;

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
public final class MailUtils_InjectionHelper_MembersInjector implements MembersInjector<MailUtils.InjectionHelper> {
  private final Provider<GlobalWidgetResolver> resolverProvider;

  public MailUtils_InjectionHelper_MembersInjector(
      Provider<GlobalWidgetResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  public static MembersInjector<MailUtils.InjectionHelper> create(
      Provider<GlobalWidgetResolver> resolverProvider) {
    return new MailUtils_InjectionHelper_MembersInjector(resolverProvider);
  }

  @Override
  public void injectMembers(MailUtils.InjectionHelper instance) {
    // The resolver is taken from the provider on each injection, not cached here.
    injectResolver(instance, resolverProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.utils.MailUtils.InjectionHelper.resolver")
  public static void injectResolver(MailUtils.InjectionHelper instance,
      GlobalWidgetResolver resolver) {
    // A direct field write that replaces any resolver already set on the instance.
    instance.resolver = resolver;
  }
}
