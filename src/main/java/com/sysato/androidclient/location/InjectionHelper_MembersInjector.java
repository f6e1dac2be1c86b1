/*
 * Fills the package-private locationFacade field of an existing InjectionHelper with a
 * LocationFacade taken from the provider. injectMembers fetches one facade per call and assigns
 * it, overwriting any earlier value. The static injectLocationFacade performs the assignment
 * alone, using a facade the caller supplies.
 */
package com.sysato.androidclient.location;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InjectionHelper_MembersInjector implements MembersInjector<InjectionHelper> {
  private final Provider<LocationFacade> locationFacadeProvider;

  public InjectionHelper_MembersInjector(Provider<LocationFacade> locationFacadeProvider) {
    this.locationFacadeProvider = locationFacadeProvider;
  }

  public static MembersInjector<InjectionHelper> create(
      Provider<LocationFacade> locationFacadeProvider) {
    return new InjectionHelper_MembersInjector(locationFacadeProvider);
  }

  @Override
  public void injectMembers(InjectionHelper instance) {
    injectLocationFacade(instance, locationFacadeProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.location.InjectionHelper.locationFacade")
  public static void injectLocationFacade(InjectionHelper instance, LocationFacade locationFacade) {
    // A direct field write, which works because this class shares a package with InjectionHelper
    // and the field is not private.
    instance.locationFacade = locationFacade;
  }
}
