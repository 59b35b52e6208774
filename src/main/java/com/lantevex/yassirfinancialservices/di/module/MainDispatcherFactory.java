/*
 * Supplies the CoroutineDispatcher returned by CoroutineModule.getDefaultDispatcher. create()
 * always returns the single stateless instance kept in InstanceHolder, which the JVM creates on
 * first access.
 */
package com.lantevex.yassirfinancialservices.di.module;

public final class MainDispatcherFactory implements dagger.internal.Factory<kotlinx.coroutines.CoroutineDispatcher> {

  @Override
  public kotlinx.coroutines.CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static MainDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  public static kotlinx.coroutines.CoroutineDispatcher provideMainDispatcher() {
    // Each call reads the module getter again; the factory stores no dispatcher of its own.
    return dagger.internal.Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.getDefaultDispatcher());
  }

  public static final class InstanceHolder {
    public static final MainDispatcherFactory instance = new MainDispatcherFactory();

    public static MainDispatcherFactory getInstance() {
        return instance;
    }
}

}
