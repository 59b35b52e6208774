/*
 * Produces a SupportRequestMapper from a topic string obtained through a provider, resolving that
 * string again on each get().
 */
package com.lantevex.yassirfinancialservices.data.support.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportMapperFactory implements Factory<SupportRequestMapper> {
  public final Provider<String> topicProvider;

  public SupportMapperFactory(Provider<String> topicProvider) {
    this.topicProvider = topicProvider;
  }

  @Override
  public SupportRequestMapper get() {
    return newInstance(topicProvider.get());
  }

  public static SupportMapperFactory create(Provider<String> topicProvider) {
    return new SupportMapperFactory(topicProvider);
  }

  /**
   * The topic string reaches the SupportRequestMapper constructor as given, with no check here.
   */
  public static SupportRequestMapper newInstance(String topic) {
    return new SupportRequestMapper(topic);
  }
}
