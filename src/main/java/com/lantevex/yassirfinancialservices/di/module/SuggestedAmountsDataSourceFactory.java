/*
 * Supplies the SuggestedAmountListMemoryDataSourceInterface returned by
 * SuggestedAmountsModule.provideSuggestedAmountsSource. It needs no inputs, so create() always
 * returns the one factory kept in InstanceHolder.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.features.suggestedamounts.businesslogic.datasource.SuggestedAmountListMemoryDataSourceInterface;

public final class SuggestedAmountsDataSourceFactory
        implements dagger.internal.Factory<SuggestedAmountListMemoryDataSourceInterface> {

  @Override
  public SuggestedAmountListMemoryDataSourceInterface get() {
    return provideSuggestedAmountsDataSource();
  }

  public static SuggestedAmountsDataSourceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SuggestedAmountListMemoryDataSourceInterface provideSuggestedAmountsDataSource() {
    // Whether get() returns one shared data source or a new one each time is up to the module,
    // since nothing is cached here. A null result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SuggestedAmountsModule.INSTANCE.provideSuggestedAmountsSource());
  }

  public static final class InstanceHolder {
    public static final SuggestedAmountsDataSourceFactory instance = new SuggestedAmountsDataSourceFactory();

    public static SuggestedAmountsDataSourceFactory getInstance() {
        return instance;
    }
}

}
