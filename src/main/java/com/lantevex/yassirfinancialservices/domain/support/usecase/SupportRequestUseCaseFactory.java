/*
 * Supplies SupportDataRefreshUseCase instances wired to a SupportRepository, which is looked up
 * through a Provider each time get is called.
 */
package com.lantevex.yassirfinancialservices.domain.support.usecase;

import com.lantevex.yassirfinancialservices.domain.support.data.SupportRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportRequestUseCaseFactory implements Factory<SupportDataRefreshUseCase> {
  public final Provider<SupportRepository> dataProvider;

  public SupportRequestUseCaseFactory(Provider<SupportRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static SupportRequestUseCaseFactory create(Provider<SupportRepository> dataProvider) {
    return new SupportRequestUseCaseFactory(dataProvider);
  }

  /**
   * Static path for callers that already hold a repository. get delegates here, so both routes
   * build the use case the same way.
   */
  public static SupportDataRefreshUseCase newInstance(SupportRepository data) {
    return new SupportDataRefreshUseCase(data);
  }

  @Override
  public SupportDataRefreshUseCase get() {
    return newInstance(dataProvider.get());
  }
}
