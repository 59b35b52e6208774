/*
 * Supplies a Boolean taken from l0.a.c with no inputs. One shared factory instance serves every
 * caller.
 */
package com.stripe.android.financialconnections.di;

import dagger.internal.Factory;

public final class FlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // provideInstance returns a primitive boolean, which is autoboxed here. Unlike most factories
    // in this package, no Preconditions.e call is made.
    return provideInstance();
  }

  public static FlagFactory create() {
    // Returns the same instance on every call, and the factory holds no state.
    return InstanceHolder.getInstance();
  }

  public static boolean provideInstance() {
    return l0.a.c();
  }

  // Holds the single shared factory instance.
  public static final class InstanceHolder {
    public static final FlagFactory INSTANCE = new FlagFactory();

    public static FlagFactory getInstance() {
      return INSTANCE;
    }
  }
}
