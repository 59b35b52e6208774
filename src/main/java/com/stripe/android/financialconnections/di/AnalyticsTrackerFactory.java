/*
 * Builds the analytics.f value for dependency injection from six inputs: application, core.c,
 * domain.n, locale, sheet configuration and networking.x. Each get() call takes one value from
 * every stored provider and hands them to provideInstance. provideInstance passes them to f1.a_4.h
 * and returns the result through Preconditions.e. The static create method and the constructor
 * only store the providers. provideInstance can also be called directly with ready values.
 */
package com.stripe.android.financialconnections.di;

import android.app.Application;

import com.stripe.android.financialconnections.FinancialConnectionsSheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<com.stripe.android.financialconnections.analytics.f> {
    /**
     * Each provider is stored as given and read only inside get(), so every get() call asks all
     * six providers again. No earlier value is reused.
     */
    public final Provider<Application> applicationProvider;

    public final Provider<com.stripe.android.core.c> coreProvider;

    public final Provider<com.stripe.android.financialconnections.domain.n> domainProvider;

    public final Provider<Locale> localeProvider;

    public final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

    public final Provider<com.stripe.android.core.networking.x> networkProvider;

    public AnalyticsTrackerFactory(Provider<Application> applicationProvider,
            Provider<com.stripe.android.core.c> coreProvider,
            Provider<com.stripe.android.financialconnections.domain.n> domainProvider,
            Provider<Locale> localeProvider, Provider<FinancialConnectionsSheet.Configuration> configurationProvider,
            Provider<com.stripe.android.core.networking.x> networkProvider) {
        this.applicationProvider = applicationProvider;
        this.coreProvider = coreProvider;
        this.domainProvider = domainProvider;
        this.localeProvider = localeProvider;
        this.configurationProvider = configurationProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public com.stripe.android.financialconnections.analytics.f get() {
        // Java evaluates arguments left to right, so the providers are read in the order
        // application, core, domain, locale, configuration, network. The values are passed by
        // position, so this order must stay in step with provideInstance's parameters.
        return provideInstance(applicationProvider.get(), coreProvider.get(), domainProvider.get(), localeProvider.get(), configurationProvider.get(), networkProvider.get());
    }

    public static AnalyticsTrackerFactory create(Provider<Application> applicationProvider,
            Provider<com.stripe.android.core.c> coreProvider,
            Provider<com.stripe.android.financialconnections.domain.n> domainProvider,
            Provider<Locale> localeProvider, Provider<FinancialConnectionsSheet.Configuration> configurationProvider,
            Provider<com.stripe.android.core.networking.x> networkProvider) {
        return new AnalyticsTrackerFactory(applicationProvider, coreProvider, domainProvider, localeProvider, configurationProvider, networkProvider);
    }

    /**
     * This method keeps no state, so calling it twice with the same arguments simply forwards them
     * to f1.a_4.h twice.
     */
    public static com.stripe.android.financialconnections.analytics.f provideInstance(Application application,
            com.stripe.android.core.c core, com.stripe.android.financialconnections.domain.n domain, Locale locale,
            FinancialConnectionsSheet.Configuration configuration, com.stripe.android.core.networking.x network) {
        return Preconditions.e(f1.a_4.h(application, core, domain, locale, configuration, network));
    }
}
