/*
 * Dagger members injector that fills BadgeViewLayoutListener's badgeManager field. injectMembers
 * takes one BadgeManager from the provider and hands it to the static injectBadgeManager, which
 * assigns the field directly, so injection has to run before the listener reads that field.
 */
package com.sysato.androidclient.navigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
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
    injectBadgeManager(instance, badgeManagerProvider.get());
  }

  /**
   * Static so the field can also be set with an explicit BadgeManager, without going through the
   * provider.
   */
  @InjectedFieldSignature("com.sysato.androidclient.navigation.BadgeViewLayoutListener.badgeManager")
  public static void injectBadgeManager(BadgeViewLayoutListener instance,
      BadgeManager badgeManager) {
    instance.badgeManager = badgeManager;
  }
}
