/*
 * A Dagger factory for the generic ViewModelFactory, parameterised by the ViewModel type that the
 * factory it builds is for.
 */
package com.sysato.base.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ViewModelFactory_Factory<VM extends ViewModel> implements Factory<ViewModelFactory<VM>> {
  /**
   * Holds the VM provider; it is stored and passed on but never called in this class.
   */
  private final Provider<VM> providerProvider;

  public ViewModelFactory_Factory(Provider<VM> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Passes the provider itself rather than providerProvider.get(), so no ViewModel is created when
   * the ViewModelFactory is built; the provider is handed over unresolved.
   */
  @Override
  public ViewModelFactory<VM> get() {
    return newInstance(providerProvider);
  }

  public static <VM extends ViewModel> ViewModelFactory_Factory<VM> create(
      Provider<VM> providerProvider) {
    return new ViewModelFactory_Factory<VM>(providerProvider);
  }

  public static <VM extends ViewModel> ViewModelFactory<VM> newInstance(Provider<VM> provider) {
    return new ViewModelFactory<VM>(provider);
  }
}
