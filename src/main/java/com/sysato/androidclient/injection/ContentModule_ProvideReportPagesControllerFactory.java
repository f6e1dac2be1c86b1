/*
 * Supplies ReportPagesController by delegating get() to the static provideReportPagesController,
 * which calls ContentModule.provideReportPagesController and throws NullPointerException on a null
 * result. The module constructs a new controller on every call and the binding has no scope, so
 * each get() yields a distinct instance.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.report.ReportPagesController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_ProvideReportPagesControllerFactory implements Factory<ReportPagesController> {
  private final ContentModule module;

  public ContentModule_ProvideReportPagesControllerFactory(ContentModule module) {
    this.module = module;
  }

  @Override
  public ReportPagesController get() {
    return provideReportPagesController(module);
  }

  public static ContentModule_ProvideReportPagesControllerFactory create(ContentModule module) {
    return new ContentModule_ProvideReportPagesControllerFactory(module);
  }

  public static ReportPagesController provideReportPagesController(ContentModule instance) {
    return Preconditions.checkNotNull(instance.provideReportPagesController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
