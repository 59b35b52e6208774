/*
 * Supplies the core.b value that ApiRequestFactory and CoreRepositoryFactory take. It gets that
 * value from l0.a.a with no inputs, through one shared factory instance.
 */
package com.stripe.android.financialconnections.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StripeCoreFactory implements Factory<com.stripe.android.core.b> {
  @Override
  public com.stripe.android.core.b get() {
    return provideInstance();
  }

  public static StripeCoreFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Calls l0.a.a again on every call, because the factory stores nothing. The result is returned
   * through Preconditions.e.
   */
  public static com.stripe.android.core.b provideInstance() {
    return Preconditions.e(l0.a.a());
  }

  // Holds the single shared factory instance.
  public static final class InstanceHolder {
    public static final StripeCoreFactory INSTANCE = new StripeCoreFactory();

    public static StripeCoreFactory getInstance() {
      return INSTANCE;
    }
  }
}
