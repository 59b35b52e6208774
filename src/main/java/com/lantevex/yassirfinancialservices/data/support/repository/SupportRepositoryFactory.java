/*
 * Builds a SupportRepositoryImpl from four dependencies, user state, a ZendeskSupportDataSource, a
 * SupportRequestMapper and a Chat, each held as a provider. create() and the constructor only
 * store the providers; get() resolves all four and passes them to newInstance, which calls the
 * repository constructor directly.
 */
package com.lantevex.yassirfinancialservices.data.support.repository;

import com.lantevex.yassirfinancialservices.data.support.datasource.ZendeskSupportDataSource;
import com.lantevex.yassirfinancialservices.data.support.mapper.SupportRequestMapper;
import com.lantevex.yassirfinancialservices.data.user.datasource.UserState;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.chat.Chat;

public final class SupportRepositoryFactory implements Factory<SupportRepositoryImpl> {
  public final Provider<UserState> userDataSourceProvider;

  public final Provider<ZendeskSupportDataSource> supportDataSourceProvider;

  public final Provider<SupportRequestMapper> supportMapperProvider;

  public final Provider<Chat> chatProvider;

  public SupportRepositoryFactory(Provider<UserState> userDataSourceProvider,
      Provider<ZendeskSupportDataSource> supportDataSourceProvider,
      Provider<SupportRequestMapper> supportMapperProvider, Provider<Chat> chatProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.supportDataSourceProvider = supportDataSourceProvider;
    this.supportMapperProvider = supportMapperProvider;
    this.chatProvider = chatProvider;
  }

  @Override
  public SupportRepositoryImpl get() {
    // Providers are resolved in argument order, user state first and chat last, and each call
    // yields a new repository; whether repositories share a dependency depends on that
    // dependency's provider.
    return newInstance(userDataSourceProvider.get(), supportDataSourceProvider.get(), supportMapperProvider.get(), chatProvider.get());
  }

  public static SupportRepositoryFactory create(Provider<UserState> userDataSourceProvider, Provider<ZendeskSupportDataSource> supportDataSourceProvider, Provider<SupportRequestMapper> supportMapperProvider, Provider<Chat> chatProvider) {
    return new SupportRepositoryFactory(userDataSourceProvider, supportDataSourceProvider, supportMapperProvider, chatProvider);
  }

  /**
   * Despite its name, the last parameter, chatProvider, is a resolved Chat instance rather than a
   * Provider.
   */
  public static SupportRepositoryImpl newInstance(UserState userDataSource,
      ZendeskSupportDataSource supportDataSource, SupportRequestMapper supportMapper,
      Chat chatProvider) {
    return new SupportRepositoryImpl(userDataSource, supportDataSource, supportMapper, chatProvider);
  }
}
