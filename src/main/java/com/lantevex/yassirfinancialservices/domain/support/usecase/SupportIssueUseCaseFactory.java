/*
 * Builds a new SubmitTicketUseCase around a SupportRepository that a Provider supplies, so the
 * repository is only looked up when get runs.
 */
package com.lantevex.yassirfinancialservices.domain.support.usecase;

import com.lantevex.yassirfinancialservices.domain.support.data.SupportRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportIssueUseCaseFactory implements Factory<SubmitTicketUseCase> {
  public final Provider<SupportRepository> dataProvider;

  public SupportIssueUseCaseFactory(Provider<SupportRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static SupportIssueUseCaseFactory create(Provider<SupportRepository> data) {
    return new SupportIssueUseCaseFactory(data);
  }

  public static SubmitTicketUseCase newInstance(SupportRepository data) {
    return new SubmitTicketUseCase(data);
  }

  @Override
  public SubmitTicketUseCase get() {
    // Each call asks the provider again and returns a fresh use case. Nothing is cached here, so
    // any sharing of the repository depends on what the provider returns.
    return newInstance(dataProvider.get());
  }
}
