/*
 * Creates ReviewLoadingScreenParser objects from a single Context provider: get fetches the
 * context and passes it to newInstance, which calls the parser's constructor.
 */
package com.sysato.androidclient.review.loadingscreen;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReviewLoadingScreenParser_Factory implements Factory<ReviewLoadingScreenParser> {
  private final Provider<Context> contextProvider;

  public ReviewLoadingScreenParser_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewLoadingScreenParser get() {
    // A new parser is built on every call despite the Singleton metadata, and the context is
    // fetched fresh each time too.
    return newInstance(contextProvider.get());
  }

  public static ReviewLoadingScreenParser_Factory create(Provider<Context> contextProvider) {
    return new ReviewLoadingScreenParser_Factory(contextProvider);
  }

  public static ReviewLoadingScreenParser newInstance(Context context) {
    return new ReviewLoadingScreenParser(context);
  }
}
