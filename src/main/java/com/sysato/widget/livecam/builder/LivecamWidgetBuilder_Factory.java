/*
 * Creates LivecamWidgetBuilder objects from four dependencies: an Android Context, an image
 * loader, a media teaser size calculator and the livecam widget navigator. create captures the
 * four providers, get resolves all of them and forwards the results to newInstance, and
 * newInstance calls the builder constructor. Unlike the resolver and widget factories, this one
 * records no scope, so each request yields a separate builder.
 */
package com.sysato.widget.livecam.builder;

import android.content.Context;

import com.sysato.shared.content.media.MediaTeaserSizeCalculator;
import com.sysato.shared.imageloader.ImageLoader;
import com.sysato.widget.livecam.LivecamWidgetNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means unscoped: nothing marks this builder for reuse, and each get call
 * constructs a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LivecamWidgetBuilder_Factory implements Factory<LivecamWidgetBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MediaTeaserSizeCalculator> mediaTeaserSizeCalculatorProvider;

  private final Provider<LivecamWidgetNavigator> widgetNavigatorProvider;

  public LivecamWidgetBuilder_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaTeaserSizeCalculator> mediaTeaserSizeCalculatorProvider,
      Provider<LivecamWidgetNavigator> widgetNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mediaTeaserSizeCalculatorProvider = mediaTeaserSizeCalculatorProvider;
    this.widgetNavigatorProvider = widgetNavigatorProvider;
  }

  @Override
  public LivecamWidgetBuilder get() {
    // All four providers are read on each call, in the order context, image loader, size
    // calculator, navigator; a provider that throws stops construction before any builder exists.
    return newInstance(contextProvider.get(), imageLoaderProvider.get(), mediaTeaserSizeCalculatorProvider.get(), widgetNavigatorProvider.get());
  }

  public static LivecamWidgetBuilder_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaTeaserSizeCalculator> mediaTeaserSizeCalculatorProvider,
      Provider<LivecamWidgetNavigator> widgetNavigatorProvider) {
    return new LivecamWidgetBuilder_Factory(contextProvider, imageLoaderProvider, mediaTeaserSizeCalculatorProvider, widgetNavigatorProvider);
  }

  public static LivecamWidgetBuilder newInstance(Context context, ImageLoader imageLoader,
      MediaTeaserSizeCalculator mediaTeaserSizeCalculator,
      LivecamWidgetNavigator widgetNavigator) {
    // Static so a builder can be made from dependencies already in hand, without wrapping them in
    // providers first.
    return new LivecamWidgetBuilder(context, imageLoader, mediaTeaserSizeCalculator, widgetNavigator);
  }
}
