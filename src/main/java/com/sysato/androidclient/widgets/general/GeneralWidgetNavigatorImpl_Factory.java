/*
 * Supplies GeneralWidgetNavigatorImpl objects, each built from a Context that is taken from the
 * stored provider at the moment get is called. create builds the factory, and newInstance builds a
 * navigator from a Context already at hand.
 */
package com.sysato.androidclient.widgets.general;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeneralWidgetNavigatorImpl_Factory implements Factory<GeneralWidgetNavigatorImpl> {
  private final Provider<Context> contextProvider;

  public GeneralWidgetNavigatorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Creates a new navigator on every call, because this factory keeps no instance of its own.
  @Override
  public GeneralWidgetNavigatorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static GeneralWidgetNavigatorImpl_Factory create(Provider<Context> contextProvider) {
    return new GeneralWidgetNavigatorImpl_Factory(contextProvider);
  }

  public static GeneralWidgetNavigatorImpl newInstance(Context context) {
    return new GeneralWidgetNavigatorImpl(context);
  }
}
