/*
 * Supplies the home screen's data from several sources: HomeService for the widget configuration,
 * dark stores and ongoing activity, BalanceService for the wallet balance, and the account,
 * authentication and location handlers for the user. fetchScreenConfig and getActivity are cold
 * flows, so each collection repeats their network work, while fetchWalletBalance is a one-shot
 * suspend call. Request failures come back as values: an error UiState, a null balance or a null
 * activity. Finished trips and deliveries are registered with ongoingEventsTimer, whose events
 * flow tells callers when one has expired.
 */
package com.melrivo.home.domain.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.melrivo.home.HomeModule
import com.melrivo.home.common.utils.NetworkChecker
import com.melrivo.home.common.utils.OngoingEventsTimer
import com.melrivo.home.data.local.LocationProvider
import com.melrivo.home.data.local.model.Balance
import com.melrivo.home.data.remote.BalanceService
import com.melrivo.home.data.remote.HomeService
import com.melrivo.home.data.remote.model.ActivityDTO
import com.melrivo.home.data.remote.model.ComponentDTO
import com.melrivo.home.domain.mappers.RemoteToLocalMapper
import com.melrivo.home.domain.mappers.isDeliveryFinished
import com.melrivo.home.domain.mappers.isOrderFinished
import com.melrivo.home.domain.mappers.widget_mappers.WidgetListMapper
import com.melrivo.home.domain.mappers.widget_mappers.single_service_mapper.SingleServiceWidgetMapper
import com.melrivo.home.domain.mappers.widget_mappers.wallet_mapper.WalletVersion
import com.melrivo.home.domain.model.ErrorType2
import com.melrivo.home.domain.model.UiState
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Home's data: the widget configuration for the user's location, the wallet balance, the ongoing
 * trips and orders, and the user's first name and settings.
 */
class HomeContentRepository internal constructor(
    private val context: Context,
    private val homeService: HomeService,
    private val balanceService: BalanceService,
    private val networkChecker: NetworkChecker,
    private val accountDataHandler: AccountDataHandler,
    private val authenticationDataHandler: AuthenticationDataHandler,
    private val locationProvider: LocationProvider,
    private val widgetMapper: WidgetListMapper,
    private val homeContentMapper: RemoteToLocalMapper,
    private val singleServiceMapper: SingleServiceWidgetMapper,
    private val ongoingEventsTimer: OngoingEventsTimer,
) {
    fun isNetworkAvailable(): Boolean = networkChecker.isNetworkAvailable(context)

    suspend fun checkAuthentication(): Boolean = authenticationDataHandler.isLoggedIn()

    fun getDataStore(): DataStore<Preferences> = context.dataStore

    /**
     * A missing profile or first name maps to an empty string, so this flow never emits null.
     */
    fun observeUserFirstName(): Flow<String> =
        accountDataHandler.observeUserProfile().map { it?.firstName.orEmpty() }

    /** Idle, then the widgets (a market single service only with its nearest dark store) or the error. */
    fun fetchScreenConfig(pixelDensity: Float): Flow<UiState> = flow {
        // Idle goes out first so a collector can show loading before the network check and the
        // request run.
        emit(UiState.Idle)
        // Without a network the flow emits Error(NO_INTERNET_ERROR) after Idle and ends without
        // making any request.
        if (!isNetworkAvailable()) {
            emit(UiState.Error(ErrorType2.NO_INTERNET_ERROR))
            return@flow
        }
        val location = locationProvider.getLocation()
        // A missing location still sends the request, with null coordinates; on success every
        // component passes through withDarkStore in list order before mapping, so each market
        // single-service component adds one dark-store request.
        when (val response = homeService.fetchHomeScreenConfig(location?.latitude, location?.longitude, pixelDensity)) {
            is ApiResponse.Success -> emit(UiState.Success(widgetMapper.mapWidgets(response.data.map { it.withDarkStore() })))
            is ApiResponse.Failure.Error -> {
                // Server errors and exceptions both reach the UI as SERVER_ERROR and differ only
                // in what is reported, with the activity URL read from the HomeModule instance.
                response.reportResponseError(HomeModule.requireInstance().activityUrl)
                emit(UiState.Error(ErrorType2.SERVER_ERROR))
            }
            is ApiResponse.Failure.Exception -> {
                // Network availability is checked again here, after the failure, and sent along
                // with the exception report.
                reportException(response.message.orEmpty(), response.exception, HomeModule.requireInstance().activityUrl, isNetworkAvailable())
                emit(UiState.Error(ErrorType2.SERVER_ERROR))
            }
        }
    }

    /**
     * Only a component with componentClass SINGLE_SERVICE and type MARKET is enriched; any other
     * returns unchanged, and the location is read again for each one rather than reused.
     */
    private suspend fun ComponentDTO.withDarkStore(): ComponentDTO {
        if (componentClass != "SINGLE_SERVICE" || type != "MARKET") return this
        val location = locationProvider.getLocation()
        val nearest = homeService.fetchNearestDarkStore(location?.latitude, location?.longitude)
        // The component stays as it was unless the request succeeded and its body reports success;
        // response labels replace the component's only when not null, so null labels keep the old
        // ones.
        return if (nearest is ApiResponse.Success && nearest.data.success) {
            copy(darkStoreDto = nearest.data.darkStoreDto, labels = nearest.data.labels ?: labels)
        } else this
    }

    /** The balance of the wallet the home widget shows, or null when it can't be had. */
    suspend fun fetchWalletBalance(): Balance? = runCatching {
        // The endpoint follows the module's wallet version: WALLET_V2 calls the v2 balance, any
        // other value the legacy one.
        val balance = if (HomeModule.requireInstance().walletVersion == WalletVersion.WALLET_V2) {
            balanceService.getUserBalanceWalletV2()
        } else {
            balanceService.getUserBalance()
        }
        // runCatching turns an exception from either balance call or the mapper into a null
        // result.
        homeContentMapper.toLocal(balance)
    }.getOrNull()

    /**
     * The ongoing trips and orders; a finished one is shown until the ongoing-events timer lets it
     * expire. Null when the request fails.
     */
    fun getActivity(): Flow<ActivityDTO?> = flow {
        // A failed request yields null, and the flow then emits a single null.
        val activity = runCatching { homeService.getActivity() }.getOrNull()
        // Each finished trip with an id is handed to the timer, trips without one are skipped, and
        // deliveries follow the same rule on the next line.
        activity?.trips?.filter { it.isOrderFinished() }?.forEach { trip -> trip.trip?.let(ongoingEventsTimer::addEvent) }
        activity?.deliveries?.filter { it.isDeliveryFinished() }?.forEach { order -> order.order?.let(ongoingEventsTimer::addEvent) }
        // Items the timer already marks completed are dropped, so a just-finished trip or delivery
        // stays visible until its timer completes.
        emit(
            activity?.copy(
                trips = activity.trips?.filterNot { ongoingEventsTimer.isCompleted(it.trip.orEmpty()) },
                deliveries = activity.deliveries?.filterNot { ongoingEventsTimer.isCompleted(it.order.orEmpty()) },
            )
        )
    }

    /** Ids of finished trips and orders whose display time ran out. */
    fun observeOngoingEvents(): Flow<String> = ongoingEventsTimer.events
}
