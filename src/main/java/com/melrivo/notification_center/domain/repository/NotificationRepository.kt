/*
 * Coordinates coupon data between stored location, the network service and the notification
 * storage. sync() loads the saved location once, revalidates stored valid coupons and hands the
 * still-valid ones to local storage, then fetches the remote list and hands it to remote storage.
 * validateCoupon() checks one code and stores it as a LOCAL coupon when accepted. The suspend
 * helpers and flows switch to a background dispatcher and bracket their work with
 * EspressoIdlingResource so UI tests wait for them.
 */
package com.melrivo.notification_center.domain.repository

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.skydoves.sandwich.getOrThrow
import com.skydoves.sandwich.map
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import com.melrivo.notification_center.NotificationCenter
import com.melrivo.notification_center.common.utils.AnalyticsEvent
import com.melrivo.notification_center.common.utils.hasLocationPermission
import com.melrivo.notification_center.common.utils.hasNotificationPermission
import com.melrivo.notification_center.common.utils.isLocationEnabled
import com.melrivo.notification_center.common.utils.wrapWithIdlingResource
import com.melrivo.notification_center.data.model.CouponDTO
import com.melrivo.notification_center.data.model.CouponItem
import com.melrivo.notification_center.data.model.LocationDTO
import com.melrivo.notification_center.data.model.ValidationCouponListDTO
import com.melrivo.notification_center.data.network.NotificationService
import com.melrivo.notification_center.domain.mapper.ApiErrorMapper
import com.melrivo.notification_center.domain.mapper.CouponEntityMapper
import com.melrivo.notification_center.domain.mapper.CouponMapper
import com.melrivo.notification_center.domain.model.Coupon2
import com.melrivo.notification_center.domain.model.Result
import com.melrivo.notification_center.domain.model.Result2
import com.melrivo.notification_center.domain.model.YError
import com.melrivo.notification_center.test.EspressoIdlingResource
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.location.data.LocationStorage
import com.melrivo.storage.location.model.Coordinates
import com.melrivo.storage.notificationCenter.NotificationCenterDataHandler
import com.melrivo.storage.notificationCenter.model.CouponDAO
import com.melrivo.storage.notificationCenter.model.CouponSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

/**
 * ioDispatcher defaults to Dispatchers.IO but can be replaced, for example with a test dispatcher,
 * since most methods run their storage and network work on it.
 */
class NotificationRepository(
    private val context: Context,
    private val notificationService: NotificationService,
    private val locationDataHandler: LocationStorage,
    private val accountDataHandler: AccountDataHandler,
    private val notificationDataHandler: NotificationCenterDataHandler,
    private val melrivoNotificationCenter: NotificationCenter,
    private val couponDAOMapper: CouponMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun activate(country: String) {
        // Keeps the idling resource busy while the work runs
        EspressoIdlingResource.increment()
        // The finally block decrements even when activation throws or the coroutine is cancelled;
        // without it the counter would stay raised and tests waiting for idle would hang.
        try {
            withContext(ioDispatcher) { notificationDataHandler.activate(country) }
        } finally {
            EspressoIdlingResource.decrement()
        }
    }

    suspend fun deactivate() {
        EspressoIdlingResource.increment()
        try {
            withContext(ioDispatcher) { notificationDataHandler.deleteAll() }
        } finally {
            EspressoIdlingResource.decrement()
        }
    }

    /**
     * Readiness needs a stored location, device location turned on and location permission;
     * notification permission is exposed separately through hasPermission().
     */
    fun isReadyForNotifications(): Boolean = context.run {
        hasLocation() && isLocationEnabled(this) && hasLocationPermission(this)
    }

    @VisibleForTesting fun hasPermission(): Boolean = context.hasNotificationPermission()

    @VisibleForTesting fun hasLocation(): Boolean {
        return locationDataHandler.loadLocation() != null
    }

    /**
     * Storage may emit null for this id, for example before the coupon exists; those values are
     * dropped so collectors only receive mapped coupons.
     */
    fun observeCoupon(id: String): Flow<Coupon2> = notificationDataHandler.observeCoupon(id)
        .filterNotNull()
        .map { CouponMapper().toDomain(it) }

    /**
     * Collectors see Loading first, then exactly one Success or Exception. Local refresh runs
     * before remote, and if it throws the remote refresh is skipped.
     */
    @VisibleForTesting fun sync(): Flow<Result<List<Coupon2>>> = flow {
        try {
            val locationToSync = locationDataHandler.loadLocation()
            refreshLocal(locationToSync)
            refreshRemote(locationToSync)
            emit(Result.Success())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (ex: Exception) {
            emit(Result.Exception(ex))
        }
    }.onStart {
        emit(Result.Loading)
    }.wrapWithIdlingResource().flowOn(ioDispatcher)

    /**
     * Emits Empty first, then one Success, Error or Exception; with no stored location the request
     * carries a null location.
     */
    @VisibleForTesting fun validateCoupon(couponName: String): Flow<Result2<CouponDAO>> =
        flow {
            val requestLocation = locationDataHandler.loadLocation().toCoordinates()
            val requestItem = CouponItem(couponName)
            val requestBody =
                ValidationCouponListDTO(
                    coupons = listOf(requestItem),
                    location = requestLocation
                )
            val request = notificationService.validateCoupons(requestBody)

            request.suspendOnSuccess {
                // Only the first returned entry counts: an empty list, or isValid being null or
                // false, yields an Error with a default YError and nothing is stored.
                if (data.isNotEmpty() && data.first().isValid == true) {
                    val validCoupon = CouponMapper()
                        .toDao(CouponEntityMapper().toDomain(data.first()))
                        .copy(source = CouponSource.LOCAL)
                    notificationDataHandler.insert(validCoupon)
                    emit(Result2.Success(validCoupon))
                } else {
                    emit(Result2.Error(YError()))
                }
            }.suspendOnError {
                emit(Result2.Error(this.map(ApiErrorMapper())))
            }.suspendOnException {
                emit(Result2.Exception(this.exception))
            }
        }
            .onStart { emit(Result2.Empty) }
            .catch { emit(Result2.Exception(it)) }
            .wrapWithIdlingResource()
            .flowOn(ioDispatcher)

    @VisibleForTesting suspend fun sendAnalyticEvent(event: AnalyticsEvent) {
        EspressoIdlingResource.increment()
        try {
            // Runs on Dispatchers.IO directly rather than on the injected ioDispatcher.
            withContext(Dispatchers.IO) {
                melrivoNotificationCenter.trackEvent(event)
            }
        } finally {
            EspressoIdlingResource.decrement()
        }
    }

    /**
     * getOrThrow throws on an error or exception response, so storage is only refreshed after a
     * successful validation; sync() turns that throw into Result.Exception.
     */
    suspend fun refreshLocal(locationToSync: Coordinates?) {
        val location = locationToSync.toCoordinates()
        val validateRequest = getAllLocalAndMapToValidationList(location)

        notificationService.validateCoupons(validateRequest)
            .getOrThrow()
            .let { mapLocalCoupons(it) }
            .let { coupons ->
                notificationDataHandler.refreshLocal(coupons)
            }
    }

    suspend fun refreshRemote(location: Coordinates?) {
        // Without a location both lat and lng are sent as null.
        notificationService.fetchNotificationList(
            location?.lat,
            location?.lng
        )
            .getOrThrow()
            .let { mapRemoteCoupons(it) }
            .let { coupons ->
                notificationDataHandler.refreshRemote(coupons)
            }
    }

    @VisibleForTesting suspend fun isCacheEmpty(): Boolean {
        EspressoIdlingResource.increment()
        try {
            // The finally block still runs after the count is read, before the Boolean is
            // returned.
            return withContext(ioDispatcher) { notificationDataHandler.getCouponCount() == 0 }
        } finally {
            EspressoIdlingResource.decrement()
        }
    }

    /**
     * No dispatcher switch happens here, so the storage read runs in the caller's context.
     */
    suspend fun getAllCoupons(): List<Coupon2> = notificationDataHandler
        .getAllCoupons()
        .map { couponDAOMapper.toDomain(it) }


    /**
     * Only coupons the storage reports as valid are resent, each reduced to its codeName.
     */
    private suspend fun getAllLocalAndMapToValidationList(location: LocationDTO?): ValidationCouponListDTO {
        val couponValidationList = notificationDataHandler
            .getValidCoupons()
            .map { CouponItem(it.codeName) }

        return ValidationCouponListDTO(couponValidationList, location)
    }

    /**
     * Only entries with isValid exactly true survive: for A(true), B(null), C(false), just A is
     * mapped and tagged LOCAL.
     */
    private fun mapLocalCoupons(localCoupons: List<CouponDTO>): List<CouponDAO> = localCoupons
        .filter { it.isValid == true }
        .map { CouponEntityMapper().toDomain(it) }
        .map { CouponMapper().toDao(it).copy(source = CouponSource.LOCAL) }

    /**
     * Entries without a codeName are dropped; all others are kept and tagged REMOTE, without a
     * validity check.
     */
    private fun mapRemoteCoupons(remoteCoupons: List<CouponDTO>): List<CouponDAO> = remoteCoupons
        .filter { it.codeName != null }
        .map { CouponEntityMapper().toDomain(it) }
        .map { CouponMapper().toDao(it).copy(source = CouponSource.REMOTE) }

    /**
     * A null Coordinates maps to a null LocationDTO, which the requests pass on as is.
     */
    private fun Coordinates?.toCoordinates(): LocationDTO? = this?.run { LocationDTO(lat, lng) }
}
