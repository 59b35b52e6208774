/*
 * Registers the wallet's domain use cases and three shared state holders with a Koin module. Koin
 * calls invoke on the module being built. That call binds each use case type as a factory, so
 * every request builds a new instance, and each state type as a single, so one instance serves the
 * whole Koin application. Each binding is a private object whose invoke pulls its constructor
 * arguments from the requesting scope. Repositories are not bound here, while the use cases and
 * states bound here are resolved through their own entries. Lookups happen only when an instance
 * is requested, so registration order has no effect on wiring.
 */
package com.melrivo.wallet.di

import com.melrivo.wallet.domain.repository.AccountRepository
import com.melrivo.wallet.domain.repository.ActivitiesRepository
import com.melrivo.wallet.domain.repository.ContactRepository
import com.melrivo.wallet.domain.repository.OffersRepository
import com.melrivo.wallet.domain.repository.PinRepository
import com.melrivo.wallet.domain.repository.SettingsRepository
import com.melrivo.wallet.domain.repository.WalletRepository
import com.melrivo.wallet.domain.state.BalanceState
import com.melrivo.wallet.domain.state.CountryCodeState
import com.melrivo.wallet.domain.usecases.GetCountryByCodeUseCase
import com.melrivo.wallet.domain.usecases.account.GetAccountUseCase
import com.melrivo.wallet.domain.usecases.activities.GetTransactionsUseCase
import com.melrivo.wallet.domain.usecases.activities.SetReadActivitiesUseCase
import com.melrivo.wallet.domain.usecases.balances.AllCurrenciesResponseState
import com.melrivo.wallet.domain.usecases.balances.ClearAllCurrenciesUseCase
import com.melrivo.wallet.domain.usecases.balances.GetAllCurrenciesUseCase
import com.melrivo.wallet.domain.usecases.balances.GetAllCurrenciesUseCaseReimpl
import com.melrivo.wallet.domain.usecases.balances.GetAllCurrenciesUseCaseWithCache
import com.melrivo.wallet.domain.usecases.balances.GetCurrentBalanceUseCase
import com.melrivo.wallet.domain.usecases.balances.TopUpUseCase
import com.melrivo.wallet.domain.usecases.balances.TransferAmountUseCase
import com.melrivo.wallet.domain.usecases.contacts.GetAllContactsUseCase
import com.melrivo.wallet.domain.usecases.contacts.GetRecentContactsUseCase
import com.melrivo.wallet.domain.usecases.contacts.SaveContactUseCase
import com.melrivo.wallet.domain.usecases.contacts.SearchContactsUseCase
import com.melrivo.wallet.domain.usecases.forgetpassword.CheckPinCodeUseCase
import com.melrivo.wallet.domain.usecases.forgetpassword.RequestPinCodeUseCase
import com.melrivo.wallet.domain.usecases.offers.BuyOfferUseCase
import com.melrivo.wallet.domain.usecases.offers.GetAllActiveOffersUseCase
import com.melrivo.wallet.domain.usecases.offers.GetAllOffersUseCase
import com.melrivo.wallet.domain.usecases.settings.GetSettingsUseCase
import com.melrivo.wallet.domain.usecases.settings.GetSettingsUseCaseReimpl
import com.melrivo.wallet.domain.usecases.userchoices.GetBalanceUseCase
import com.melrivo.wallet.domain.usecases.userchoices.GetCountryCodeUseCase
import com.melrivo.wallet.domain.usecases.userchoices.UpdateBalanceUseCase
import com.melrivo.wallet.domain.usecases.userchoices.UpdateCountryUseCase
import com.melrivo.wallet.ui.SaveAccountPinWalletUseCase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements Function1<Module, Unit> so an instance can be passed where Koin expects a module
 * declaration lambda with a Module receiver; it holds no state, so one instance can be reused.
 */
internal class WalletModuleDefinition : Function1<Module, Unit> {
    /**
     * Only stores definitions. No factory runs until a consumer asks Koin for that type, so a
     * missing repository shows up at that request, not at startup.
     */
    override fun invoke(module: Module) {
        module.factory<GetSettingsUseCase>(definition = SettingsReaderFactory)
        module.factory<GetSettingsUseCaseReimpl>(definition = SettingsServiceFactory)
        module.factory<GetAllOffersUseCase>(definition = OffersFetchFactory)
        module.factory<GetAllActiveOffersUseCase>(definition = OffersListFactory)
        module.factory<BuyOfferUseCase>(definition = OffersLookupFactory)
        module.factory<GetTransactionsUseCase>(definition = ActivitiesFetchFactory)
        module.factory<TopUpUseCase>(definition = BalancesQueryFactory)
        // TransferAmountUseCase depends on ClearAllCurrenciesUseCase, which is registered on the
        // next line; this works because the dependency is looked up only when a transfer use case
        // is built.
        module.factory<TransferAmountUseCase>(definition = BalancesRefresherFactory)
        module.factory<ClearAllCurrenciesUseCase>(definition = BalancesTotalFactory)
        module.factory<GetAllCurrenciesUseCaseWithCache>(definition = BalancesSyncFactory)
        module.factory<GetAllCurrenciesUseCase>(definition = BalancesCheckerFactory)
        module.factory<GetAllCurrenciesUseCaseReimpl>(definition = BalancesLoaderFactory)
        module.factory<GetCurrentBalanceUseCase>(definition = BalancesSummaryFactory)
        module.factory<GetAllContactsUseCase>(definition = ContactsLookupFactory)
        module.factory<SaveContactUseCase>(definition = ContactsSyncFactory)
        module.factory<SetReadActivitiesUseCase>(definition = ActivitiesListFactory)
        module.factory<GetRecentContactsUseCase>(definition = ContactsSearchFactory)
        module.factory<SearchContactsUseCase>(definition = ContactsDeleteFactory)
        module.factory<GetAccountUseCase>(definition = AccountServiceFactory)
        module.factory<RequestPinCodeUseCase>(definition = PasswordResetSubmitFactory)
        module.factory<CheckPinCodeUseCase>(definition = PasswordResetRequestFactory)
        module.factory<UpdateCountryUseCase>(definition = UserChoicesSelectorFactory)
        module.factory<GetCountryCodeUseCase>(definition = UserChoicesReaderFactory)
        module.factory<GetBalanceUseCase>(definition = UserChoicesWriterFactory)
        module.factory<UpdateBalanceUseCase>(definition = UserChoicesServiceFactory)
        module.factory<GetCountryByCodeUseCase>(definition = UseCasesFacadeFactory)
        module.factory<SaveAccountPinWalletUseCase>(definition = ScreenFactory)
        // Singles: the first request creates the instance, and later requests, including those
        // made inside the factories above, receive that same object, which is how separate use
        // cases share currency, country and balance data.
        module.single<AllCurrenciesResponseState>(definition = BalancesStoreSingleton)
        module.single<CountryCodeState>(definition = UserStateSingleton)
        module.single<BalanceState>(definition = AppStateSingleton)
    }

    /**
     * Builds a GetSettingsUseCase around the SettingsRepository found in the requesting scope;
     * like every factory here it never reads parameters, so values passed to get are ignored.
     */
    private object SettingsReaderFactory : Function2<Scope, ParametersHolder, GetSettingsUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): GetSettingsUseCase =
            GetSettingsUseCase(scope.get<SettingsRepository>())
    }

    /**
     * Same repository lookup as the previous factory, producing GetSettingsUseCaseReimpl instead.
     */
    private object SettingsServiceFactory : Function2<Scope, ParametersHolder, GetSettingsUseCaseReimpl> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): GetSettingsUseCaseReimpl =
            GetSettingsUseCaseReimpl(scope.get<SettingsRepository>())
    }

    /**
     * Each call yields a new GetAllOffersUseCase over whatever OffersRepository the scope
     * provides.
     */
    private object OffersFetchFactory : Function2<Scope, ParametersHolder, GetAllOffersUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): GetAllOffersUseCase =
            GetAllOffersUseCase(scope.get<OffersRepository>())
    }

    /**
     * Shares the OffersRepository binding with the two neighbouring offer factories; whether they
     * get one repository instance depends on how that binding is declared.
     */
    private object OffersListFactory : Function2<Scope, ParametersHolder, GetAllActiveOffersUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): GetAllActiveOffersUseCase =
            GetAllActiveOffersUseCase(scope.get<OffersRepository>())
    }

    /**
     * Yields BuyOfferUseCase, built from the same OffersRepository lookup.
     */
    private object OffersLookupFactory : Function2<Scope, ParametersHolder, BuyOfferUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): BuyOfferUseCase =
            BuyOfferUseCase(scope.get<OffersRepository>())
    }

    /**
     * GetTransactionsUseCase reads through ActivitiesRepository, the same type
     * SetReadActivitiesUseCase receives further down.
     */
    private object ActivitiesFetchFactory : Function2<Scope, ParametersHolder, GetTransactionsUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): GetTransactionsUseCase =
            GetTransactionsUseCase(scope.get<ActivitiesRepository>())
    }

    /**
     * TopUpUseCase takes only WalletRepository and, unlike the transfer use case, no
     * cache-clearing dependency.
     */
    private object BalancesQueryFactory : Function2<Scope, ParametersHolder, TopUpUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): TopUpUseCase =
            TopUpUseCase(scope.get<WalletRepository>())
    }

    /**
     * Resolving ClearAllCurrenciesUseCase runs BalancesTotalFactory. That gives this transfer use
     * case a fresh clearer which still points at the single AllCurrenciesResponseState, the same
     * object the cached currency loader and the country lookup read.
     */
    private object BalancesRefresherFactory : Function2<Scope, ParametersHolder, TransferAmountUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): TransferAmountUseCase =
            TransferAmountUseCase(
                scope.get<WalletRepository>(),
                scope.get<ClearAllCurrenciesUseCase>(),
            )
    }

    /**
     * Takes no repository; its only input is the shared currency state, so every instance holds
     * the same stored response object.
     */
    private object BalancesTotalFactory : Function2<Scope, ParametersHolder, ClearAllCurrenciesUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): ClearAllCurrenciesUseCase =
            ClearAllCurrenciesUseCase(
                scope.get<AllCurrenciesResponseState>(),
            )
    }

    /**
     * Resolving this runs four lookups: a new GetAllCurrenciesUseCaseReimpl over WalletRepository,
     * the single AllCurrenciesResponseState, a new UpdateBalanceUseCase holding the single
     * BalanceState, and a new GetCountryCodeUseCase holding the single CountryCodeState. Two
     * requests therefore give two distinct cached use cases whose state arguments are identical
     * objects, while their loader and helper use cases differ.
     */
    private object BalancesSyncFactory : Function2<Scope, ParametersHolder, GetAllCurrenciesUseCaseWithCache> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): GetAllCurrenciesUseCaseWithCache =
            GetAllCurrenciesUseCaseWithCache(
                scope.get<GetAllCurrenciesUseCaseReimpl>(),
                scope.get<AllCurrenciesResponseState>(),
                scope.get<UpdateBalanceUseCase>(),
                scope.get<GetCountryCodeUseCase>(),
            )
    }

    /**
     * GetAllCurrenciesUseCase and the Reimpl variant below are both built straight from
     * WalletRepository; only the cached variant combines one with shared state.
     */
    private object BalancesCheckerFactory : Function2<Scope, ParametersHolder, GetAllCurrenciesUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): GetAllCurrenciesUseCase =
            GetAllCurrenciesUseCase(scope.get<WalletRepository>())
    }

    /**
     * This is the loader the cached currency factory resolves, so changing its dependencies
     * changes that chain too.
     */
    private object BalancesLoaderFactory : Function2<Scope, ParametersHolder, GetAllCurrenciesUseCaseReimpl> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): GetAllCurrenciesUseCaseReimpl =
            GetAllCurrenciesUseCaseReimpl(
                scope.get<WalletRepository>(),
            )
    }

    /**
     * Gets a new UpdateBalanceUseCase whose BalanceState is the single also read by
     * GetBalanceUseCase, so both reach the same balance holder.
     */
    private object BalancesSummaryFactory : Function2<Scope, ParametersHolder, GetCurrentBalanceUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): GetCurrentBalanceUseCase =
            GetCurrentBalanceUseCase(
                scope.get<WalletRepository>(),
                scope.get<UpdateBalanceUseCase>(),
            )
    }

    /**
     * Contact factories each receive ContactRepository alone and share nothing else.
     */
    private object ContactsLookupFactory : Function2<Scope, ParametersHolder, GetAllContactsUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): GetAllContactsUseCase =
            GetAllContactsUseCase(scope.get<ContactRepository>())
    }

    private object ContactsSyncFactory : Function2<Scope, ParametersHolder, SaveContactUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): SaveContactUseCase =
            SaveContactUseCase(scope.get<ContactRepository>())
    }

    /**
     * Pairs with ActivitiesFetchFactory on ActivitiesRepository, producing
     * SetReadActivitiesUseCase.
     */
    private object ActivitiesListFactory : Function2<Scope, ParametersHolder, SetReadActivitiesUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): SetReadActivitiesUseCase =
            SetReadActivitiesUseCase(scope.get<ActivitiesRepository>())
    }

    private object ContactsSearchFactory : Function2<Scope, ParametersHolder, GetRecentContactsUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): GetRecentContactsUseCase =
            GetRecentContactsUseCase(scope.get<ContactRepository>())
    }

    private object ContactsDeleteFactory : Function2<Scope, ParametersHolder, SearchContactsUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): SearchContactsUseCase =
            SearchContactsUseCase(scope.get<ContactRepository>())
    }

    /**
     * GetAccountUseCase resolves the AccountRepository imported from the domain repository
     * package, not the type ScreenFactory resolves.
     */
    private object AccountServiceFactory : Function2<Scope, ParametersHolder, GetAccountUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): GetAccountUseCase =
            GetAccountUseCase(
                scope.get<AccountRepository>(),
            )
    }

    /**
     * RequestPinCodeUseCase and the CheckPinCodeUseCase below both wrap PinRepository and nothing
     * else.
     */
    private object PasswordResetSubmitFactory : Function2<Scope, ParametersHolder, RequestPinCodeUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): RequestPinCodeUseCase =
            RequestPinCodeUseCase(scope.get<PinRepository>())
    }

    private object PasswordResetRequestFactory : Function2<Scope, ParametersHolder, CheckPinCodeUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): CheckPinCodeUseCase =
            CheckPinCodeUseCase(scope.get<PinRepository>())
    }

    /**
     * UpdateCountryUseCase and GetCountryCodeUseCase, next, receive the same CountryCodeState
     * single. Both therefore operate on one shared holder, which the cached currency loader also
     * reaches through GetCountryCodeUseCase.
     */
    private object UserChoicesSelectorFactory : Function2<Scope, ParametersHolder, UpdateCountryUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): UpdateCountryUseCase =
            UpdateCountryUseCase(scope.get<CountryCodeState>())
    }

    private object UserChoicesReaderFactory : Function2<Scope, ParametersHolder, GetCountryCodeUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): GetCountryCodeUseCase =
            GetCountryCodeUseCase(scope.get<CountryCodeState>())
    }

    /**
     * GetBalanceUseCase and UpdateBalanceUseCase, below, wrap the one BalanceState;
     * UpdateBalanceUseCase is also injected into the cached currency loader and
     * GetCurrentBalanceUseCase.
     */
    private object UserChoicesWriterFactory : Function2<Scope, ParametersHolder, GetBalanceUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): GetBalanceUseCase =
            GetBalanceUseCase(scope.get<BalanceState>())
    }

    private object UserChoicesServiceFactory : Function2<Scope, ParametersHolder, UpdateBalanceUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): UpdateBalanceUseCase =
            UpdateBalanceUseCase(scope.get<BalanceState>())
    }

    /**
     * Looks countries up through AllCurrenciesResponseState, the single that
     * ClearAllCurrenciesUseCase also holds, rather than through a repository.
     */
    private object UseCasesFacadeFactory : Function2<Scope, ParametersHolder, GetCountryByCodeUseCase> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): GetCountryByCodeUseCase =
            GetCountryByCodeUseCase(scope.get<AllCurrenciesResponseState>())
    }

    /**
     * Called at most once per Koin application because it is registered with single; it needs no
     * dependencies, so it cannot fail on a missing binding.
     */
    private object BalancesStoreSingleton : Function2<Scope, ParametersHolder, AllCurrenciesResponseState> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): AllCurrenciesResponseState = AllCurrenciesResponseState()
    }

    /**
     * Same lazy single pattern for the country holder shared by the two country use cases.
     */
    private object UserStateSingleton : Function2<Scope, ParametersHolder, CountryCodeState> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): CountryCodeState = CountryCodeState()
    }

    /**
     * Same pattern for the balance holder reached by GetBalanceUseCase and every
     * UpdateBalanceUseCase.
     */
    private object AppStateSingleton : Function2<Scope, ParametersHolder, BalanceState> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): BalanceState = BalanceState()
    }

    /**
     * The AccountRepository here comes from the boundary.repo package rather than the domain
     * repositories.
     * Like them, it must be declared in some module of the same Koin application, or this factory
     * throws when SaveAccountPinWalletUseCase is requested.
     */
    private object ScreenFactory : Function2<Scope, ParametersHolder, SaveAccountPinWalletUseCase> {
        /**
         * The lookup type is inferred from the SaveAccountPinWalletUseCase constructor parameter,
         * so changing that parameter's type silently changes which binding is resolved.
         */
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): SaveAccountPinWalletUseCase =
            SaveAccountPinWalletUseCase(scope.get())
    }
}
