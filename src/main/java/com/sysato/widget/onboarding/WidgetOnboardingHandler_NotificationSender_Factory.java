/*
 * Builds WidgetOnboardingHandler.NotificationSender objects for Dagger from one context provider.
 * get() fetches the context on every call and hands it to newInstance, which calls the sender's
 * constructor. The scope metadata names no scope, so each call yields a new sender.
 */
package com.sysato.widget.onboarding;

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
public final class WidgetOnboardingHandler_NotificationSender_Factory implements Factory<WidgetOnboardingHandler.NotificationSender> {
  private final Provider<Context> contextProvider;

  public WidgetOnboardingHandler_NotificationSender_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetOnboardingHandler.NotificationSender get() {
    return newInstance(contextProvider.get());
  }

  public static WidgetOnboardingHandler_NotificationSender_Factory create(
      Provider<Context> contextProvider) {
    return new WidgetOnboardingHandler_NotificationSender_Factory(contextProvider);
  }

  // Both get() and outside callers that already hold a context reach the constructor through this
  // one method.
  public static WidgetOnboardingHandler.NotificationSender newInstance(Context context) {
    return new WidgetOnboardingHandler.NotificationSender(context);
  }
}
