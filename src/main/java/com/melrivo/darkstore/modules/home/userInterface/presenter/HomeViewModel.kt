package com.melrivo.darkstore.modules.home.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.melrivo.darkstore.interactor.usecase.closeStoreUseCase.CloseStoreUseCase
import com.melrivo.darkstore.modules.home.businessLogic.usecase.clearSessionUseCase.ClearSessionUseCase
import com.melrivo.darkstore.modules.home.businessLogic.usecase.fetchCategoriesUseCase.FetchCategoriesUseCase
import com.melrivo.darkstore.modules.home.businessLogic.usecase.fetchGeneralInfoUseCase.FetchGeneralInfoUseCase
import com.melrivo.darkstore.modules.home.businessLogic.usecase.homeScreenRedirectionUseCase.HomeScreenRedirectionUseCase
import com.melrivo.darkstore.modules.home.businessLogic.usecase.initNavControllerUseCase.InitNavControllerUseCase
import com.melrivo.darkstore.modules.home.businessLogic.usecase.onBoardingUseCase.OnBoardingUseCase
import com.melrivo.darkstore.modules.home.businessLogic.usecase.openDarkStoreUseCase.OpenDarkStoreUseCase
import com.melrivo.darkstore.modules.home.businessLogic.usecase.saveSessionUseCase.SaveSessionUseCase
import com.melrivo.darkstore.modules.home.businessLogic.usecase.storeOpeningSoonUseCase.StoreOpeningSoonUseCase
import com.melrivo.darkstore.modules.home.businessLogic.usecase.trackHomeStartUseCase.TrackHomeStartUseCase
import com.melrivo.darkstore.modules.home.userInterface.presenter.model.CartSummary
import com.melrivo.darkstore.modules.home.userInterface.presenter.model.StoreDetailsUiState
import com.melrivo.darkstore.modules.home.userInterface.presenter.model.toStoreDetailsItem
import com.melrivo.darkstore.modules.mainFragment.userInterface.presenter.MainViewModel
import com.melrivo.darkstore.utils.ViewState
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * HomeViewModel is responsible for managing and holding UI-related data,
 * serving as a bridge between Business Logic or use cases and the UI Presenter layer
 * of the home module.
 *
 * @property saveSessionUseCase Use case for saving the current session.
 * @property storeOpeningSoonUseCase Use case for handling logic related to stores that are opening soon.
 * @property fetchGeneralInfoUseCase Use case for fetching general store-related information.
 * @property openDarkStoreUseCase Use case for opening the dark store.
 * @property onBoardingUseCase Use case for managing onboarding logic.
 * @property trackHomeStartUseCase Use case for tracking the start of user interaction with the module.
 * @property clearSessionUseCase Use case for clearing the session when needed.
 * @property fetchCategoriesUseCase Use case for fetching product categories (if needed).
 * @property homeScreenRedirectionUseCase Use case for handling redirection logic within the module's home screen.
 * @property closeStoreUseCase Use case for setting whether the store is closed.
 * @property initNavControllerUseCase Use case for initializing the navigation controller.
 */
class HomeViewModel(
    // Inject use cases here
    private val saveSessionUseCase: SaveSessionUseCase,
    private val storeOpeningSoonUseCase: StoreOpeningSoonUseCase,
    private val fetchGeneralInfoUseCase: FetchGeneralInfoUseCase,
    private val openDarkStoreUseCase: OpenDarkStoreUseCase,
    private val onBoardingUseCase: OnBoardingUseCase,
    private val trackHomeStartUseCase: TrackHomeStartUseCase,
    private val clearSessionUseCase: ClearSessionUseCase,
    private val fetchCategoriesUseCase: FetchCategoriesUseCase,
    private val homeScreenRedirectionUseCase: HomeScreenRedirectionUseCase,
    private val closeStoreUseCase: CloseStoreUseCase,
    private val initNavControllerUseCase: InitNavControllerUseCase,
) :
    ViewModel() {

    // Job of loadGeneralInfo(), cancelled when it is called again
    private var loadJob: Job? = null

    // General Info State
    private val _generalInfo = MutableStateFlow<ViewState<CartSummary>?>(ViewState.Idle)
    /**
     * The type allows null, but this flow starts at Idle and every write in this class is
     * non-null.
     */
    val generalInfo: StateFlow<ViewState<CartSummary>?> = _generalInfo.asStateFlow()

    // StoreDetails Redirection State
    private val _redirection = MutableStateFlow<StoreDetailsUiState?>(null)
    /**
     * Several coroutines write this flow independently, so the last one to finish decides the
     * visible state. Null means no pending redirection.
     */
    val redirection: StateFlow<StoreDetailsUiState?> = _redirection.asStateFlow()

    fun closeStore(isClosed: Boolean) {
        // This runs synchronously on the caller's thread without launching a coroutine.
        closeStoreUseCase.setStoreClosed(isClosed)
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun onCleared() {
        super.onCleared()
        // The tracking flags on both use cases are reset only when this view model is cleared, not
        // each time the screen opens.
        fetchGeneralInfoUseCase.resetTrackingFlag()
        trackHomeStartUseCase.resetTracking()
        GlobalScope.launch(Dispatchers.Main.immediate) {
            clearSessionUseCase()
            cancel() // Cancels this coroutine once the session is cleared.
        }
    }

    /**
     * Handles Dark Store module start, including session saving.
     */
    fun handleDarkStoreModuleStart() {
        viewModelScope.launch {
            // saveSessionUseCase decides which callback runs, and each one only maps its outcome
            // onto _redirection.
            saveSessionUseCase(
                notifyPopularProductsIsDisabled = { _redirection.value = StoreDetailsUiState.Refreshing },
                notifyRecommendedProductsIsDisabled = { _redirection.value = StoreDetailsUiState.Loaded },
                notifySecondaryBannerIsDisabled = { _redirection.value = StoreDetailsUiState.Expired },
                notifyFrequentlyPurchasedProductsIsDisabled = { _redirection.value = StoreDetailsUiState.Empty },
                notifyCustomProductsCarouselIsDisabled = { _redirection.value = StoreDetailsUiState.Loading },
                notifySessionSaved = { _redirection.value = StoreDetailsUiState.Unknown },
            )
        }
    }

    /**
     * Triggers the HomeStart event tracking by delegating the action to the TrackHomeStartUseCase.
     */
    fun handleHomeScreenOpened() {
        // Trigger tracking logic in the View Model
        viewModelScope.launch {
            trackHomeStartUseCase()
        }
    }

    /**
     * Initializes the navigation controller for the Dark Store Ordering module.
     *
     * @param sharedNavController The shared NavController.
     */
    fun initNavController(sharedNavController: NavController) {
        // The shared NavController is handed straight to the use case and is not kept by this view
        // model.
        initNavControllerUseCase.execute(sharedNavController)
    }

    /**
     * Handles onboarding messages, determining the appropriate
     * UI state based on the onboarding response.
     */
    fun handleOnBoardingMessages() {
        viewModelScope.launch {
            // Each destination has its own state: Blocked shows the welcome, Unavailable the closed
            // store, Maintenance goes on to the start route.
            when (onBoardingUseCase.nextDestination()) {
                OnBoardingUseCase.Destination.ShowWelcome -> {
                    _redirection.value = StoreDetailsUiState.Blocked
                }

                OnBoardingUseCase.Destination.StoreClosed -> {
                    _redirection.value = StoreDetailsUiState.Unavailable
                }

                OnBoardingUseCase.Destination.Proceed -> {
                    _redirection.value = StoreDetailsUiState.Maintenance
                }
            }
        }
    }

    /**
     * Opens the Dark Store.
     */
    fun openDarkStore() {
        openDarkStoreUseCase.execute()
    }

    /**
     * Handles the redirection logic for the Dark Store Ordering Module's Home Screen.
     * Depending on the redirection result, updates the redirection state or fetches the categories first.
     */
    fun homeScreenRedirection() {
        viewModelScope.launch {
            // Unmatched results leave the current redirection as it is.
            when (homeScreenRedirectionUseCase.nextDestination()) {
                // The first launch is the only outcome that runs a second use case before any
                // state is set.
                HomeScreenRedirectionUseCase.Destination.FirstLaunch -> {
                    when (fetchCategoriesUseCase()) {
                        FetchCategoriesUseCase.FetchCategoriesResult.FetchCategoriesSuccess -> {
                            _redirection.value = StoreDetailsUiState.Error
                        }

                        FetchCategoriesUseCase.FetchCategoriesResult.FetchCategoriesFailure -> {
                            _redirection.value = StoreDetailsUiState.Disabled
                        }

                        else -> {}
                    }
                }

                // The start route: the home stays (Disabled), or search (Offline) or the
                // category's products (Closed) open.
                HomeScreenRedirectionUseCase.Destination.Home -> {
                    _redirection.value = StoreDetailsUiState.Disabled
                }

                HomeScreenRedirectionUseCase.Destination.Search -> {
                    _redirection.value = StoreDetailsUiState.Offline
                }

                HomeScreenRedirectionUseCase.Destination.CategoryProducts -> {
                    _redirection.value = StoreDetailsUiState.Closed
                }
            }
        }
    }

    /**
     * Loads general information about the dark store, handling success, error states.
     */
    fun loadGeneralInfo() {
        // Cancelling the earlier job keeps a slow, older fetch from overwriting the state of a
        // newer call, so loadJob only ever refers to the latest load.
        loadJob?.cancel() // Cancel the previous job if it exists
        loadJob = viewModelScope.launch {
            // Every call resets the state to Loading before fetching, so any earlier Data, Error
            // or Empty is replaced while the request runs.
            _generalInfo.value = ViewState.Loading()

            // Get general Info
            when (val result = fetchGeneralInfoUseCase()) {
                is FetchGeneralInfoUseCase.FetchGeneralInfoResult.Success -> {
                    // Store the StoreDetails and update ViewState to Data
                    val storeInfoData = result.data.toStoreDetailsItem()
                    // Data is set before MainViewModel receives the same item and before the
                    // redirection is hidden, so observers of generalInfo see the content first.
                    _generalInfo.value = ViewState.Data(storeInfoData)

                    // Store details in Main View Model
                    MainViewModel.publishStoreInfo(storeInfoData)

                    // A successful load replaces whatever redirection was pending, including one
                    // set by another launch in this class.
                    _redirection.value = StoreDetailsUiState.Hidden
                }

                is FetchGeneralInfoUseCase.FetchGeneralInfoResult.Failure -> {
                    // Only network failures surface as Error. Every other failure is shown as
                    // Empty.
                    if (result.isNetworkError) {
                        _generalInfo.value = ViewState.Error
                    } else {
                        _generalInfo.value = ViewState.Empty
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Checks if the store is opening soon and updates the UI state if so.
     */
    fun loadOpeningSoonState() {
        viewModelScope.launch {
            val result = storeOpeningSoonUseCase()
            // Any other result leaves the redirection unchanged. The flag inside
            // IsStoreOpeningSoon is passed through as is, whether true or false.
            if (result is StoreOpeningSoonUseCase.StoreOpeningSoonResult.IsStoreOpeningSoon) {
                // Store opening soon UI Message
                _redirection.value = StoreDetailsUiState.StoreOpeningSoon(result.isOpeningSoon)
            }
        }
    }

    // Clears the redirection state
    fun clearRedirection() {
        // StateFlow does not re-emit a value equal to its current one. Resetting to null lets the
        // same redirection state be delivered again later.
        _redirection.value = null
    }
}
