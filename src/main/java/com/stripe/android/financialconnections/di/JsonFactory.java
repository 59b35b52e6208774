/*
 * Supplies the kotlinx.serialization.json.b built by f1.a_4.k. It needs no inputs, so one shared
 * factory instance is handed out by create.
 */
package com.stripe.android.financialconnections.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JsonFactory implements Factory<kotlinx.serialization.json.b> {
  @Override
  public kotlinx.serialization.json.b get() {
    return provideInstance();
  }

  public static JsonFactory create() {
    // The nested holder class is initialized on its first use, so the shared instance is created
    // on the first create call.
    return InstanceHolder.getInstance();
  }

  /**
   * Each call invokes f1.a_4.k again, because the factory itself stores nothing.
   */
  public static kotlinx.serialization.json.b provideInstance() {
    return Preconditions.e(f1.a_4.k());
  }

  // Holds the single shared factory instance.
  public static final class InstanceHolder {
    public static final JsonFactory INSTANCE = new JsonFactory();

    public static JsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
