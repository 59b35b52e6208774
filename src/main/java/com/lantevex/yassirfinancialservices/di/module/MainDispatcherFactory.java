package com.lantevex.yassirfinancialservices.di.module;

/**
 * Has no dependencies, so one shared instance serves every caller.
 */
public final class MainDispatcherFactory implements dagger.internal.Factory<kotlinx.coroutines.g0> {

  @Override
  public kotlinx.coroutines.g0 get() {
    return provideMainDispatcher();
  }

  public static MainDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  public static kotlinx.coroutines.g0 provideMainDispatcher() {
    return dagger.internal.Preconditions.e(CoroutineModule.INSTANCE.getDefaultDispatcher());
  }

  /**
   * The JVM creates the instance on first access to this holder, and class initialization runs
   * once even under concurrent first access.
   */
  public static final class InstanceHolder {
    public static final MainDispatcherFactory instance = new MainDispatcherFactory();

    public static MainDispatcherFactory getInstance() {
        return instance;
    }
}

}
