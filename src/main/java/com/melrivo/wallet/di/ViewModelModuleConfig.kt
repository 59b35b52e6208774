/*
 * Holds the factory objects that the Koin definitions call to build view models and the root
 * checker. Each object is a Function2 that takes the Koin Scope and the ParametersHolder of the
 * request. It resolves every dependency from the scope with get(), then passes them to a
 * constructor. Only the two input-amount factories read the ParametersHolder, taking a Bundle from
 * it. The others ignore it, so parameters passed to them have no effect.
 */
package com.melrivo.wallet.di

import android.os.Bundle
import com.melrivo.wallet.domain.payment.PaymentEventHandler
import com.melrivo.wallet.domain.usecases.GetCountryByCodeUseCase
import com.melrivo.wallet.domain.usecases.activities.GetTransactionsUseCase
import com.melrivo.wallet.domain.usecases.balances.ClearAllCurrenciesUseCase
import com.melrivo.wallet.domain.usecases.balances.GetAllCurrenciesUseCaseWithCache
import com.melrivo.wallet.domain.usecases.balances.GetCurrentBalanceUseCase
import com.melrivo.wallet.domain.usecases.offers.BuyOfferUseCase
import com.melrivo.wallet.domain.usecases.offers.GetAllActiveOffersUseCase
import com.melrivo.wallet.domain.usecases.offers.GetAllOffersUseCase
import com.melrivo.wallet.domain.usecases.settings.GetSettingsUseCaseReimpl
import com.melrivo.wallet.domain.usecases.userchoices.GetCountryCodeUseCase
import com.melrivo.wallet.domain.usecases.userchoices.UpdateCountryUseCase
import com.melrivo.wallet.ui.RootChecker
import com.melrivo.wallet.ui.SplashPinViewModel
import com.melrivo.wallet.ui.confirmsendcredit.ConfirmSendCreditViewModel
import com.melrivo.wallet.ui.confirmsendcredit.SaveContactViewModel
import com.melrivo.wallet.ui.countries.CountryBottomSheetViewModel
import com.melrivo.wallet.ui.home.PaymentViewModel
import com.melrivo.wallet.ui.home.offers.HomeViewModel2
import com.melrivo.wallet.ui.inputamount.AmountSuggestionsViewModel
import com.melrivo.wallet.ui.inputamount.InputAmountViewModel
import com.melrivo.wallet.ui.sendcredit.ContactsViewModel
import com.melrivo.wallet.ui.transactions.TransactionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.scottyab.rootbeer.RootBeer
import android.content.Context

/**
 * Builds HomeViewModel2 from ten use cases, resolving all of them from the scope each time it is
 * invoked.
 */
internal object OffersViewModelDefinition : Function2<Scope, ParametersHolder, HomeViewModel2> {

    override operator fun invoke(scope: Scope, parameterHolder: ParametersHolder): HomeViewModel2 {
        val getActiveOffersUseCase = scope.get<GetAllActiveOffersUseCase>()
        val getAllOffersUseCase = scope.get<GetAllOffersUseCase>()
        val getCurrentBalanceUseCase = scope.get<GetCurrentBalanceUseCase>()
        val buyOfferUseCase = scope.get<BuyOfferUseCase>()
        val getAllCurrenciesUseCase = scope.get<GetAllCurrenciesUseCaseWithCache>()
        val clearAllCurrenciesUseCase = scope.get<ClearAllCurrenciesUseCase>()
        val updateCountryUseCase = scope.get<UpdateCountryUseCase>()
        val getCountryCodeUseCase = scope.get<GetCountryCodeUseCase>()
        val getSettingsUseCaseReimpl = scope.get<GetSettingsUseCaseReimpl>()
        val getCountryByCodeUseCase = scope.get<GetCountryByCodeUseCase>()
        // The arguments are positional, so their order must follow HomeViewModel2's constructor,
        // not the fetch order above. For example, buyOfferUseCase goes third and
        // getCurrentBalanceUseCase fourth, the reverse of the order in which they are fetched.
        return HomeViewModel2(
            getActiveOffersUseCase,
            getAllOffersUseCase,
            buyOfferUseCase,
            getCurrentBalanceUseCase,
            getAllCurrenciesUseCase,
            clearAllCurrenciesUseCase,
            updateCountryUseCase,
            getCountryCodeUseCase,
            getSettingsUseCaseReimpl,
            getCountryByCodeUseCase
        )
    }
}

/**
 * Builds TransactionsViewModel from its single use case and ignores the definition parameters.
 */
internal object TransactionsViewModelDefinition : Function2<Scope, ParametersHolder, TransactionsViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransactionsViewModel {
        val getTransactionsUseCase = scope.get<GetTransactionsUseCase>()
        return TransactionsViewModel(getTransactionsUseCase)
    }
}

internal object MainViewModelDefinition : Function2<Scope, ParametersHolder, SplashPinViewModel> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): SplashPinViewModel {
        // Each untyped get() asks for the type Kotlin infers from the matching SplashPinViewModel
        // constructor parameter. If any of the three types has no definition in the scope,
        // resolution fails.
        return SplashPinViewModel(scope.get(), scope.get(), scope.get())
    }
}

/**
 * Builds the country sheet's view model from the cached currencies use case, which HomeViewModel2
 * also resolves.
 */
internal object CountriesViewModelDefinition : Function2<Scope, ParametersHolder, CountryBottomSheetViewModel> {

    override operator fun invoke(scope: Scope, parameterHolder: ParametersHolder): CountryBottomSheetViewModel {
        val getAllCurrenciesUseCase = scope.get<GetAllCurrenciesUseCaseWithCache>()
        return CountryBottomSheetViewModel(getAllCurrenciesUseCase)
    }
}

internal object SendCreditViewModelDefinition : Function2<Scope, ParametersHolder, ContactsViewModel> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ContactsViewModel {
        // As above, the three untyped get() calls take their types from ContactsViewModel's
        // constructor parameters.
        return ContactsViewModel(scope.get(), scope.get(), scope.get())
    }
}

internal object RootDetectorDefinition : Function2<Scope, ParametersHolder, RootChecker> {
    /**
     * A Context must be registered in Koin for this lookup to succeed. Because the definition is
     * single, RootBeer is created once with that Context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RootChecker(RootBeer(scope.get<Context>()))
}

internal object InputAmountViewModelDefinition :
    Function2<Scope, ParametersHolder, InputAmountViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InputAmountViewModel {
        // The bundle is the first definition parameter; the first constructor parameter keeps its default.
        val (bundle: Bundle) = parameters
        // Named arguments keep this call independent of the constructor's parameter order.
        return InputAmountViewModel(
            bundle = bundle,
            getSendAmountData = scope.get(),
            topUpValuesFormatter = scope.get(),
            amountToFloatFormatter = scope.get()
        )
    }
}

internal object InputAmountArgsDefinition :
    Function2<Scope, ParametersHolder, AmountSuggestionsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AmountSuggestionsViewModel {
        // The contract matches InputAmountViewModelDefinition: the first definition parameter must
        // be a Bundle.
        val (bundle: Bundle) = parameters
        return AmountSuggestionsViewModel(
            topUpValuesFormatter = scope.get(),
            bundle = bundle
        )
    }
}

internal object ConfirmSendCreditStateDefinition :
    Function2<Scope, ParametersHolder, ConfirmSendCreditViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConfirmSendCreditViewModel {
        // Resolves its only dependency by the type of the constructor parameter.
        return ConfirmSendCreditViewModel(scope.get())
    }
}

internal object ConfirmSendCreditHandlerDefinition :
    Function2<Scope, ParametersHolder, SaveContactViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveContactViewModel {
        // Same pattern as above, with a single dependency inferred from SaveContactViewModel's
        // constructor.
        return SaveContactViewModel(scope.get())
    }
}

internal object HomeViewModelDefinition : Function2<Scope, ParametersHolder, PaymentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentViewModel {
        // Looks up PaymentEventHandler by its own type, so that exact type must have a definition
        // in the scope.
        return PaymentViewModel(scope.get<PaymentEventHandler>())
    }
}
