/*
 * Holds the home screen's offers and wallet state: it loads active offers, nearby offers and the
 * balance through use cases, and runs a purchase. Each use-case flow of ResourceState is mapped
 * into one of four StateFlows of UiState. isAnyLoading combines three of those flows and reports
 * true while any of them is Empty. Successful balance loads also write country, currency and
 * symbol into the global AppConfig and AppConstants. They also keep the amount in a private field,
 * so checkBalanceSufficient is only meaningful after a balance has arrived. Nearby offers depend
 * on coordinates already stored in AppConstants, usually by onLocationChanged.
 */
package com.melrivo.wallet.ui.home.offers

import android.location.Location
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.wallet.config.AppConfig
import com.melrivo.wallet.domain.entities.Balance
import com.melrivo.wallet.domain.entities.BalanceTransfer
import com.melrivo.wallet.domain.entities.Country2
import com.melrivo.wallet.domain.entities.OfferLocalisation
import com.melrivo.wallet.domain.entities.WalletModuleState
import com.melrivo.wallet.domain.mapper.toUiState
import com.melrivo.wallet.domain.usecases.GetCountryByCodeUseCase
import com.melrivo.wallet.domain.usecases.balances.ClearAllCurrenciesUseCase
import com.melrivo.wallet.domain.usecases.balances.GetAllCurrenciesUseCaseWithCache
import com.melrivo.wallet.domain.usecases.balances.GetCurrentBalanceUseCase
import com.melrivo.wallet.domain.usecases.offers.BuyOfferUseCase
import com.melrivo.wallet.domain.usecases.offers.GetAllActiveOffersUseCase
import com.melrivo.wallet.domain.usecases.offers.GetAllOffersUseCase
import com.melrivo.wallet.domain.usecases.settings.GetSettingsUseCaseReimpl
import com.melrivo.wallet.domain.usecases.userchoices.GetCountryCodeUseCase
import com.melrivo.wallet.domain.usecases.userchoices.UpdateCountryUseCase
import com.melrivo.wallet.network.states.ResourceState
import com.melrivo.wallet.ui.state.ErrorType2
import com.melrivo.wallet.ui.state.UiState
import com.melrivo.wallet.utils.AppConstants
import java.util.HashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeViewModel2(
    private val getAllActiveOffersUseCase: GetAllActiveOffersUseCase,
    private val getAllOffersUseCase: GetAllOffersUseCase,
    private val buyOfferUseCase: BuyOfferUseCase,
    private val getCurrentBalanceUseCase: GetCurrentBalanceUseCase,
    private val getAllCurrenciesUseCaseWithCache: GetAllCurrenciesUseCaseWithCache,
    private val cleanAllCurrenciesCacheUseCase: ClearAllCurrenciesUseCase,
    private val userChoseCountry: UpdateCountryUseCase,
    private val getSelectedCountryCodeUseCase: GetCountryCodeUseCase,
    private val getSettingsUseCase: GetSettingsUseCaseReimpl,
    private val getCountryFromCacheByCountryCode: GetCountryByCodeUseCase,
) : ViewModel() {

    /**
     * Last wallet amount from a successful balance load; stays 0.0 until then, and is reset to 0.0
     * when the chosen country has no matching entry.
     */
    private var balance = 0.0

    // ================= ACTIVE OFFERS =================

    private val _activeOffersState =
        MutableStateFlow<UiState<List<ActiveOfferUiState>>>(UiState.Empty)
    /**
     * Starts Empty, so isAnyLoading is true from creation until the first active-offers result
     * arrives.
     */
    val activeOffersFlow = _activeOffersState.asStateFlow()

    // ================= ALL OFFERS =================

    private val _allOffersState =
        MutableStateFlow<UiState<List<AllOfferUiState>>>(UiState.Empty)
    /**
     * Nothing here fetches all offers on creation, so this stays Empty, and isAnyLoading stays
     * true, until fetchAllOffers or a setter below changes it.
     */
    val allOffersFlow = _allOffersState.asStateFlow()

    // ================= BUY OFFER =================

    private val _buyOfferState =
        MutableStateFlow<UiState<Boolean>>(UiState.Loading)
    /**
     * Unlike the other flows, idle here is Loading; resetBalanceState returns this flow to
     * Loading, while a running purchase emits Empty.
     */
    val buyOfferFlow = _buyOfferState.asStateFlow()

    // ================= BALANCE =================

    private val _balanceState =
        MutableStateFlow<UiState<BalanceUiState>>(UiState.Loading)
    /**
     * Balance starts at Loading rather than Empty. isAnyLoading is true while any of the three
     * flows is Empty, so the balance counts only once its LoadingState is emitted.
     */
    val balanceFlow = _balanceState.asStateFlow()

    // ================= VALIDATION =================

    var hasSufficientBalance = mutableStateOf(false)
        /**
         * Written only by checkBalanceSufficient; Compose reads it directly.
         */
        private set

    /**
     * Written only through setLocationGranted; nothing in this class reads it.
     */
    var isLocationGranted = mutableStateOf(false)
        private set

    // ================= LOADING AGGREGATION =================

    val isAnyLoading = combine(
        allOffersFlow,
        activeOffersFlow,
        balanceFlow
    ) { allState, activeState, balanceState ->
        listOf(allState, activeState, balanceState)
            .any { it is UiState.Empty }
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            false
        )

    /**
     * Only active offers are requested at creation; balance and nearby offers wait for explicit
     * calls.
     */
    init {
        fetchActiveOffer()
    }

    // ============================================================
    // ================= PUBLIC TRIGGER FUNCTIONS =================
    // ============================================================

    fun fetchActiveOffer() = viewModelScope.launch {
        // country may be null, in which case the request is sent with a null countryCode.
        val currentCountry =
            AppConfig.wallet.country

        // The "active" filter marks this request apart from the country passed by refreshAllApis,
        // which is sent as cached.
        getActiveOffers(
            Country2().apply {
                countryCode = currentCountry?.code
                filter = "active"
            }
        )
    }

    fun fetchAllOffers() = viewModelScope.launch {
        // The Location object only carries the parsed coordinates.
        val userLocation = Location("")

        // Without a parsable stored position no offers are requested
        userLocation.latitude =
            AppConstants.latitude.toDoubleOrNull() ?: return@launch

        // Same rule as latitude: an unparsable longitude also ends the call before any request.
        userLocation.longitude =
            AppConstants.longitude.toDoubleOrNull() ?: return@launch

        // Coordinates are sent as strings after a parse and print round trip, so a stored "48.850"
        // is sent as "48.85".
        val offerLocalisation = OfferLocalisation().apply {
            localisation = HashMap<String, String>().also {
                it["lat"] = userLocation.latitude.toString()
                it["lng"] = userLocation.longitude.toString()
            }
        }

        // Writes the normalised strings back, so later reads see the same form that was sent.
        AppConstants.latitude = userLocation.latitude.toString()
        AppConstants.longitude = userLocation.longitude.toString()

        getAllOffers(offerLocalisation)
    }

    /**
     * getBalance launches its own coroutine in viewModelScope, so the Job returned here finishes
     * right away, not when the balance arrives.
     */
    fun fetchBalance(token: WalletModuleState) = viewModelScope.launch {
        getBalance(token)
    }

    /**
     * As with fetchBalance, the returned Job does not track the purchase, which runs in buyOffer's
     * own coroutine.
     */
    fun updateOffer(locations: OfferLocalisation) = viewModelScope.launch {
        buyOffer(locations)
    }

    /**
     * Stores the new position first, because fetchAllOffers reads it back from AppConstants.
     */
    fun onLocationChanged(location: Location) {
        AppConstants.latitude = location.latitude.toString()
        AppConstants.longitude = location.longitude.toString()
        fetchAllOffers()
    }

    // ============================================================
    // ================= USE CASES ================================
    // ============================================================

    private fun getActiveOffers(country: Country2) {

        // Each call starts a new collector and does not cancel earlier ones, so an earlier flow
        // that is still emitting also writes to this state.
        viewModelScope.launch {

            // LoadingState maps to Empty so that isAnyLoading counts it. EmptyState maps to Idle,
            // which isAnyLoading does not count as loading.
            getAllActiveOffersUseCase(country).collectLatest { result ->

                _activeOffersState.value = when (result) {

                    is ResourceState.LoadingState ->
                        UiState.Empty

                    is ResourceState.SuccessState2 -> {
                        // Each domain offer is converted with toUiState; an empty list still
                        // yields Success with an empty list.
                        val mapped = result.data.map {
                            it.toUiState()
                        }
                        UiState.Success(mapped)
                    }

                    is ResourceState.ErrorState ->
                        UiState.Error(throwable = result.exception)

                    is ResourceState.FailureState ->
                        UiState.Error(message = result.message)

                    is ResourceState.EmptyState ->
                        UiState.Idle
                }
            }
        }
    }

    /**
     * The success payload is ignored, and any SuccessState2 is published as Success(true).
     */
    private fun buyOffer(c: OfferLocalisation) {

        viewModelScope.launch {

            buyOfferUseCase(c).collectLatest { result ->

                _buyOfferState.value = when (result) {

                    is ResourceState.LoadingState ->
                        UiState.Empty

                    is ResourceState.SuccessState2 ->
                        UiState.Success(true)

                    is ResourceState.ErrorState ->
                        UiState.Error(throwable = result.exception)

                    is ResourceState.FailureState ->
                        UiState.Error(message = result.message)

                    is ResourceState.EmptyState ->
                        UiState.Idle
                }
            }
        }
    }

    /**
     * Same mapping as getActiveOffers, writing into the all-offers state; repeated location
     * changes each start another collector.
     */
    private fun getAllOffers(c: OfferLocalisation) {

        viewModelScope.launch {

            getAllOffersUseCase(c).collectLatest { result ->

                _allOffersState.value = when (result) {

                    is ResourceState.LoadingState ->
                        UiState.Empty

                    is ResourceState.SuccessState2 -> {

                        val mapped = result.data.map {
                            it.toUiState()
                        }

                        UiState.Success(mapped)
                    }

                    is ResourceState.ErrorState ->
                        UiState.Error(throwable = result.exception)

                    is ResourceState.FailureState ->
                        UiState.Error(message = result.message)

                    is ResourceState.EmptyState ->
                        UiState.Idle
                }
            }
        }
    }

    /**
     * The source depends on whether a country code is stored. With a code, it reads the cached
     * list of all currencies; without one, it reads the single wallet for the token.
     */
    private fun getBalance(token: WalletModuleState) {

        viewModelScope.launch {

            val countryCode =
                getSelectedCountryCodeUseCase()

            Timber.d("qwerty $countryCode")

            // With code "EG", for example, the cached list is searched for "EG"; with null,
            // getCurrentBalanceUseCase(token) supplies one BalanceTransfer.
            val flow =
                if (countryCode != null)
                    getAllCurrenciesUseCaseWithCache()
                else
                    getCurrentBalanceUseCase(token)

            flow.collectLatest { result ->

                _balanceState.value = when (result) {

                    is ResourceState.LoadingState ->
                        UiState.Empty

                    is ResourceState.SuccessState2 -> {

                        if (countryCode != null) {

                            // If no entry's country.code matches, balance is reset to 0.0, while
                            // currency and the wallet code keep their previous values, and the list
                            // is still published as Success.
                            val found =
                                (result.data as? List<Balance?>)
                                    ?.firstOrNull {
                                        // Matching uses country.code, but the value stored below
                                        // is country.countryCode.
                                        it?.country?.code == countryCode
                                    }

                            if (found == null) balance = 0.0

                            found?.let {
                                // Writes the matched entry's countryCode into the global wallet,
                                // which fetchActiveOffer reads next time.
                                AppConfig.wallet.country.code =
                                    it.country?.countryCode

                                // Overwrites the cached balance used by checkBalanceSufficient.
                                balance = it.amount.toDouble()
                                setCurrency(it.country.currency)
                            }

                            // The list is mapped with the selected code. If the payload is not a
                            // List, error() throws IllegalStateException inside the collector and
                            // no state is published.
                            UiState.Success(
                                (result.data as? List<Balance>)
                                    ?.let {
                                        it.toUiState(countryCode)
                                    }
                                    ?: error("failed at 'resource.data as? List<Curency?>'")
                            )

                        } else {

                            (result.data as? BalanceTransfer)?.let { wallet ->

                                balance = wallet.amount.toDouble()
                                // The single-wallet branch copies code to code, unlike the list
                                // branch.
                                AppConfig.wallet.country.code =
                                    wallet.country.code

                                // The symbol is set only in this branch; the list branch updates
                                // currency alone.
                                setCountrySymbol(wallet)
                                setCurrency(wallet.country.currency)

                                UiState.Success(
                                    wallet.toUiState()
                                )
                            } ?: error("failed at 'resource.data as? Balance'")
                        }
                    }

                    is ResourceState.ErrorState ->
                        UiState.Error(throwable = result.exception)

                    is ResourceState.FailureState ->
                        UiState.Error(message = result.message)

                    is ResourceState.EmptyState ->
                        UiState.Idle
                }
            }
        }
    }

    // ============================================================
    // ================= HELPERS ==================================
    // ============================================================

    private fun setCurrency(currency: String) {
        // Global write; any later reader of AppConstants.currency sees it.
        AppConstants.currency = currency
    }

    private fun setCountrySymbol(wallet: BalanceTransfer) {
        // The Arabic symbol is used only when the language is exactly "ar"; every other language
        // gets the default symbol.
        AppConstants.symbol =
            if (AppConstants.language == "ar")
                wallet.country.symbolAr
            else
                wallet.country.symbol
    }

    /**
     * Inclusive compare: with balance 50.0, an amount of 50.0 gives true and 50.01 gives false.
     */
    fun checkBalanceSufficient(amount: Double) {
        hasSufficientBalance.value = balance >= amount
    }

    /**
     * updateGlobalSettings launches its own collection and returns at once. Balance and active
     * offers can therefore be requested before AppConfig.wallet is replaced.
     */
    fun refreshAllApis(countryCode: String, token: WalletModuleState) = viewModelScope.launch {

        // Order: the country choice is passed on first, then settings and the balance are
        // requested with that country code.
        userChoseCountry(countryCode)
        updateGlobalSettings(countryCode)

        getBalance(token)

        // If the cache has no entry for the code, AppConstants is left as it was and active offers
        // are not refetched.
        getCountryFromCacheByCountryCode(countryCode)?.let { country ->

            AppConstants.countryCode = country.code ?: country.countryCode
            // Same fallback as countryCode: code when present, otherwise countryCode.
            AppConstants.codeAlt = country.code ?: country.countryCode
            AppConstants.currency = country.currency
            AppConstants.symbol =
                if (AppConstants.language == "ar")
                    country.symbolAr
                else
                    country.symbol
            AppConstants.name = country.name

            // The cached country object is passed unchanged, with whatever filter it holds.
            getActiveOffers(country)
        }
    }

    /**
     * Although marked suspend, this only launches a collector and returns.
     */
    private suspend fun updateGlobalSettings(countryName: String) {

        // take(1) means only the first emission's data replaces AppConfig.wallet, and collection
        // then stops.
        getSettingsUseCase(countryName)
            .take(1)
            .onEach {
                AppConfig.wallet = it.data
            }.launchIn(viewModelScope)
    }

    // ============================================================
    // ================= STATE SETTERS ============================
    // ============================================================

    fun setAllOffersState(state: UiState<List<AllOfferUiState>>) {
        // Lets the screen publish its own all-offers state, for example after a location outcome.
        _allOffersState.value = state
    }

    fun resetAllOffersState() {
        // Putting this back to Empty makes isAnyLoading true again.
        _allOffersState.value = UiState.Empty
    }

    /**
     * The GPS error code goes in as the message, so the UI tells it apart from network failures by
     * that value.
     */
    fun setGpsError() {
        _allOffersState.value =
            UiState.Error(message = ErrorType2.GPS_ERROR.code)
    }

    /**
     * Stores the permission result for the UI to read.
     */
    fun setLocationGranted(granted: Boolean) {
        isLocationGranted.value = granted
    }

    /**
     * Resets the buy-offer flow, not the balance flow, to its idle Loading value.
     */
    fun resetBalanceState() {
        _buyOfferState.value = UiState.Loading
    }

    /**
     * Clears the currencies cache first, so the balance fetch that follows does not reuse cached
     * entries.
     */
    fun clearCacheAndFetchBalance(token: WalletModuleState) {
        cleanAllCurrenciesCacheUseCase()
        fetchBalance(token)
    }

    /**
     * All three loads start together. fetchAllOffers may return early on unparsable coordinates,
     * which leaves the all-offers state unchanged.
     */
    fun resetAndRefresh(token: WalletModuleState) {
        cleanAllCurrenciesCacheUseCase()
        fetchActiveOffer()
        fetchAllOffers()
        fetchBalance(token)
    }
}
