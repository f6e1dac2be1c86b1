/*
 * Supplies WebserviceUtils to the graph: get() resolves the Context from its provider and passes
 * it to WebserviceModule.provideWebserviceUtils, which wraps it in a new WebserviceUtils. The
 * Singleton scope is only recorded as metadata, so this factory on its own returns a fresh
 * instance per call.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.data.api.corelegacy.WebserviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class WebserviceModule_ProvideWebserviceUtilsFactory implements Factory<WebserviceUtils> {
  private final WebserviceModule module;

  private final Provider<Context> contextProvider;

  public WebserviceModule_ProvideWebserviceUtilsFactory(WebserviceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebserviceUtils get() {
    return provideWebserviceUtils(module, contextProvider.get());
  }

  public static WebserviceModule_ProvideWebserviceUtilsFactory create(WebserviceModule module,
      Provider<Context> contextProvider) {
    return new WebserviceModule_ProvideWebserviceUtilsFactory(module, contextProvider);
  }

  // Throws NullPointerException if the module method yields null; because the module shown
  // constructs the object with new, that check cannot fire for it.
  public static WebserviceUtils provideWebserviceUtils(WebserviceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebserviceUtils(context));
  }
}
