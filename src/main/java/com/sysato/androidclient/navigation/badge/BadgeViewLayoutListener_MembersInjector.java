/*
 * Dagger-generated injector that gives a BadgeViewLayoutListener its badgeManager field.
 * injectMembers fetches one BadgeManager from the provider on each call and writes it through the
 * static injectBadgeManager helper.
 */
package com.sysato.androidclient.navigation.badge;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgeViewLayoutListener_MembersInjector implements MembersInjector<BadgeViewLayoutListener> {
  private final Provider<BadgeManager> badgeManagerProvider;

  public BadgeViewLayoutListener_MembersInjector(Provider<BadgeManager> badgeManagerProvider) {
    this.badgeManagerProvider = badgeManagerProvider;
  }

  public static MembersInjector<BadgeViewLayoutListener> create(
      Provider<BadgeManager> badgeManagerProvider) {
    return new BadgeViewLayoutListener_MembersInjector(badgeManagerProvider);
  }

  @Override
  public void injectMembers(BadgeViewLayoutListener instance) {
    // Whether listeners share one BadgeManager depends only on what this provider returns.
    injectBadgeManager(instance, badgeManagerProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.navigation.badge.BadgeViewLayoutListener.badgeManager")
  public static void injectBadgeManager(BadgeViewLayoutListener instance,
      BadgeManager badgeManager) {
    // Direct field write, so badgeManager must stay non-private, and repeat injection replaces the
    // earlier value.
    instance.badgeManager = badgeManager;
  }
}
