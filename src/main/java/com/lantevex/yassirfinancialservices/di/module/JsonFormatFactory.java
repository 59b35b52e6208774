package com.lantevex.yassirfinancialservices.di.module;

/**
 * No dependencies, so create() returns one shared factory. get() itself keeps nothing and calls
 * createJson every time.
 */
public final class JsonFormatFactory implements dagger.internal.Factory<kotlinx.serialization.json.b> {

  @Override
  public kotlinx.serialization.json.b get() {
    return provideJsonFormat();
  }

  public static JsonFormatFactory create() {
    return InstanceHolder.getInstance();
  }

  public static kotlinx.serialization.json.b provideJsonFormat() {
    return dagger.internal.Preconditions.e(NetworkModule.INSTANCE.createJson());
  }

  public static final class InstanceHolder {
    public static final JsonFormatFactory instance = new JsonFormatFactory();

    public static JsonFormatFactory getInstance() {
        return instance;
    }
}

}
