/*
 * Produces GetTransactionByIdUseCase instances over the TransactionsRepository its Provider
 * returns. This is the same repository type used for GetTransactionsUseCase.
 */
package com.lantevex.yassirfinancialservices.domain.transaction.usecase;

import com.lantevex.yassirfinancialservices.domain.transaction.data.TransactionsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransactionHistoryUseCaseFactory implements Factory<GetTransactionByIdUseCase> {
  public final Provider<TransactionsRepository> dataProvider;

  public TransactionHistoryUseCaseFactory(Provider<TransactionsRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  /**
   * create only stores the provider. The repository is not requested until get.
   */
  public static TransactionHistoryUseCaseFactory create(Provider<TransactionsRepository> dataProvider) {
    return new TransactionHistoryUseCaseFactory(dataProvider);
  }

  /**
   * Builds the use case directly from a repository, bypassing the provider. get uses this same
   * path.
   */
  public static GetTransactionByIdUseCase newInstance(TransactionsRepository data) {
    return new GetTransactionByIdUseCase(data);
  }

  @Override
  public GetTransactionByIdUseCase get() {
    return newInstance(dataProvider.get());
  }
}
