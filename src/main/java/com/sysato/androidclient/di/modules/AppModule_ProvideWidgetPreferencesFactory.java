/*
 * Builds the widget preferences by reading four providers and calling
 * AppModule.provideWidgetPreferences with their values. Nothing is read when the factory is
 * created. Each get() fetches the context, TalsanoCore, SmartlookWrapper and
 * FirebaseAnalyticsManager in that order and calls the module once. Because the binding type is
 * the implementation class, consumers receive WidgetPreferencesImpl directly rather than through
 * an interface.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.tracking.firebase.FirebaseAnalyticsManager;
import com.sysato.tracking.smartlook.SmartlookWrapper;
import com.sysato.tracking.talsano.TalsanoCore;
import com.sysato.widget.WidgetPreferencesImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces the concrete WidgetPreferencesImpl, not an interface, from the context plus the
 * Talsano, Smartlook and Firebase analytics collaborators. Singleton scope is recorded, but this
 * class keeps no instance itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideWidgetPreferencesFactory implements Factory<WidgetPreferencesImpl> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  // This input has the type that the Smartlook wrapper factory in this package produces.
  private final Provider<SmartlookWrapper> smartlookWrapperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public AppModule_ProvideWidgetPreferencesFactory(AppModule module,
      Provider<Context> contextProvider, Provider<TalsanoCore> talsanoCoreProvider,
      Provider<SmartlookWrapper> smartlookWrapperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.smartlookWrapperProvider = smartlookWrapperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public WidgetPreferencesImpl get() {
    // If any of the four providers throws, the module method is not called and no preferences
    // object is created.
    return provideWidgetPreferences(module, contextProvider.get(), talsanoCoreProvider.get(), smartlookWrapperProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static AppModule_ProvideWidgetPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<TalsanoCore> talsanoCoreProvider,
      Provider<SmartlookWrapper> smartlookWrapperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new AppModule_ProvideWidgetPreferencesFactory(module, contextProvider, talsanoCoreProvider, smartlookWrapperProvider, firebaseAnalyticsManagerProvider);
  }

  // Being static, this lets code that already holds all four inputs and the module obtain the
  // binding without building a factory.
  public static WidgetPreferencesImpl provideWidgetPreferences(AppModule instance, Context context,
      TalsanoCore talsanoCore, SmartlookWrapper smartlookWrapper,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    // A null from the module is reported as NullPointerException here rather than returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetPreferences(context, talsanoCore, smartlookWrapper, firebaseAnalyticsManager));
  }
}
