/*
 * Dagger factory that builds an InAppReviewHelper from the Context its provider supplies; get()
 * and the static newInstance both go through the constructor, while create only wraps the
 * provider.
 */
package com.sysato.androidclient.rating;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InAppReviewHelper_Factory implements Factory<InAppReviewHelper> {
  private final Provider<Context> contextProvider;

  public InAppReviewHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppReviewHelper get() {
    // The provider is queried on every call, so each get() yields a fresh helper.
    return newInstance(contextProvider.get());
  }

  public static InAppReviewHelper_Factory create(Provider<Context> contextProvider) {
    return new InAppReviewHelper_Factory(contextProvider);
  }

  public static InAppReviewHelper newInstance(Context context) {
    return new InAppReviewHelper(context);
  }
}
