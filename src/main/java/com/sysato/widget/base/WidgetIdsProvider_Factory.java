/*
 * Creates WidgetIdsProvider from an Android Context, resolving the Context only when get() is
 * called.
 */
package com.sysato.widget.base;

import android.content.Context;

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
public final class WidgetIdsProvider_Factory implements Factory<WidgetIdsProvider> {
  private final Provider<Context> contextProvider;

  public WidgetIdsProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetIdsProvider get() {
    // A new WidgetIdsProvider is built on every get(). With the Singleton scope metadata, the
    // component, not this factory, keeps the one shared instance.
    return newInstance(contextProvider.get());
  }

  public static WidgetIdsProvider_Factory create(Provider<Context> contextProvider) {
    return new WidgetIdsProvider_Factory(contextProvider);
  }

  // Lets callers that already hold a Context build the object without a Provider.
  public static WidgetIdsProvider newInstance(Context context) {
    return new WidgetIdsProvider(context);
  }
}
