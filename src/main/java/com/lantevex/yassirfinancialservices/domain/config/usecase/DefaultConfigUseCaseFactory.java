/*
 * Produces a DefaultConfigUseCase, which takes no dependencies, so this factory holds no
 * providers.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import dagger.internal.Factory;

public final class DefaultConfigUseCaseFactory implements Factory<DefaultConfigUseCase> {
  @Override
  public DefaultConfigUseCase get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory from InstanceHolder. Because the JVM initialises the nested
   * class on first access, the factory is built only then, while get still returns a new use case
   * each time.
   */
  public static DefaultConfigUseCaseFactory create() {
    return InstanceHolder.instance();
  }

  public static DefaultConfigUseCase newInstance() {
    return new DefaultConfigUseCase();
  }

  public static final class InstanceHolder {
    public static final DefaultConfigUseCaseFactory INSTANCE = new DefaultConfigUseCaseFactory();

    public static DefaultConfigUseCaseFactory instance() {
      return INSTANCE;
    }
  }
}
