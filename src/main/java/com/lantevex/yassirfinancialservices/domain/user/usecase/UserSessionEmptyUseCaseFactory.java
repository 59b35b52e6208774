/*
 * Produces GetOtpExpirationStatusUseCase, which has no dependencies. Every create call returns the
 * single factory held by the nested class, and UserCredentialUseCaseFactory takes this use case as
 * its source.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import dagger.internal.Factory;

public final class UserSessionEmptyUseCaseFactory implements Factory<GetOtpExpirationStatusUseCase> {
  @Override
  public GetOtpExpirationStatusUseCase get() {
    return newInstance();
  }

  public static UserSessionEmptyUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetOtpExpirationStatusUseCase newInstance() {
    // Uses the no-argument constructor, so each call returns a distinct use case with nothing
    // taken from the graph.
    return new GetOtpExpirationStatusUseCase();
  }

  public static final class InstanceHolder {
    public static final UserSessionEmptyUseCaseFactory INSTANCE = new UserSessionEmptyUseCaseFactory();

    public static UserSessionEmptyUseCaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
