/*
 * Supplies GetTransactionExpirationStatusUseCase, which takes no dependencies, so the factory
 * holds no providers and one shared factory instance is enough.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import dagger.internal.Factory;

public final class TopUpUseCaseFactory implements Factory<GetTransactionExpirationStatusUseCase> {
  @Override
  public GetTransactionExpirationStatusUseCase get() {
    // Still builds a new use case on every call. Only the factory is shared.
    return newInstance();
  }

  /**
   * Returns the single instance kept in Holder. The JVM initializes Holder once, on first access,
   * so every call returns the same factory.
   */
  public static TopUpUseCaseFactory create() {
    return Holder.getInstance();
  }

  public static GetTransactionExpirationStatusUseCase newInstance() {
    return new GetTransactionExpirationStatusUseCase();
  }

  public static final class Holder {
    public static final TopUpUseCaseFactory INSTANCE = new TopUpUseCaseFactory();

    public static TopUpUseCaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
