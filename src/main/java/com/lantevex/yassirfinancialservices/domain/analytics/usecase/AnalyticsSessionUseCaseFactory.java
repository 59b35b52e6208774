/*
 * Produces an EventEnricher from a market-code use case and an analytics repository, each taken
 * from its own provider. get resolves both providers in that order and hands them to newInstance,
 * which calls the EventEnricher constructor. create wraps the two providers without resolving
 * them.
 */
package com.lantevex.yassirfinancialservices.domain.analytics.usecase;

import com.lantevex.yassirfinancialservices.domain.analytics.data.AnalyticsRepository;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsSessionUseCaseFactory implements Factory<EventEnricher> {
  public final Provider<GetMarketCodeUseCase> configUseCase;

  public final Provider<AnalyticsRepository> analyticsRepository;

  public AnalyticsSessionUseCaseFactory(Provider<GetMarketCodeUseCase> configUseCase,
      Provider<AnalyticsRepository> analyticsRepository) {
    this.configUseCase = configUseCase;
    this.analyticsRepository = analyticsRepository;
  }

  @Override
  public EventEnricher get() {
    // Both providers are read on every call and a new EventEnricher is returned each time, because
    // this class keeps no instance of its own.
    return newInstance(configUseCase.get(), analyticsRepository.get());
  }

  public static AnalyticsSessionUseCaseFactory create(
      Provider<GetMarketCodeUseCase> configUseCase,
      Provider<AnalyticsRepository> analyticsRepository) {
    return new AnalyticsSessionUseCaseFactory(configUseCase, analyticsRepository);
  }

  public static EventEnricher newInstance(GetMarketCodeUseCase configUseCase,
      AnalyticsRepository analyticsRepository) {
    return new EventEnricher(configUseCase, analyticsRepository);
  }
}
