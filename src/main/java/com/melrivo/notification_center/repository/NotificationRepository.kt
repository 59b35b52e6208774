/*
 * Keeps the coupon store in step with the remote notification service and exposes suspend calls
 * and flows for callers. Single writes and counts run on the injected dispatcher inside the
 * Espresso idling wrapper. validateCoupon and sync return flows that emit a loading state before
 * their result. sync reads the last stored user location once, then refreshes locally added
 * coupons before fetching remote ones. Coupons confirmed by validation are stored with source
 * LOCAL, while fetched ones are stored with source REMOTE.
 */
package com.melrivo.notification_center.repository

import android.content.Context
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.getOrThrow
import com.skydoves.sandwich.map
import com.melrivo.analytics.MelrivoEvent
import com.melrivo.notification_center.MelrivoNotificationCenter
import com.melrivo.notification_center.data.api.model.CouponDTO
import com.melrivo.notification_center.data.api.model.LocationDTO
import com.melrivo.notification_center.data.api.model.ValidationCouponDTO
import com.melrivo.notification_center.data.api.model.ValidationCouponListDTO
import com.melrivo.notification_center.data.api.model.mappers.CouponDTOMapper
import com.melrivo.notification_center.mapper.ErrorResponseMapper
import com.melrivo.notification_center.mapper.cache.CouponDAOMapper
import com.melrivo.notification_center.model.Coupon
import com.melrivo.notification_center.model.DataState
import com.melrivo.notification_center.model.ValidateResult
import com.melrivo.notification_center.model.YError
import com.melrivo.notification_center.network.NotificationService
import com.melrivo.notification_center.utils.hasUserLocationPermission
import com.melrivo.notification_center.utils.isLocationEnabled
import com.melrivo.notification_center.common.utils.isNotificationEnabled
import com.melrivo.notification_center.utils.wrapEspressoIdlingResource
import com.melrivo.storage.auth.data.AuthPreferenceKeys
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.storage.location.data.LocationDataHandler
import com.melrivo.storage.location.model.LocationDAO
import com.melrivo.storage.notificationCenter.NotificationCenterDataHandler
import com.melrivo.storage.notificationCenter.model.CouponDAO
import com.melrivo.storage.notificationCenter.model.CouponSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO and is taken as a parameter so callers can supply a
 * different one for the flows and storage calls.
 */
@Suppress("LongParameterList")
internal class NotificationRepository(
    private val context: Context,
    private val notificationService: NotificationService,
    private val locationDataHandler: LocationDataHandler,
    val authenticationDataHandler: AuthenticationDataHandler,
    val notificationDataHandler: NotificationCenterDataHandler,
    val melrivoNotificationCenter: MelrivoNotificationCenter,
    private val couponDAOMapper: CouponDAOMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    suspend fun sendAnalyticEvent(event: MelrivoEvent) {
        wrapEspressoIdlingResource {
            // The user id is read from authentication storage on every call, so each event carries
            // whatever value is stored under userIdKey at send time.
            withContext(Dispatchers.IO) { melrivoNotificationCenter.sendAnalyticEvent(event, authenticationDataHandler.get(AuthPreferenceKeys.userIdKey)) }
        }
    }

    suspend fun insertCoupon(coupon: CouponDAO) {
        wrapEspressoIdlingResource {
            withContext(ioDispatcher) {
                notificationDataHandler.insert(coupon)
            }
        }
    }

    suspend fun deactivate() {
        wrapEspressoIdlingResource {
            withContext(ioDispatcher) {
                notificationDataHandler.deactivate()
            }
        }
    }

    suspend fun activate(id: String) {
        wrapEspressoIdlingResource {
            withContext(ioDispatcher) {
                notificationDataHandler.activate(id)
            }
        }
    }

    /**
     * Returns true only when the stored count is exactly zero.
     */
    suspend fun isCacheEmpty(): Boolean = wrapEspressoIdlingResource {
        withContext(ioDispatcher) {
            notificationDataHandler.getCouponCount() == 0
        }
    }
    /**
     * Unlike the other reads, this one runs on the caller's context and has no idling wrapper.
     */
    suspend fun getAllCoupons() = notificationDataHandler.getAllCoupons().map { couponDAOMapper.mapToDomain(it) }

    fun validateCoupon(couponName: String): Flow<ValidateResult<CouponDAO>> {
        return flow {
            // With no stored location, toDTO yields null and the request is sent without a
            // location.
            val locationDto = locationDataHandler.getLastUserLocation().toDTO()
            val list = listOf(ValidationCouponDTO(codeName = couponName))
            val validationList = ValidationCouponListDTO(coupons = list, location = locationDto)
            when (val response = notificationService.validateCoupons(validationList)) {
                is ApiResponse.Success -> {
                    // Only the first returned entry counts, and its isValid must be exactly true.
                    // For example, a response of [{isValid = null}] emits Error(YError()).
                    if (response.data.isNotEmpty() && response.data.first().isValid == true) {
                        val couponDto = response.data.first()
                        val coupon = CouponDTOMapper().mapToDomain(couponDto)
                        // A coupon added by name is marked LOCAL, the same source that
                        // refreshLocal assigns.
                        val dao = CouponDAOMapper().mapToDAO(coupon).copy(source = CouponSource.LOCAL)
                        notificationDataHandler.insert(dao)
                        emit(ValidateResult.Success(dao))
                    } else {
                        emit(ValidateResult.Error(YError()))
                    }
                }

                is ApiResponse.Failure.Error -> emit(ValidateResult.Error(response.map(ErrorResponseMapper())))
                is ApiResponse.Failure.Exception -> emit(ValidateResult.Exception(response.exception))
                else -> Unit
            }
        }.onStart {
            // Collectors see Loading before the network call starts.
            emit(ValidateResult.Loading)
        }.onCompletion {
            // Idle follows the result, so a collector can reset its state after Success, Error or
            // Exception.
            emit(ValidateResult.Idle)
        }.wrapEspressoIdlingResource().flowOn(ioDispatcher)
    }

    /**
     * Revalidates the stored valid coupon names against the service. getOrThrow turns a failed
     * response into an exception, which sync reports as DataState.Exception.
     */
    suspend fun refreshLocal(location: LocationDAO?) {
        val validationList = getAllLocalAndMapToValidationList(location.toDTO())
        val list = filterAndMapLocalCoupons(notificationService.validateCoupons(validationList).getOrThrow())
        notificationDataHandler.refreshLocal(list)
    }

    suspend fun refreshRemote(location: LocationDAO?) {
        // A null location sends null latitude and longitude.
        val remoteCoupons: List<CouponDTO> = notificationService.fetchNotificationList(
            latitude = location?.lat,
            longitude = location?.lng,
        ).getOrThrow()
        // Fetched coupons whose codeName is null are dropped before they are stored.
        val list = filterAndMapRemoteCoupons(remoteCoupons)
        notificationDataHandler.refreshRemote(list)
    }

    fun sync(): Flow<DataState<List<Coupon>>> {
        return flow<DataState<List<Coupon>>> {
            // Any failure in refreshLocal stops the sequence, so refreshRemote is not attempted
            // and no Success is emitted.
            try {
                val location = locationDataHandler.getLastUserLocation()
                refreshLocal(location)
                refreshRemote(location)
                emit(DataState.Success<List<Coupon>>())
            } catch (cancellation: CancellationException) {
                // Cancellation is rethrown so that a cancelled collector ends the flow instead of
                // being reported as DataState.Exception.
                throw cancellation
            } catch (exception: Exception) {
                // Success carries no list; callers read coupons through getAllCoupons or
                // observeCoupon.
                emit(DataState.Exception<List<Coupon>>(exception))
            }
        }.onStart { emit(DataState.Loading) }.wrapEspressoIdlingResource().flowOn(ioDispatcher)
    }

    /**
     * Emissions while the coupon is absent (null) are skipped, so the flow stays silent until the
     * row exists.
     */
    fun observeCoupon(id: String): Flow<Coupon> = notificationDataHandler.observeCoupon(id)
        .filterNotNull()
        .map { CouponDAOMapper().mapToDomain(it) }

    fun isNotificationEnabled() = context.isNotificationEnabled()

    /**
     * All three checks must pass. Because the stored location is checked first, the system
     * location checks are skipped when no location is stored.
     */
    fun isLocationAvailable() = hasCachedLocation() && isLocationEnabled(context) && hasUserLocationPermission(context)

    private fun hasCachedLocation() = locationDataHandler.getLastUserLocation() != null

    suspend fun getAllLocalAndMapToValidationList(location: LocationDTO?): ValidationCouponListDTO {
        // Only the code names of the coupons the handler returns as valid are sent, together with
        // the given location.
        val list = notificationDataHandler.getValidCoupons().map { ValidationCouponDTO(it.codeName) }
        return ValidationCouponListDTO(coupons = list, location = location)
    }

    private fun filterAndMapLocalCoupons(localCoupons: List<CouponDTO>): List<CouponDAO> {
        // Entries whose isValid is false or null are removed, so only confirmed coupons replace
        // the local set.
        return localCoupons.filter { it.isValid == true }.map { CouponDTOMapper().mapToDomain(it) }.map { CouponDAOMapper().mapToDAO(it).copy(source = CouponSource.LOCAL) }
    }

    private fun filterAndMapRemoteCoupons(remoteCoupons: List<CouponDTO>): List<CouponDAO> {
        return remoteCoupons.filter { it.codeName != null }.map { CouponDTOMapper().mapToDomain(it) }.map { CouponDAOMapper().mapToDAO(it).copy(source = CouponSource.REMOTE) }
    }

    /**
     * A null receiver maps to null rather than to a location with empty coordinates.
     */
    private fun LocationDAO?.toDTO(): LocationDTO? = this?.let {
        LocationDTO(it.lat, it.lng)
    }
}
