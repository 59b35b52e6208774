/*
 * Supplies the Json configuration from NetworkModule.createJson. The factory has no state, so it
 * is shared through InstanceHolder and create() always returns that same object.
 */
package com.lantevex.yassirfinancialservices.di.module;

public final class JsonFormatFactory implements dagger.internal.Factory<kotlinx.serialization.json.Json> {

  @Override
  public kotlinx.serialization.json.Json get() {
    return provideJsonFormat();
  }

  public static JsonFormatFactory create() {
    return InstanceHolder.getInstance();
  }

  public static kotlinx.serialization.json.Json provideJsonFormat() {
    // If createJson returns null, this line throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createJson());
  }

  public static final class InstanceHolder {
    public static final JsonFormatFactory instance = new JsonFormatFactory();

    public static JsonFormatFactory getInstance() {
        return instance;
    }
}

}
