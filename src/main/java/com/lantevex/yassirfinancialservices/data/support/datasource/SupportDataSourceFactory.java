/*
 * Assembles a ZendeskSupportDataSource from Zendesk and Support instances supplied by two
 * providers; get() resolves both and delegates to newInstance, and create() just builds the
 * factory around them.
 */
package com.lantevex.yassirfinancialservices.data.support.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.core.Zendesk;
import zendesk.support.Support;

public final class SupportDataSourceFactory implements Factory<ZendeskSupportDataSource> {
  public final Provider<Zendesk> zendeskProvider;
  public final Provider<Support> supportProvider;

  public SupportDataSourceFactory(Provider<Zendesk> zendeskProvider,
      Provider<Support> supportProvider){
    this.zendeskProvider = zendeskProvider;
    this.supportProvider = supportProvider;
  }

  @Override
  public ZendeskSupportDataSource get() {
    // Zendesk is resolved before Support on each call, and a new data source is built every time.
    return newInstance(zendeskProvider.get(), supportProvider.get());
  }

  public static SupportDataSourceFactory create(Provider<Zendesk> zendeskProvider,
      Provider<Support> supportProvider){
    return new SupportDataSourceFactory(zendeskProvider, supportProvider);
  }
  /**
   * Usable without providers when both objects are already at hand.
   */
  public static ZendeskSupportDataSource newInstance(Zendesk zendesk, Support support){
    return new ZendeskSupportDataSource(zendesk, support);
  }
}
