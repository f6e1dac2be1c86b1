/*
 * Binds GeneralWidgetNavigator for the graph: get() resolves a GeneralWidgetNavigatorImpl from its
 * provider and passes it to WidgetModule.provideGeneralWidgetNavigator, whose result, typed as the
 * interface, is what consumers receive. The binding is unscoped, so each call resolves the
 * implementation provider again and calls the module anew.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.widgets.GeneralWidgetNavigatorImpl;
import com.sysato.widget.general.GeneralWidgetNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetModule_ProvideGeneralWidgetNavigatorFactory implements Factory<GeneralWidgetNavigator> {
  private final WidgetModule module;

  // Whether this yields a shared or a new implementation depends on how the implementation's own
  // provider is scoped, not on this class.
  private final Provider<GeneralWidgetNavigatorImpl> implProvider;

  public WidgetModule_ProvideGeneralWidgetNavigatorFactory(WidgetModule module,
      Provider<GeneralWidgetNavigatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GeneralWidgetNavigator get() {
    return provideGeneralWidgetNavigator(module, implProvider.get());
  }

  public static WidgetModule_ProvideGeneralWidgetNavigatorFactory create(WidgetModule module,
      Provider<GeneralWidgetNavigatorImpl> implProvider) {
    return new WidgetModule_ProvideGeneralWidgetNavigatorFactory(module, implProvider);
  }

  // Fails with NullPointerException when the module returns null.
  public static GeneralWidgetNavigator provideGeneralWidgetNavigator(WidgetModule instance,
      GeneralWidgetNavigatorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralWidgetNavigator(impl));
  }
}
