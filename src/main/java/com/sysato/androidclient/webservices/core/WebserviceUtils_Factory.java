/*
 * Dagger factory for WebserviceUtils: get() takes a Context from the stored provider on each call
 * and passes it to newInstance, which calls the constructor. This class keeps no instance, so each
 * get() builds a new WebserviceUtils.
 */
package com.sysato.androidclient.webservices.core;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WebserviceUtils_Factory implements Factory<WebserviceUtils> {
  private final Provider<Context> contextProvider;

  public WebserviceUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebserviceUtils get() {
    return newInstance(contextProvider.get());
  }

  public static WebserviceUtils_Factory create(Provider<Context> contextProvider) {
    return new WebserviceUtils_Factory(contextProvider);
  }

  public static WebserviceUtils newInstance(Context appContext) {
    return new WebserviceUtils(appContext);
  }
}
