/*
 * Supplies a WidgetMailAttachmentCreator through WidgetModule, which receives a
 * WidgetMailAttachmentCreatorImpl and returns it as the interface type. create() builds the
 * factory from the module and the impl provider. Each get() then resolves the impl and routes it
 * through the static provide method, where a null result is rejected.
 */
package com.sysato.widget;

import com.sysato.widget.utils.WidgetMailAttachmentCreator;
import com.sysato.widget.utils.WidgetMailAttachmentCreatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class WidgetModule_ProvideWidgetMailAttachmentCreator$widget_weatherReleaseFactory implements Factory<WidgetMailAttachmentCreator> {
  private final WidgetModule module;

  // Resolved lazily: no impl is built until get() runs, so building the factory never touches the
  // impl.
  private final Provider<WidgetMailAttachmentCreatorImpl> implProvider;

  public WidgetModule_ProvideWidgetMailAttachmentCreator$widget_weatherReleaseFactory(
      WidgetModule module, Provider<WidgetMailAttachmentCreatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WidgetMailAttachmentCreator get() {
    return provideWidgetMailAttachmentCreator$widget_weatherRelease(module, implProvider.get());
  }

  public static WidgetModule_ProvideWidgetMailAttachmentCreator$widget_weatherReleaseFactory create(
      WidgetModule module, Provider<WidgetMailAttachmentCreatorImpl> implProvider) {
    return new WidgetModule_ProvideWidgetMailAttachmentCreator$widget_weatherReleaseFactory(module, implProvider);
  }

  public static WidgetMailAttachmentCreator provideWidgetMailAttachmentCreator$widget_weatherRelease(
      WidgetModule instance, WidgetMailAttachmentCreatorImpl impl) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException, so
    // null never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetMailAttachmentCreator$widget_weatherRelease(impl));
  }
}
