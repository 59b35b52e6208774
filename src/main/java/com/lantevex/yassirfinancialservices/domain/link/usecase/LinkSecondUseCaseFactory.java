/*
 * Supplies TopUpLinkParser to Dagger with no dependencies, so the factory holds no state. create()
 * hands out one shared factory, while get() still builds a new parser on each call.
 */
package com.lantevex.yassirfinancialservices.domain.link.usecase;

import dagger.internal.Factory;

public final class LinkSecondUseCaseFactory implements Factory<TopUpLinkParser> {
  @Override
  public TopUpLinkParser get() {
    return newInstance();
  }

  public static LinkSecondUseCaseFactory create() {
    return LinkSecondUseCaseFactoryHolder.getInstance();
  }

  public static TopUpLinkParser newInstance() {
    return new TopUpLinkParser();
  }

  /**
   * The JVM initializes this nested class, and with it INSTANCE, on first access, which is the
   * first create() call.
   */
  public static final class LinkSecondUseCaseFactoryHolder {
    public static final LinkSecondUseCaseFactory INSTANCE = new LinkSecondUseCaseFactory();

    public static LinkSecondUseCaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
