/*
 * Injects three dependencies into a PushDiagnosticFragment that already exists. injectMembers
 * requests a PushController, an AdFreeRepository and a PushPreferences from their providers and
 * stores each one directly in the fragment field of the same name through a static setter. Each
 * call requests new values, and nothing but the providers is held between calls.
 */
package com.sysato.androidclient.push;

import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.notification.push.PushPreferences;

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
public final class PushDiagnosticFragment_MembersInjector implements MembersInjector<PushDiagnosticFragment> {
  private final Provider<PushController> pushControllerProvider;

  private final Provider<AdFreeRepository> adFreeRepositoryProvider;

  private final Provider<PushPreferences> pushPreferencesProvider;

  // Stores the providers only; none is queried before injectMembers.
  public PushDiagnosticFragment_MembersInjector(Provider<PushController> pushControllerProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<PushPreferences> pushPreferencesProvider) {
    this.pushControllerProvider = pushControllerProvider;
    this.adFreeRepositoryProvider = adFreeRepositoryProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
  }

  // Same as the constructor but returned as the MembersInjector interface.
  public static MembersInjector<PushDiagnosticFragment> create(
      Provider<PushController> pushControllerProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<PushPreferences> pushPreferencesProvider) {
    return new PushDiagnosticFragment_MembersInjector(pushControllerProvider, adFreeRepositoryProvider, pushPreferencesProvider);
  }

  @Override
  public void injectMembers(PushDiagnosticFragment instance) {
    // Assignments follow this order, so a provider that throws leaves the fields before it set and
    // the ones after it untouched.
    injectPushController(instance, pushControllerProvider.get());
    injectAdFreeRepository(instance, adFreeRepositoryProvider.get());
    injectPushPreferences(instance, pushPreferencesProvider.get());
  }

  // Direct field writes require the target fields to be accessible from this package; the
  // annotation records which field each setter fills.
  @InjectedFieldSignature("com.sysato.androidclient.push.PushDiagnosticFragment.pushController")
  public static void injectPushController(PushDiagnosticFragment instance,
      PushController pushController) {
    instance.pushController = pushController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.push.PushDiagnosticFragment.adFreeRepository")
  public static void injectAdFreeRepository(PushDiagnosticFragment instance,
      AdFreeRepository adFreeRepository) {
    instance.adFreeRepository = adFreeRepository;
  }

  @InjectedFieldSignature("com.sysato.androidclient.push.PushDiagnosticFragment.pushPreferences")
  public static void injectPushPreferences(PushDiagnosticFragment instance,
      PushPreferences pushPreferences) {
    instance.pushPreferences = pushPreferences;
  }
}
