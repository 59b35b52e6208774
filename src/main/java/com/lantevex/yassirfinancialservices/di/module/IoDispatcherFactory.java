package com.lantevex.yassirfinancialservices.di.module;

/**
 * Stateless, so create() always hands back the single InstanceHolder instance rather than a new
 * factory.
 */
public final class IoDispatcherFactory implements dagger.internal.Factory<kotlinx.coroutines.g0> {

  @Override
  public kotlinx.coroutines.g0 get() {
    return provideIoDispatcher();
  }

  public static IoDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  public static kotlinx.coroutines.g0 provideIoDispatcher() {
    return dagger.internal.Preconditions.e(CoroutineModule.INSTANCE.getMainDispatcher());
  }

  public static final class InstanceHolder {
    public static final IoDispatcherFactory instance = new IoDispatcherFactory();

    public static IoDispatcherFactory getInstance() {
        return instance;
    }
}

}
