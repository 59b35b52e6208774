/*
 * Produces an InvitationLink from a String supplied by a provider. Each get call reads the string
 * again and builds a new InvitationLink through newInstance, so the link carries whatever value
 * the provider returns at that moment.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigNameUseCaseFactory implements Factory<InvitationLink> {
  public final Provider<String> configName;

  public ConfigNameUseCaseFactory(Provider<String> configName) {
    this.configName = configName;
  }

  @Override
  public InvitationLink get() {
    return newInstance(configName.get());
  }

  public static ConfigNameUseCaseFactory create(Provider<String> configName) {
    return new ConfigNameUseCaseFactory(configName);
  }

  public static InvitationLink newInstance(String configName) {
    return new InvitationLink(configName);
  }
}
