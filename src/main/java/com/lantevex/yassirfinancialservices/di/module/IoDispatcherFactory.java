/*
 * Supplies the coroutine dispatcher returned by CoroutineModule.getIoDispatcher. The factory holds
 * no state, so create() always returns the one shared instance from InstanceHolder.
 */
package com.lantevex.yassirfinancialservices.di.module;

public final class IoDispatcherFactory implements dagger.internal.Factory<kotlinx.coroutines.CoroutineDispatcher> {

  @Override
  public kotlinx.coroutines.CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static IoDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  public static kotlinx.coroutines.CoroutineDispatcher provideIoDispatcher() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.getIoDispatcher());
  }

  /**
   * The JVM initializes this holder class on first use. That creates the single instance lazily,
   * with no explicit locking.
   */
  public static final class InstanceHolder {
    public static final IoDispatcherFactory instance = new IoDispatcherFactory();

    public static IoDispatcherFactory getInstance() {
        return instance;
    }
}

}
