/*
 * Dagger Factory for the AppSessionManager binding. It holds one provider per constructor
 * dependency, and on get() it resolves all six, in parameter order, and passes them to
 * AppModule.provideAppSessionManager. A static helper rejects a null result. The create method and
 * the constructor take the same arguments in the same order, so adding a dependency to the module
 * method means extending the fields, both parameter lists and both call sites together.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.rating.RatingManager;
import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.session.AppSessionPreferences;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.tracking.anonymous.SessionIdHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppSessionManagerFactory
    implements Factory<AppSessionManager> {
  /**
   * The module instance whose provideAppSessionManager does the actual construction.
   */
  private final AppModule module;

  /**
   * Each provider field below supplies one argument. They are resolved lazily, only when get()
   * runs, not when the factory is built.
   */
  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<RatingManager> ratingManagerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<UsercentricsPreference> usercentricsPreferenceProvider;

  private final Provider<SessionIdHandler> sessionIdHandlerProvider;

  /**
   * Only stores the module and the providers. No dependency is resolved yet, so building the
   * factory does not create a TrackingImpl or a LocationFacade.
   */
  public AppModule_ProvideAppSessionManagerFactory(
      AppModule module,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<RatingManager> ratingManagerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<UsercentricsPreference> usercentricsPreferenceProvider,
      Provider<SessionIdHandler> sessionIdHandlerProvider) {
    this.module = module;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.ratingManagerProvider = ratingManagerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.locationFacadeProvider = locationFacadeProvider;
    this.usercentricsPreferenceProvider = usercentricsPreferenceProvider;
    this.sessionIdHandlerProvider = sessionIdHandlerProvider;
  }

  @Override
  public AppSessionManager get() {
    // Each provider is called exactly once per get(), in the order the module method declares its
    // parameters. Resolving them may create other singletons on first use, such as the tracking
    // and location objects.
    return provideAppSessionManager(
        module,
        appSessionPreferencesProvider.get(),
        ratingManagerProvider.get(),
        trackingInterfaceProvider.get(),
        locationFacadeProvider.get(),
        usercentricsPreferenceProvider.get(),
        sessionIdHandlerProvider.get());
  }

  /**
   * Static creation method with the same argument order as the constructor. The provider arguments
   * must line up with the module method's parameters, so keep the three lists in step when
   * changing dependencies.
   */
  public static AppModule_ProvideAppSessionManagerFactory create(
      AppModule module,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<RatingManager> ratingManagerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<UsercentricsPreference> usercentricsPreferenceProvider,
      Provider<SessionIdHandler> sessionIdHandlerProvider) {
    return new AppModule_ProvideAppSessionManagerFactory(
        module,
        appSessionPreferencesProvider,
        ratingManagerProvider,
        trackingInterfaceProvider,
        locationFacadeProvider,
        usercentricsPreferenceProvider,
        sessionIdHandlerProvider);
  }

  public static AppSessionManager provideAppSessionManager(
      AppModule instance,
      AppSessionPreferences appSessionPreferences,
      RatingManager ratingManager,
      TrackingInterface trackingInterface,
      LocationFacade locationFacade,
      UsercentricsPreference usercentricsPreference,
      SessionIdHandler sessionIdHandler) {
    return Preconditions.checkNotNull(
        instance.provideAppSessionManager(
            appSessionPreferences,
            ratingManager,
            trackingInterface,
            locationFacade,
            usercentricsPreference,
            sessionIdHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
