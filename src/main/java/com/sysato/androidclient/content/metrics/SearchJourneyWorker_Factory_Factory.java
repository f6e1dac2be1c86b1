/*
 * Creates SearchJourneyWorker.Factory, the nested factory class of SearchJourneyWorker, rather
 * than the worker itself. get() resolves the search journey manager, metrics service,
 * feature-toggle service and search service once each. It passes them through newInstance() to the
 * nested Factory's constructor, while create() wraps the four providers into this object. Each
 * get() call builds a new nested Factory, since nothing here keeps one.
 */
package com.sysato.androidclient.content.metrics;

import com.sysato.data.service.metrics.MetricsService;
import com.sysato.data.service.search.SearchService;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchJourneyWorker_Factory_Factory implements Factory<SearchJourneyWorker.Factory> {
  /**
   * Despite the word send in its name, this provider yields a SearchJourneyManager, the same type
   * that SearchJourneyManager_Factory builds.
   */
  private final Provider<SearchJourneyManager> sendJourneyManagerProvider;

  private final Provider<MetricsService> metricsServiceProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  public SearchJourneyWorker_Factory_Factory(
      Provider<SearchJourneyManager> sendJourneyManagerProvider,
      Provider<MetricsService> metricsServiceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    this.sendJourneyManagerProvider = sendJourneyManagerProvider;
    this.metricsServiceProvider = metricsServiceProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public SearchJourneyWorker.Factory get() {
    return newInstance(sendJourneyManagerProvider.get(), metricsServiceProvider.get(), featureToggleServiceProvider.get(), searchServiceProvider.get());
  }

  public static SearchJourneyWorker_Factory_Factory create(
      Provider<SearchJourneyManager> sendJourneyManagerProvider,
      Provider<MetricsService> metricsServiceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    return new SearchJourneyWorker_Factory_Factory(sendJourneyManagerProvider, metricsServiceProvider, featureToggleServiceProvider, searchServiceProvider);
  }

  public static SearchJourneyWorker.Factory newInstance(SearchJourneyManager sendJourneyManager,
      MetricsService metricsService, FeatureToggleService featureToggleService,
      SearchService searchService) {
    // Parameter order must match the nested Factory's constructor. Because all four types differ,
    // a mismatch is a compile error rather than a silent miswiring.
    return new SearchJourneyWorker.Factory(sendJourneyManager, metricsService, featureToggleService, searchService);
  }
}
