/*
 * Dagger members injector for LivecamWidgetBuilder that fills its three @Inject fields, picasso,
 * mediaTeaserSizeCalculator and widgetNavigator, from their providers. injectMembers assigns each
 * one through a static inject method that writes the field directly. Because of that, the fields
 * must stay non-private and reachable from this package.
 */
package com.sysato.androidclient.widgets.livecam.builder;

import com.squareup.picasso.Picasso;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetNavigator;
import com.sysato.shared.content.media.MediaTeaserSizeCalculator;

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
public final class LivecamWidgetBuilder_MembersInjector implements MembersInjector<LivecamWidgetBuilder> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<MediaTeaserSizeCalculator> mediaTeaserSizeCalculatorProvider;

  private final Provider<LivecamWidgetNavigator> widgetNavigatorProvider;

  public LivecamWidgetBuilder_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<MediaTeaserSizeCalculator> mediaTeaserSizeCalculatorProvider,
      Provider<LivecamWidgetNavigator> widgetNavigatorProvider) {
    this.picassoProvider = picassoProvider;
    this.mediaTeaserSizeCalculatorProvider = mediaTeaserSizeCalculatorProvider;
    this.widgetNavigatorProvider = widgetNavigatorProvider;
  }

  public static MembersInjector<LivecamWidgetBuilder> create(Provider<Picasso> picassoProvider,
      Provider<MediaTeaserSizeCalculator> mediaTeaserSizeCalculatorProvider,
      Provider<LivecamWidgetNavigator> widgetNavigatorProvider) {
    return new LivecamWidgetBuilder_MembersInjector(picassoProvider, mediaTeaserSizeCalculatorProvider, widgetNavigatorProvider);
  }

  // Each call asks every provider anew; whether that yields a shared or a new object depends on
  // how the binding is scoped.
  @Override
  public void injectMembers(LivecamWidgetBuilder instance) {
    injectPicasso(instance, picassoProvider.get());
    injectMediaTeaserSizeCalculator(instance, mediaTeaserSizeCalculatorProvider.get());
    injectWidgetNavigator(instance, widgetNavigatorProvider.get());
  }

  // The signature names the exact field written; renaming or moving that field in
  // LivecamWidgetBuilder requires this injector to match.
  @InjectedFieldSignature("com.sysato.androidclient.widgets.livecam.builder.LivecamWidgetBuilder.picasso")
  public static void injectPicasso(LivecamWidgetBuilder instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.livecam.builder.LivecamWidgetBuilder.mediaTeaserSizeCalculator")
  public static void injectMediaTeaserSizeCalculator(LivecamWidgetBuilder instance,
      MediaTeaserSizeCalculator mediaTeaserSizeCalculator) {
    instance.mediaTeaserSizeCalculator = mediaTeaserSizeCalculator;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.livecam.builder.LivecamWidgetBuilder.widgetNavigator")
  public static void injectWidgetNavigator(LivecamWidgetBuilder instance,
      LivecamWidgetNavigator widgetNavigator) {
    instance.widgetNavigator = widgetNavigator;
  }
}
