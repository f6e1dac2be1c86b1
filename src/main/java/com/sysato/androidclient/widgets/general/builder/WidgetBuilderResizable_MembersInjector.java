/*
 * Fills the injectable fields of a WidgetBuilderResizable from six providers. The providers come
 * in through the constructor or create, in a fixed order that callers must match. Each
 * injectMembers call asks every provider for a value and assigns it. The first two values go
 * through WidgetBuilderAbstract's injector setters, and the other four go straight into this
 * class's package-visible fields through the static setters below.
 */
package com.sysato.androidclient.widgets.general.builder;

import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.widgets.general.builder.util.WidgetSizeProvider;
import com.sysato.androidclient.widgets.general.error.WidgetErrorStateProvider;
import com.sysato.androidclient.widgets.switchable.WidgetNextLocationHelper;
import com.sysato.shared.format.WeatherFormatter;
import com.sysato.widget.general.GeneralWidgetNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WidgetBuilderResizable_MembersInjector implements MembersInjector<WidgetBuilderResizable> {
  /**
   * One provider per injected value; all are final and set once in the constructor.
   */
  private final Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider;

  private final Provider<WeatherFormatter> weatherFormatterProvider;

  private final Provider<AdFreeController> adFreeControllerProvider;

  private final Provider<WidgetErrorStateProvider> errorStateProvider;

  private final Provider<WidgetSizeProvider> widgetSizeProvider;

  private final Provider<GeneralWidgetNavigator> widgetNavigatorProvider;

  public WidgetBuilderResizable_MembersInjector(
      Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider,
      Provider<AdFreeController> adFreeControllerProvider,
      Provider<WidgetErrorStateProvider> errorStateProvider,
      Provider<WidgetSizeProvider> widgetSizeProvider,
      Provider<GeneralWidgetNavigator> widgetNavigatorProvider) {
    this.widgetNextLocationHelperProvider = widgetNextLocationHelperProvider;
    this.weatherFormatterProvider = weatherFormatterProvider;
    this.adFreeControllerProvider = adFreeControllerProvider;
    this.errorStateProvider = errorStateProvider;
    this.widgetSizeProvider = widgetSizeProvider;
    this.widgetNavigatorProvider = widgetNavigatorProvider;
  }

  /**
   * Factory that forwards its arguments unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<WidgetBuilderResizable> create(
      Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider,
      Provider<AdFreeController> adFreeControllerProvider,
      Provider<WidgetErrorStateProvider> errorStateProvider,
      Provider<WidgetSizeProvider> widgetSizeProvider,
      Provider<GeneralWidgetNavigator> widgetNavigatorProvider) {
    return new WidgetBuilderResizable_MembersInjector(widgetNextLocationHelperProvider, weatherFormatterProvider, adFreeControllerProvider, errorStateProvider, widgetSizeProvider, widgetNavigatorProvider);
  }

  @Override
  public void injectMembers(WidgetBuilderResizable instance) {
    WidgetBuilderAbstract_MembersInjector.injectWidgetNextLocationHelper(instance, widgetNextLocationHelperProvider.get());
    WidgetBuilderAbstract_MembersInjector.injectWeatherFormatter(instance, weatherFormatterProvider.get());
    injectAdFreeController(instance, adFreeControllerProvider.get());
    injectErrorStateProvider(instance, errorStateProvider.get());
    injectWidgetSizeProvider(instance, widgetSizeProvider.get());
    injectWidgetNavigator(instance, widgetNavigatorProvider.get());
  }

  /**
   * Static setters let the assignment be applied to any instance directly; the annotation names
   * the field each one writes.
   */
  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.builder.WidgetBuilderResizable.adFreeController")
  public static void injectAdFreeController(WidgetBuilderResizable instance,
      AdFreeController adFreeController) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.adFreeController = adFreeController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.builder.WidgetBuilderResizable.errorStateProvider")
  public static void injectErrorStateProvider(WidgetBuilderResizable instance,
      WidgetErrorStateProvider errorStateProvider) {
    instance.errorStateProvider = errorStateProvider;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.builder.WidgetBuilderResizable.widgetSizeProvider")
  public static void injectWidgetSizeProvider(WidgetBuilderResizable instance,
      WidgetSizeProvider widgetSizeProvider) {
    instance.widgetSizeProvider = widgetSizeProvider;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.builder.WidgetBuilderResizable.widgetNavigator")
  public static void injectWidgetNavigator(WidgetBuilderResizable instance,
      GeneralWidgetNavigator widgetNavigator) {
    instance.widgetNavigator = widgetNavigator;
  }
}
