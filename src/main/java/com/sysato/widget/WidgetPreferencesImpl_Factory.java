/*
 * Builds WidgetPreferencesImpl from an Android Context and three tracking collaborators. Each
 * dependency is held as a Provider and resolved only when get() runs, then handed to newInstance
 * in constructor order. The Singleton scope metadata is recorded here, but the factory itself
 * keeps no instance, so any reuse of one WidgetPreferencesImpl has to come from the component that
 * wraps this factory.
 */
package com.sysato.widget;

import android.content.Context;

import com.sysato.tracking.firebase.FirebaseAnalyticsManager;
import com.sysato.tracking.smartlook.SmartlookWrapper;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetPreferencesImpl_Factory implements Factory<WidgetPreferencesImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<SmartlookWrapper> smartlookWrapperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public WidgetPreferencesImpl_Factory(Provider<Context> contextProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<SmartlookWrapper> smartlookWrapperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.smartlookWrapperProvider = smartlookWrapperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public WidgetPreferencesImpl get() {
    // Providers are resolved left to right in constructor parameter order, so a provider that
    // throws stops construction before the later ones are queried.
    return newInstance(contextProvider.get(), talsanoCoreProvider.get(), smartlookWrapperProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static WidgetPreferencesImpl_Factory create(Provider<Context> contextProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<SmartlookWrapper> smartlookWrapperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new WidgetPreferencesImpl_Factory(contextProvider, talsanoCoreProvider, smartlookWrapperProvider, firebaseAnalyticsManagerProvider);
  }

  // Static so the component can call the constructor directly when it already holds the four
  // values. It creates a new object on every call.
  public static WidgetPreferencesImpl newInstance(Context context, TalsanoCore talsanoCore,
      SmartlookWrapper smartlookWrapper, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new WidgetPreferencesImpl(context, talsanoCore, smartlookWrapper, firebaseAnalyticsManager);
  }
}
