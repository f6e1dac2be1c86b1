/*
 * Dagger Factory for UpdateEntryBO: get() takes a Context from the provider on each call and
 * passes it to the constructor. newInstance builds one directly from a given Context.
 */
package com.sysato.androidclient.widgets.update;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateEntryBO_Factory implements Factory<UpdateEntryBO> {
  private final Provider<Context> contextProvider;

  public UpdateEntryBO_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateEntryBO get() {
    // Each call constructs a new UpdateEntryBO.
    return newInstance(contextProvider.get());
  }

  public static UpdateEntryBO_Factory create(Provider<Context> contextProvider) {
    return new UpdateEntryBO_Factory(contextProvider);
  }

  public static UpdateEntryBO newInstance(Context context) {
    return new UpdateEntryBO(context);
  }
}
