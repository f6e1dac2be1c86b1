/*
 * Supplies the IssueReporterService by delegating to ServiceModule.provideIssueReporterService
 * with a Context, the issue reporter preferences and a JiraService. get() resolves those three
 * providers and passes them, with the stored module, to the static helper. The helper rejects a
 * null result from the module method.
 */
package com.sysato.data.di.submodule;

import android.content.Context;

import com.sysato.data.preferences.IssueReporterPreferences;
import com.sysato.data.service.reporter.IssueReporterService;
import com.sysato.data.service.reporter.jira.JiraService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton marker records the intended scope, but this class keeps no instance; repeated
 * get() calls invoke the module method each time unless the holder caches the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideIssueReporterServiceFactory implements Factory<IssueReporterService> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IssueReporterPreferences> issueReporterPreferencesProvider;

  private final Provider<JiraService> jiraServiceProvider;

  public ServiceModule_ProvideIssueReporterServiceFactory(ServiceModule module,
      Provider<Context> contextProvider,
      Provider<IssueReporterPreferences> issueReporterPreferencesProvider,
      Provider<JiraService> jiraServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.issueReporterPreferencesProvider = issueReporterPreferencesProvider;
    this.jiraServiceProvider = jiraServiceProvider;
  }

  @Override
  public IssueReporterService get() {
    // The Jira service comes from its own provider, which can be
    // ServiceModule_ProvideJiraServiceFactory, so building the reporter also builds that service.
    return provideIssueReporterService(module, contextProvider.get(), issueReporterPreferencesProvider.get(), jiraServiceProvider.get());
  }

  public static ServiceModule_ProvideIssueReporterServiceFactory create(ServiceModule module,
      Provider<Context> contextProvider,
      Provider<IssueReporterPreferences> issueReporterPreferencesProvider,
      Provider<JiraService> jiraServiceProvider) {
    return new ServiceModule_ProvideIssueReporterServiceFactory(module, contextProvider, issueReporterPreferencesProvider, jiraServiceProvider);
  }

  public static IssueReporterService provideIssueReporterService(ServiceModule instance,
      Context context, IssueReporterPreferences issueReporterPreferences,
      JiraService jiraService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the failure surfaces here rather than later in a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideIssueReporterService(context, issueReporterPreferences, jiraService));
  }
}
