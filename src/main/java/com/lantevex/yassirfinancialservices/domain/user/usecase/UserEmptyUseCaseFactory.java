/*
 * Supplies OtpCodeExtractor, which has no dependencies. create hands out one shared factory from
 * the nested holder, while get still builds a new extractor on every call.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import dagger.internal.Factory;

public final class UserEmptyUseCaseFactory implements Factory<OtpCodeExtractor> {
  @Override
  public OtpCodeExtractor get() {
    return newInstance();
  }

  public static UserEmptyUseCaseFactory create() {
    // The holder's static field is set up when the holder class is first used, so every create
    // call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static OtpCodeExtractor newInstance() {
    return new OtpCodeExtractor();
  }

  public static final class InstanceHolder {
    public static final UserEmptyUseCaseFactory INSTANCE = new UserEmptyUseCaseFactory();

    public static UserEmptyUseCaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
