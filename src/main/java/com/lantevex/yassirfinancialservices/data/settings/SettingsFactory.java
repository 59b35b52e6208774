package com.lantevex.yassirfinancialservices.data.settings;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BalanceVisibilityPreferences over whatever SharedPreferences the provider supplies.
 */
public final class SettingsFactory implements Factory<BalanceVisibilityPreferences> {

    /**
     * Provider for SharedPreferences instance.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Constructor for SettingsFactory.
     *
     * @param sharedPreferencesProvider The provider for SharedPreferences instance.
     */
    public SettingsFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
        // Stored unresolved; SharedPreferences is not looked up until get() runs.
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Creates a new instance of BalanceVisibilityPreferences.
     *
     * @return A new instance of BalanceVisibilityPreferences.
     */
    @Override
    public BalanceVisibilityPreferences get() {
        // Each call looks up SharedPreferences again and wraps it in a new
        // BalanceVisibilityPreferences. No instance is cached here.
        return newInstance(sharedPreferencesProvider.get());
    }

    /**
     * Creates a new instance of SettingsFactory.
     *
     * @param sharedPreferencesProvider The provider for SharedPreferences instance.
     * @return A new instance of SettingsFactory.
     */
    public static SettingsFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SettingsFactory(sharedPreferencesProvider);
    }

    /**
     * Creates a new instance of BalanceVisibilityPreferences.
     *
     * @param sharedPreferences The SharedPreferences instance.
     * @return A new instance of BalanceVisibilityPreferences.
     */
    public static BalanceVisibilityPreferences newInstance(SharedPreferences sharedPreferences) {
        return new BalanceVisibilityPreferences(sharedPreferences);
    }
}
