/*
 * Dagger factory for CountdownFlow. get delegates to newTimer, which builds a new instance on
 * every call. create hands back the TimerFactory held by Holder.
 */
package com.lantevex.yassirfinancialservices.common.utils.timer;

import dagger.internal.Factory;

public final class TimerFactory implements Factory<CountdownFlow> {
  @Override
  public CountdownFlow get() {
    return newTimer();
  }

  public static TimerFactory create() {
    return Holder.getInstance();
  }

  public static CountdownFlow newTimer() {
    return new CountdownFlow();
  }

  public static final class Holder {
    public static final TimerFactory instance = new TimerFactory();

    public static TimerFactory getInstance() {
      return instance;
    }
  }
}
