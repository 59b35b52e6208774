/*
 * Supplies SessionHelper objects. The factory itself is one shared object held by InstanceHolder,
 * but each get() still builds a new SessionHelper through newInstance.
 */
package com.stripe.android.financialconnections.domain;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<SessionHelper> {
  @Override
  public SessionHelper get() {
    return newInstance();
  }

  public static SingletonFactory create() {
    return InstanceHolder.instance();
  }

  public static SessionHelper newInstance() {
    return new SessionHelper();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, so create() always returns this same
     * factory.
     */
    public static final SingletonFactory INSTANCE = new SingletonFactory();

    public static SingletonFactory instance() {
      return INSTANCE;
    }
  }
}
