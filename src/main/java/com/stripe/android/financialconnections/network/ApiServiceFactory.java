/*
 * Builds FinancialConnectionsApiService objects from a NetworkClient and a kotlinx Json instance
 * taken from two providers. get() reads both providers and hands them to newInstance, which
 * returns a new service on each call.
 */
package com.stripe.android.financialconnections.network;

import com.stripe.android.core.networking.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class ApiServiceFactory implements Factory<FinancialConnectionsApiService> {
  /**
   * Despite its name, this provider yields the NetworkClient passed as the service's first
   * argument, not an Android Context.
   */
  public final Provider<NetworkClient> contextProvider;

  public final Provider<Json> jsonProvider;

  public ApiServiceFactory(Provider<NetworkClient> contextProvider, Provider<Json> jsonProvider) {
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public FinancialConnectionsApiService get() {
    return newInstance(contextProvider.get(), jsonProvider.get());
  }

  public static ApiServiceFactory create(Provider<NetworkClient> contextProvider,
      Provider<Json> jsonProvider) {
    return new ApiServiceFactory(contextProvider, jsonProvider);
  }

  public static FinancialConnectionsApiService newInstance(NetworkClient context, Json json) {
    return new FinancialConnectionsApiService(context, json);
  }
}
