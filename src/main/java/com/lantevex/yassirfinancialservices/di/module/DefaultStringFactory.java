/*
 * Supplies the String from AndroidModule.getSdkVersion. It needs no inputs, so create() returns
 * one shared factory held in InstanceHolder.
 */
package com.lantevex.yassirfinancialservices.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultStringFactory implements Factory<String> {
  @Override
  public String get() {
    return newInstance();
  }

  public static DefaultStringFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String newInstance() {
    // The module is called on every get(), and a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.getSdkVersion());
  }

  public static final class InstanceHolder {
    public static final DefaultStringFactory INSTANCE = new DefaultStringFactory();

    public static DefaultStringFactory getInstance() {
      return INSTANCE;
    }
  }
}
