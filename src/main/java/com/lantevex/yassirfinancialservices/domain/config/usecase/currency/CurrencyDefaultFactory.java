/*
 * Supplies BalanceChecker objects, which need no dependencies. get delegates to newInstance, so it
 * builds a new checker on each call.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency;

import dagger.internal.Factory;

public final class CurrencyDefaultFactory implements Factory<BalanceChecker> {
  @Override
  public BalanceChecker get() {
    return newInstance();
  }

  public static CurrencyDefaultFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BalanceChecker newInstance() {
    return new BalanceChecker();
  }

  /**
   * INSTANCE is created the first time create touches this holder class, and every later create
   * call returns that same factory.
   */
  public static final class InstanceHolder {
    public static final CurrencyDefaultFactory INSTANCE = new CurrencyDefaultFactory();
  }
}
