package com.lantevex.yassirfinancialservices.data.settings;

import com.lantevex.yassirfinancialservices.data.user.datasource.UserState;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Combines BalanceVisibilityPreferences, UserState and CoroutineDispatcher into a SettingsRepositoryImpl. All three
 * come through providers, so creating this factory resolves none of them.
 */
public final class SettingsRepositoryFactory implements Factory<SettingsRepositoryImpl> {

    /**
     * Provider for BalanceVisibilityPreferences instance.
     */
    public final Provider<BalanceVisibilityPreferences> settingsStoreProvider;

    /**
     * Provider for UserState instance.
     */
    public final Provider<UserState> userDataSourceProvider;

    /**
     * Provider for CoroutineDispatcher instance.
     */
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    /**
     * Constructor for SettingsRepositoryFactory.
     *
     * @param settingsStoreProvider The provider for BalanceVisibilityPreferences instance.
     * @param userDataSourceProvider The provider for UserState instance.
     * @param dispatcherProvider The provider for CoroutineDispatcher instance.
     */
    public SettingsRepositoryFactory(Provider<BalanceVisibilityPreferences> settingsStoreProvider,
                                      Provider<UserState> userDataSourceProvider,
                                      Provider<CoroutineDispatcher> dispatcherProvider) {
        this.settingsStoreProvider = settingsStoreProvider;
        this.userDataSourceProvider = userDataSourceProvider;
        // No provider is checked for null. A null one only surfaces as a NullPointerException when
        // get() calls it.
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Creates a new instance of SettingsRepositoryImpl.
     *
     * @return A new instance of SettingsRepositoryImpl.
     */
    @Override
    public SettingsRepositoryImpl get() {
        // Providers are resolved left to right on each call: settings store, user state, then CoroutineDispatcher.
        // A new repository is built every time. Repositories share a UserState only if that
        // provider returns the same one.
        return newInstance(settingsStoreProvider.get(), userDataSourceProvider.get(), dispatcherProvider.get());
    }

    /**
     * Creates a new instance of SettingsRepositoryFactory.
     *
     * @param settingsStoreProvider The provider for BalanceVisibilityPreferences instance.
     * @param userDataSourceProvider The provider for UserState instance.
     * @param dispatcherProvider The provider for CoroutineDispatcher instance.
     * @return A new instance of SettingsRepositoryFactory.
     */
    public static SettingsRepositoryFactory create(Provider<BalanceVisibilityPreferences> settingsStoreProvider,
                                                  Provider<UserState> userDataSourceProvider,
                                                  Provider<CoroutineDispatcher> dispatcherProvider) {
        return new SettingsRepositoryFactory(settingsStoreProvider, userDataSourceProvider, dispatcherProvider);
    }

    /**
     * Creates a new instance of SettingsRepositoryImpl.
     *
     * @param settingsStore The BalanceVisibilityPreferences instance.
     * @param userState The UserState instance.
     * @param dispatcher The CoroutineDispatcher instance.
     * @return A new instance of SettingsRepositoryImpl.
     */
    public static SettingsRepositoryImpl newInstance(BalanceVisibilityPreferences settingsStore,
                                                     UserState userState,
                                                     CoroutineDispatcher dispatcher) {
        // Parameter order matches the SettingsRepositoryImpl constructor. The three types differ,
        // so any reordering is caught by the compiler.
        return new SettingsRepositoryImpl(settingsStore, userState, dispatcher);
    }
}
