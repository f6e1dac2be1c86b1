/*
 * Exposes JiraServiceImpl as the JiraService interface through ServiceModule.provideJiraService.
 * get() resolves the implementation from its provider, lets the module method return it as the
 * interface and rejects a null result.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.reporter.jira.JiraService;
import com.sysato.data.service.reporter.jira.JiraServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideJiraServiceFactory implements Factory<JiraService> {
  private final ServiceModule module;

  private final Provider<JiraServiceImpl> implProvider;

  public ServiceModule_ProvideJiraServiceFactory(ServiceModule module,
      Provider<JiraServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public JiraService get() {
    // The implementation is resolved before the module method runs, so a failure in building
    // JiraServiceImpl surfaces here.
    return provideJiraService(module, implProvider.get());
  }

  public static ServiceModule_ProvideJiraServiceFactory create(ServiceModule module,
      Provider<JiraServiceImpl> implProvider) {
    return new ServiceModule_ProvideJiraServiceFactory(module, implProvider);
  }

  public static JiraService provideJiraService(ServiceModule instance, JiraServiceImpl impl) {
    // A null return from the module method raises a NullPointerException instead of being handed
    // to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideJiraService(impl));
  }
}
