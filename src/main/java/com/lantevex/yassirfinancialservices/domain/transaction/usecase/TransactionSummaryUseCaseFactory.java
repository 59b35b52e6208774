/*
 * Builds GetTransactionsPagerUseCase on top of a GetTransactionsUseCase rather than a repository.
 * The inner use case is resolved through a Provider on each get.
 */
package com.lantevex.yassirfinancialservices.domain.transaction.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransactionSummaryUseCaseFactory implements Factory<GetTransactionsPagerUseCase> {
  public final Provider<GetTransactionsUseCase> useCaseProvider;

  public TransactionSummaryUseCaseFactory(Provider<GetTransactionsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static TransactionSummaryUseCaseFactory create(Provider<GetTransactionsUseCase> useCase) {
    return new TransactionSummaryUseCaseFactory(useCase);
  }

  public static GetTransactionsPagerUseCase newInstance(GetTransactionsUseCase useCase) {
    return new GetTransactionsPagerUseCase(useCase);
  }

  @Override
  public GetTransactionsPagerUseCase get() {
    // Resolves the inner use case first, then constructs the wrapper around it. Nothing is cached
    // between calls.
    return newInstance(useCaseProvider.get());
  }
}
