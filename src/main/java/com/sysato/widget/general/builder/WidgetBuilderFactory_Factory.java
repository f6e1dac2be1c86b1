/*
 * Supplies WidgetBuilderFactory objects for Dagger from six providers: a feature toggle service
 * and one builder for each widget variant (modular, small, medium, large, resizable). get()
 * resolves every provider and hands the results to newInstance, which calls the
 * WidgetBuilderFactory constructor. All five builders therefore exist before the factory does,
 * whichever one it later uses. The empty scope annotation records no scope, and each get()
 * constructs a fresh WidgetBuilderFactory.
 */
package com.sysato.widget.general.builder;

import com.sysato.shared.service.remoteconfig.FeatureToggleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetBuilderFactory_Factory implements Factory<WidgetBuilderFactory> {
  /**
   * The fields hold providers rather than resolved objects, so nothing is built until get() runs.
   * The constructor stores them unchecked, so a null one is only noticed when get() dereferences
   * it.
   */
  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<WidgetBuilderModular> widgetBuilderModularProvider;

  private final Provider<WidgetBuilderSmall> widgetBuilderSmallProvider;

  private final Provider<WidgetBuilderMedium> widgetBuilderMediumProvider;

  private final Provider<WidgetBuilderLarge> widgetBuilderLargeProvider;

  private final Provider<WidgetBuilderResizable> widgetBuilderResizableProvider;

  public WidgetBuilderFactory_Factory(Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<WidgetBuilderModular> widgetBuilderModularProvider,
      Provider<WidgetBuilderSmall> widgetBuilderSmallProvider,
      Provider<WidgetBuilderMedium> widgetBuilderMediumProvider,
      Provider<WidgetBuilderLarge> widgetBuilderLargeProvider,
      Provider<WidgetBuilderResizable> widgetBuilderResizableProvider) {
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.widgetBuilderModularProvider = widgetBuilderModularProvider;
    this.widgetBuilderSmallProvider = widgetBuilderSmallProvider;
    this.widgetBuilderMediumProvider = widgetBuilderMediumProvider;
    this.widgetBuilderLargeProvider = widgetBuilderLargeProvider;
    this.widgetBuilderResizableProvider = widgetBuilderResizableProvider;
  }

  @Override
  public WidgetBuilderFactory get() {
    // Arguments are evaluated left to right, so the feature toggle service is resolved first and
    // the resizable builder last. An exception from any provider aborts the call before
    // newInstance runs, and no partial WidgetBuilderFactory is produced.
    return newInstance(featureToggleServiceProvider.get(), widgetBuilderModularProvider.get(), widgetBuilderSmallProvider.get(), widgetBuilderMediumProvider.get(), widgetBuilderLargeProvider.get(), widgetBuilderResizableProvider.get());
  }

  public static WidgetBuilderFactory_Factory create(
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<WidgetBuilderModular> widgetBuilderModularProvider,
      Provider<WidgetBuilderSmall> widgetBuilderSmallProvider,
      Provider<WidgetBuilderMedium> widgetBuilderMediumProvider,
      Provider<WidgetBuilderLarge> widgetBuilderLargeProvider,
      Provider<WidgetBuilderResizable> widgetBuilderResizableProvider) {
    return new WidgetBuilderFactory_Factory(featureToggleServiceProvider, widgetBuilderModularProvider, widgetBuilderSmallProvider, widgetBuilderMediumProvider, widgetBuilderLargeProvider, widgetBuilderResizableProvider);
  }

  /**
   * Takes ready objects instead of providers, so callers that already hold the six collaborators
   * get the same constructor call as get() without going through any provider.
   */
  public static WidgetBuilderFactory newInstance(FeatureToggleService featureToggleService,
      WidgetBuilderModular widgetBuilderModular, WidgetBuilderSmall widgetBuilderSmall,
      WidgetBuilderMedium widgetBuilderMedium, WidgetBuilderLarge widgetBuilderLarge,
      WidgetBuilderResizable widgetBuilderResizable) {
    return new WidgetBuilderFactory(featureToggleService, widgetBuilderModular, widgetBuilderSmall, widgetBuilderMedium, widgetBuilderLarge, widgetBuilderResizable);
  }
}
