/*
 * Supplies TopUpLinkBuilder to Dagger with no dependencies. create() returns a single shared
 * factory held in a nested class, and each get() constructs a new builder.
 */
package com.lantevex.yassirfinancialservices.domain.link.usecase;

import dagger.internal.Factory;

public final class LinkUseCaseFactory implements Factory<TopUpLinkBuilder> {
  @Override
  public TopUpLinkBuilder get() {
    return newInstance();
  }

  public static LinkUseCaseFactory create() {
    return LinkUseCaseFactoryHolder.getInstance();
  }

  public static TopUpLinkBuilder newInstance() {
    return new TopUpLinkBuilder();
  }

  public static final class LinkUseCaseFactoryHolder {
    /**
     * One factory can be shared because it keeps no state; only get() produces new objects.
     */
    public static final LinkUseCaseFactory INSTANCE = new LinkUseCaseFactory();

    public static LinkUseCaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
