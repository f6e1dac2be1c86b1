/*
 * Stateless Dagger factory for LorvemexHandler, which takes no dependencies. create() hands back
 * one shared factory, while get() and newInstance() construct a new handler each time.
 */
package com.sysato.androidclient.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LorvemexHandler_Factory implements Factory<LorvemexHandler> {
  @Override
  public LorvemexHandler get() {
    // A new LorvemexHandler is still built on each call.
    return newInstance();
  }

  public static LorvemexHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LorvemexHandler newInstance() {
    return new LorvemexHandler();
  }

  // INSTANCE is created when the JVM initializes this nested class on the first create() call, and
  // class initialization runs only once.
  private static final class InstanceHolder {
    private static final LorvemexHandler_Factory INSTANCE = new LorvemexHandler_Factory();
  }
}
