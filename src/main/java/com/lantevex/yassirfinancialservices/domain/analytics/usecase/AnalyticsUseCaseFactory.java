/*
 * Assembles a TrackAnalyticsUseCaseImpl from an analytics repository, a flow-type use case and an
 * EventEnricher, each reached through a provider. The EventEnricher can itself come from
 * AnalyticsSessionUseCaseFactory, which makes this one link in a chain of factories. get resolves
 * the three providers in constructor-argument order and passes the results to newInstance. create
 * only stores the providers.
 */
package com.lantevex.yassirfinancialservices.domain.analytics.usecase;

import com.lantevex.yassirfinancialservices.domain.analytics.data.AnalyticsRepository;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TrackAnalyticsUseCaseImpl.
 */
public final class AnalyticsUseCaseFactory implements Factory<TrackAnalyticsUseCaseImpl> {
  public final Provider<AnalyticsRepository> analyticsRepository;

  public final Provider<GetFlowTypeUseCase> readConfigUseCase;

  /**
   * Supplies the EventEnricher that is passed third to the TrackAnalyticsUseCaseImpl constructor.
   * Any Factory of EventEnricher, such as AnalyticsSessionUseCaseFactory, fits here.
   */
  public final Provider<EventEnricher> sessionUseCase;

  public AnalyticsUseCaseFactory(Provider<AnalyticsRepository> analyticsRepository,
      Provider<GetFlowTypeUseCase> readConfigUseCase,
      Provider<EventEnricher> sessionUseCase) {
    this.analyticsRepository = analyticsRepository;
    this.readConfigUseCase = readConfigUseCase;
    this.sessionUseCase = sessionUseCase;
  }

  @Override
  public TrackAnalyticsUseCaseImpl get() {
    return newInstance(analyticsRepository.get(), readConfigUseCase.get(), sessionUseCase.get());
  }

  public static AnalyticsUseCaseFactory create(
      Provider<AnalyticsRepository> analyticsRepository,
      Provider<GetFlowTypeUseCase> readConfigUseCase,
      Provider<EventEnricher> sessionUseCase) {
    return new AnalyticsUseCaseFactory(analyticsRepository, readConfigUseCase, sessionUseCase);
  }

  public static TrackAnalyticsUseCaseImpl newInstance(AnalyticsRepository analyticsRepository,
      GetFlowTypeUseCase readConfigUseCase, EventEnricher sessionUseCase) {
    return new TrackAnalyticsUseCaseImpl(analyticsRepository, readConfigUseCase, sessionUseCase);
  }
}
