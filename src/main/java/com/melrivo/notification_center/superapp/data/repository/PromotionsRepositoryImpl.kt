/*
 * Keeps promotions and active services in sync between a remote API, local storage and two
 * in-memory fields, and serves filtered promo lists to the UI. sync() reads the stored location,
 * passes it to the banner singleton, refreshes active services into promosState, stores remote
 * promos locally and then rebuilds cachedPromos from storage. The filtering and service-type
 * methods read only those two fields, so they reflect new data only after sync, activate,
 * deactivate or validatePromo has reloaded them. validatePromo and activate write single coupons
 * to local storage and reload the same cache.
 */
package com.melrivo.notification_center.superapp.data.repository

import android.content.Context
import com.example.melrivo_banner.MelrivoBanner
import com.example.melrivo_banner.data.model.BannerLocation
import com.skydoves.sandwich.getOrThrow
import com.melrivo.notification_center.NotificationCenter
import com.melrivo.notification_center.R
import com.melrivo.notification_center.common.utils.AnalyticsEvent
import com.melrivo.notification_center.common.utils.hasLocationPermission
import com.melrivo.notification_center.common.utils.isLocationEnabled
import com.melrivo.notification_center.common.utils.isNetworkAvailable
import com.melrivo.notification_center.domain.model.YError
import com.melrivo.notification_center.superapp.data.remote.PromotionsApiService
import com.melrivo.notification_center.superapp.data.remote.mapper.toActiveServices
import com.melrivo.notification_center.superapp.data.remote.mapper.toNotificationItems
import com.melrivo.notification_center.superapp.data.remote.mapper.toPromoRequest
import com.melrivo.notification_center.superapp.domain.mapper.toActiveServiceList
import com.melrivo.notification_center.superapp.domain.mapper.toPromo
import com.melrivo.notification_center.superapp.domain.mapper.toServiceType
import com.melrivo.notification_center.superapp.domain.model.ActiveService
import com.melrivo.notification_center.superapp.domain.model.Promo
import com.melrivo.notification_center.superapp.domain.model.PromoType
import com.melrivo.notification_center.superapp.domain.model.PromoViewType
import com.melrivo.notification_center.superapp.domain.repository.PromotionRepository
import com.melrivo.notification_center.superapp.ui.state.FilterState
import com.melrivo.notification_center.superapp.ui.state.PromoState
import com.melrivo.notification_center.superapp.ui.state.ResultState
import com.melrivo.storage.activeService.ActiveServicesDataHandler
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.location.data.LocationStorage
import com.melrivo.storage.location.model.Coordinates
import com.melrivo.storage.notificationCenter.NotificationCenterDataHandler
import com.melrivo.storage.notificationCenter.model.CouponSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class PromotionsRepositoryImpl(
    private val context: Context,
    private val promotionsApiService: PromotionsApiService,
    private val locationDataHandler: LocationStorage,
    private val accountDataHandler: AccountDataHandler,
    private val promosLocalDataHandler: NotificationCenterDataHandler,
    private val activeServicesDataHandler: ActiveServicesDataHandler,
    private val melrivoNotificationCenter: NotificationCenter,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : PromotionRepository {

    override fun getContext(): Context {
        return context
    }

    /**
     * Last known active-service list, wrapped as Loading, Success or Error; it starts as Loading
     * with no cached filters, so lookups by filter fall through until refreshActiveServices runs.
     */
    private var promosState: FilterState<List<ActiveService>> =
        FilterState.Loading()
    /**
     * In-memory promo list, replaced only by refreshAllPromosFromLocal; it stays empty until the
     * first reload.
     */
    private var cachedPromos: List<Promo> = emptyList()

    /**
     * Puts a placeholder banner item at index 0 of a non-empty list that has none, and drops a
     * list holding only the banner so it is never shown alone. For example, [A, B] gives [Banner,
     * A, B], [Banner] gives [] and [] stays [].
     */
    private fun withInFlowBanner(promos: List<Promo>) : List<Promo>{

        return if (promos.isNotEmpty() && promos.none { it.itemViewType == PromoViewType.InFlowBanner }){
            promos.toMutableList().apply {
                add(0, Promo(itemViewType = PromoViewType.InFlowBanner))
            }
        } else{

            if (promos.isNotEmpty() && promos.size == 1 && promos.first().itemViewType == PromoViewType.InFlowBanner) {
                //If there is only one element and it is InFlowBanner, return an empty list
                emptyList()
            } else {
                //Otherwise, return the same list
                 promos
            }
        }
    }


    private suspend fun getServiceTypeFromServiceId(serviceTypeId: Int): PromoType? {


        // 99999 is the same id that getServiceTypes gives to its "All" entry, so choosing that
        // entry maps back to PromoType.All.
        if (serviceTypeId == 99999) {
            return PromoType.All
        }

        // The in-memory filters are checked first; if they miss, the stored active service with
        // that id is used, and null is returned when neither one resolves.
        promosState.cachedFilters.firstOrNull { it.id ==  serviceTypeId  }?.serviceType?.let {
            return it
        }

        val qq =activeServicesDataHandler.getActiveServiceById(serviceId = serviceTypeId)

        return qq?.service?.toServiceType()


    }

    /**
     * Loading is published with the stored services before the network call, so observers keep the
     * previous filters while it runs. Any exception becomes an Error that carries the stored list
     * and is not rethrown, so sync goes on to fetch promos.
     */
    private suspend fun refreshActiveServices(location: Coordinates?) {
        try {
            promosState = FilterState.Loading(getActiveServices())
            val remoteActiveServices = promotionsApiService.fetchActiveServices(location?.lat, location?.lng)
            val activeServices = remoteActiveServices.getOrThrow().toActiveServices()
            activeServicesDataHandler.replaceAll(activeServices)
            promosState = FilterState.Success(getActiveServices())
        } catch (throwable: Exception) {
            promosState = FilterState.Error(YError(exception = throwable), getActiveServices())
        }
    }

    private fun hasLocation(): Boolean =
        locationDataHandler.loadLocation() != null

    private fun getStoredLocation() : Coordinates? = locationDataHandler.getLocation()

    private suspend fun refreshAllPromosFromLocal() {

        // The second sort is stable, so active coupons come first and each group stays ordered by
        // endDate. For example, (inactive, end 1), (active, end 5) and (active, end 3) become
        // active 3, active 5, inactive 1. A failed read leaves the cache empty.
        cachedPromos = try {
            promosLocalDataHandler.getAllCoupons()
                .ifEmpty { emptyList() }
                .sortedBy { it.endDate }
                .sortedByDescending { it.isActive }
                .map { it.toPromo() }
        } catch (ex: Exception) {
            emptyList()
        }
    }


    private suspend fun getActiveServices(): List<ActiveService> =
        activeServicesDataHandler.getActiveServices().toActiveServiceList()


    /**
     * An id that resolves to no type gives an empty list rather than the unfiltered cache.
     */
    override suspend fun getPromosByServiceId(serviceTypeId: Int): List<Promo> {
        return getServiceTypeFromServiceId(serviceTypeId = serviceTypeId)?.let { serviceType ->
            getPromosByServiceType(serviceType)
        } ?: emptyList()
    }

    /**
     * getOrThrow turns an API failure into an exception, which sync catches and emits as an Error;
     * fetched items are stored tagged REMOTE.
     */
    private suspend fun refreshSystemPromos(location: Coordinates?) {

        val remotePromos =
            promotionsApiService.fetchPromotions(
                latitude = location?.lat,
                longitude = location?.lng
            ).getOrThrow()

        val dataList =
            remotePromos.toNotificationItems(source = CouponSource.REMOTE)

        promosLocalDataHandler.refreshRemote(dataList)
    }

    /**
     * After the delete, the cache is reloaded, so callers of getPromosByServiceType see the change
     * without waiting for another sync.
     */
    override suspend fun deactivate() {
        withContext(ioDispatcher) {
            promosLocalDataHandler.deleteAll()
            refreshAllPromosFromLocal()
        }
    }

    private suspend fun sendAnalyticEvent(event: AnalyticsEvent) {
        withContext(Dispatchers.IO) {
            melrivoNotificationCenter.trackEvent(event)
        }
    }

    /**
     * The analytics event is sent first; the coupon is then marked active and the cache is
     * reloaded, which moves it into the active group at the top.
     */
    override suspend fun activate(promoCode: String) {
        withContext(ioDispatcher) {
            sendAnalyticEvent(event = AnalyticsEvent.ENABLE_PROMO_CODE )
            promosLocalDataHandler.activate(promoCode)
            refreshAllPromosFromLocal()
        }
    }

    override suspend fun refreshPromos() {
        promosLocalDataHandler.raz()
    }

    override suspend fun getPromoDetails(id: String): Promo? =
        promosLocalDataHandler.getCoupon(id)?.toPromo()


    override fun isPromoEnabled(): Boolean =
        context.isNetworkAvailable()


    override fun hasPromos(): Boolean =
        hasLocation() && isLocationEnabled(context) && hasLocationPermission(context)

    /**
     * The flow emits Idle and then exactly one Error or Success. The request uses the stored
     * location, which may be null.
     */
    override suspend fun validatePromo(
        promoCode: String,
        activatePromo: Boolean
    ): Flow<ResultState<Promo>> = flow {

        emit(ResultState.Idle)


        val location: Coordinates? = getStoredLocation()
        val request = promoCode.toPromoRequest(location)

        try {

            val response = promotionsApiService.validateCoupons(promos = request)

            val remoteResp = response.getOrThrow()

            val promotionItem =
                remoteResp.toNotificationItems(source = CouponSource.LOCAL, filterIsValid = true)
                    .firstOrNull()

            // With no valid item the cache is still reloaded before the Error is emitted.
            if (promotionItem == null) {
                refreshAllPromosFromLocal()
                emit(ResultState.Error())
            } else {

                // A validated coupon is stored tagged LOCAL before any activation, because
                // activate changes the stored record by its id.
                promosLocalDataHandler.insert(promotionItem)

                //Auto activate promo type rides
                if (activatePromo && promotionItem.serviceType?.toServiceType() == PromoType.Rides){
                    activate(promotionItem.id)
                }
                refreshAllPromosFromLocal()

                emit(ResultState.Success(promotionItem.toPromo()))
            }
        } catch (e: Exception) {

            emit(ResultState.Error())
        }
    }

   override fun isCouponValid(): Boolean =
        locationDataHandler.hasCachedLocation()

    override suspend fun syncPromos() {
        activeServicesDataHandler.clearServices()
    }

    /**
     * onStart emits Loading with the current cache before the body runs, and flowOn moves the body
     * and onStart to ioDispatcher. Active services are refreshed before promos, and the cache is
     * rebuilt last so that it contains the newly stored remote promos.
     */
    override fun sync(): Flow<PromoState<List<Promo>>> =
        flow {
            try {
                val location = getStoredLocation()

                MelrivoBanner.getInstance().withLocation(
                    newLocation = BannerLocation(location?.lat, location?.lng)
                )
                refreshActiveServices(location)
                refreshSystemPromos(location)
                refreshAllPromosFromLocal()


                emit(
                    PromoState.Success(cachedPromos)
                )

            } catch (cancellation: CancellationException) {
                // Cancellation is rethrown so that a cancelled collector ends the flow instead of
                // receiving an Error.
                throw cancellation
            } catch (ex: Exception) {
                // The Error carries the cache as it was before the failed step; if
                // refreshSystemPromos threw, that is the list from the previous sync.
                emit(
                    PromoState.Error(
                        yError = YError(exception = ex),
                        cachedPromos = cachedPromos
                    )
                )
            }
        }.onStart {
            emit(PromoState.Loading(cachedPromos = cachedPromos))
        }.flowOn(ioDispatcher)

    override suspend fun observeCoupons(): FilterState<List<ActiveService>> = promosState

    /**
     * Both branches pass through withInFlowBanner, so a non-empty result always starts with the
     * banner placeholder.
     */
    override suspend fun getPromosByServiceType(serviceType: PromoType): List<Promo> {
        return when (serviceType) {
            PromoType.All -> withInFlowBanner(cachedPromos)
            else -> withInFlowBanner(cachedPromos.filter { it.serviceType == serviceType })
        }
    }

    /**
     * Builds (label, id) pairs for the filter chips from the services flagged for display, and
     * returns nothing while the cache is empty. The "All" entry is added only when there are at
     * least two such services: two displayable services give [All/99999, s1, s2], while one gives
     * [s1]. A service with no name gets an empty label.
     */
    override fun getServiceTypes(): List<Pair<String, Int>> {

        if (cachedPromos.isEmpty()){
            return emptyList()
        }
        val serviceTypes = mutableListOf<Pair<String, Int>>()
        val services = promosState.cachedFilters.filter { it.displayInPromosFilter }

        if (services.size >= 2) {
            serviceTypes += Pair(context.getString(R.string.all), 99999)
        }

        services.forEach { service ->
            val serviceName = service.name?.localize() ?: ""
            serviceTypes += Pair(serviceName, service.id)
        }

        return serviceTypes.toList()
    }


}
