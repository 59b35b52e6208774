package com.lantevex.yassirfinancialservices.data.auth.interceptor;

import com.lantevex.yassirfinancialservices.data.auth.AuthLocalDataSource;
import com.lantevex.yassirfinancialservices.domain.user.usecase.RefreshTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class for creating instances of {@link AuthorizationTokenInterceptor}.
 *
 * This factory is responsible for managing the creation of the
 * {@code AuthorizationTokenInterceptor} instance, ensuring that
 * the necessary dependencies (i.e., {@code AuthLocalDataSource} and
 * {@code RefreshTokenUseCase}) are injected appropriately.
 */
public final class AuthInterceptorFactory implements Factory<AuthorizationTokenInterceptor> {
  /**
   * Both providers are held unresolved, so building this factory creates neither an
   * AuthLocalDataSource nor a RefreshTokenUseCase.
   */
  public final Provider<AuthLocalDataSource> authStoreProvider;
  public final Provider<RefreshTokenUseCase> userUseCaseProvider;

  /**
   * Constructs an instance of AuthInterceptorFactory with the required dependencies.
   *
   * @param authStoreProvider The data source for authentication tokens.
   * @param userUseCaseProvider The use case for refreshing authentication tokens.
   */
  public AuthInterceptorFactory(Provider<AuthLocalDataSource> authStoreProvider,
      Provider<RefreshTokenUseCase> userUseCaseProvider) {
    this.authStoreProvider = authStoreProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  /**
   * Provides an instance of {@link AuthorizationTokenInterceptor}.
   *
   * @return A new instance of {@link AuthorizationTokenInterceptor}.
   */
  @Override
  public AuthorizationTokenInterceptor get() {
    // Java evaluates arguments left to right, so the auth store is resolved before the use case on
    // each call. Each interceptor gets whatever the providers return at that moment. No instance
    // is kept between calls.
    return newInstance(authStoreProvider.get(), userUseCaseProvider.get());
  }

  /**
   * Creates a new instance of AuthInterceptorFactory.
   *
   * @param authStoreProvider The data source for authentication tokens.
   * @param userUseCaseProvider The use case for refreshing authentication tokens.
   * @return A new instance of AuthInterceptorFactory.
   */
  public static AuthInterceptorFactory create(Provider<AuthLocalDataSource> authStoreProvider,
      Provider<RefreshTokenUseCase> userUseCaseProvider) {
    return new AuthInterceptorFactory(authStoreProvider, userUseCaseProvider);
  }

  /**
   * Creates a new instance of {@link AuthorizationTokenInterceptor}.
   *
   * @param authStore The data source for authentication tokens.
   * @param userUseCase The use case for refreshing authentication tokens.
   * @return A new instance of {@link AuthorizationTokenInterceptor}.
   */
  public static AuthorizationTokenInterceptor newInstance(AuthLocalDataSource authStore,
      RefreshTokenUseCase userUseCase) {
    // The two parameters have different types, so swapping their order is a compile error rather
    // than a silent mix-up. Neither argument is checked for null here.
    return new AuthorizationTokenInterceptor(authStore, userUseCase);
  }
}
