/*
 * Fetches ride-service data from a Retrofit service and reads coupons and links from local data
 * handlers. Results reach callers in two ways: the resources and tips requests run as callbacks
 * that post into LiveData fields, while the nearest-driver estimate is a Flow of DataState values.
 * Both callback requests post failures to errorHandlerEvent, so an observer of that field sees
 * errors from either request. Each network path moves the Espresso idling counter around its work
 * so UI tests can wait for it.
 */
package com.melrivo.vtcservice.data.repository

import androidx.lifecycle.MutableLiveData
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.SandwichInitializer
import com.skydoves.sandwich.map
import com.melrivo.core.mapper.ServicesIconsMapperDAO
import com.melrivo.core.util.Event
import com.melrivo.storage.core.PreferenceKey
import com.melrivo.storage.global.GlobalDataHandler
import com.melrivo.storage.notificationCenter.NotificationCenterDataHandler
import com.melrivo.storage.notificationCenter.model.CouponDAO
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.mapper.ErrorResponseMapper
import com.melrivo.vtcservice.mapper.MapIconMapperDAO
import com.melrivo.vtcservice.mapper.NearestDriverDataMapper
import com.melrivo.vtcservice.model.DataState
import com.melrivo.vtcservice.model.EstimatePickupTimeBody
import com.melrivo.vtcservice.model.NearestDriver
import com.melrivo.vtcservice.model.TipsResponse
import com.melrivo.vtcservice.model.VtcResources
import com.melrivo.vtcservice.network.TripService
import com.melrivo.vtcservice.test.EspressoIdlingResource
import com.melrivo.vtcservice.utils.ErrorHandler
import com.melrivo.vtcservice.utils.wrapEspressoIdlingResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This class is responsible for providing application data for VTC Services
 **/
class TripRepository constructor(
    private val globalDataHandler: GlobalDataHandler,
    private val tripService: TripService,
    private val notificationCenterDataHandler: NotificationCenterDataHandler,
    private val servicesIconsMapperDAO: ServicesIconsMapperDAO,
    private val mapIconsMapperDAO: MapIconMapperDAO,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : MelrivoVtc.KoinAware {

  val loading = MutableLiveData<Boolean>()
  /**
   * Shared by getVtcAppResources and getTips. postValue is used because it can be called from any
   * thread, unlike setValue.
   */
  val errorHandlerEvent = MutableLiveData<Event<ErrorHandler>>()
  /**
   * Receives only a successful tips body, and only when that body is non-null.
   */
  val _tipsEvent = MutableLiveData<Event<TipsResponse>>()
  var loadingPrediction = MutableLiveData<Boolean>()

  fun observeActiveCoupon(): Flow<CouponDAO?> = notificationCenterDataHandler.observeActiveCoupons()
  fun observeCouponCount(): Flow<Int> = notificationCenterDataHandler.observeCouponCount()

  /**
   * Runs the lookup on ioDispatcher. It returns null when getActiveCoupon returns null.
   */
  suspend fun getActiveCouponCodeName() = withContext(ioDispatcher) {
    notificationCenterDataHandler.getActiveCoupon()?.codeName
  }

  /**
   * Unlike the coupon calls, this and getTermsOfUse do not switch dispatcher, so they run in the
   * caller's coroutine context.
   */
  suspend fun getPrivacyPolicyUrl() = globalDataHandler.getPrivacyPolicyLink()

  suspend fun getTermsOfUse() = globalDataHandler.getTermsConditionsLink()

  /**
   * The handler call runs on ioDispatcher. Its result, if any, is discarded.
   */
  suspend fun deactivateCoupon() {
    withContext(ioDispatcher) { notificationCenterDataHandler.deactivate() }
  }

  /**
   * Returns at once without a result. The response is later written to vtcStorage or posted to
   * errorHandlerEvent.
   */
  fun getVtcAppResources(pixelDensity: Float, location: String?) {
    // The counter is decremented once a callback has run, or at once if enqueue throws.
    EspressoIdlingResource.increment()
    try {
      tripService.getVtcAppResources(pixelDensity, location)
          .enqueue(object : Callback<VtcResources> {
            override fun onResponse(call: Call<VtcResources>, response: Response<VtcResources>) {
              // ApiResponse.of sorts the Retrofit response by
              // SandwichInitializer.successCodeRange. A code inside the range gives Success, and a
              // code outside it gives Failure.Error carrying the status code and error body; for
              // example, a 404 lands in the Error branch.
              when (val apiResponse = ApiResponse.of(SandwichInitializer.successCodeRange) { response }) {
                is ApiResponse.Success -> {
                  // A success with a null body saves nothing and posts no error.
                  apiResponse.data?.let {
                    // Each icon list is mapped to its DAO form before saving. The two flags, whose
                    // default is false, are set to true only after both saves have returned.
                    MelrivoVtc.getInstance().vtcStorage.saveServiceIcons(it.services_icons.map { servicesIconsMapperDAO.mapToDAO(it) })
                    MelrivoVtc.getInstance().vtcStorage.saveMapIcons(it.map_icons.mapIcons.map { mapIconsMapperDAO.mapToDAO(it) })
                    MelrivoVtc.getInstance().vtcStorage.writePreference(PreferenceKey.BooleanKey("is.service.icons.saved", false), true)
                    MelrivoVtc.getInstance().vtcStorage.writePreference(PreferenceKey.BooleanKey("is.map.icons.saved", false), true)
                  }
                }
                is ApiResponse.Failure.Error -> errorHandlerEvent.postValue(
                    Event(
                        ErrorHandler(
                            apiResponse.statusCode,
                            apiResponse.errorBody,
                            null,
                            false
                        )
                    )
                )
                is ApiResponse.Failure.Exception -> errorHandlerEvent.postValue(
                    Event(ErrorHandler(null, null, apiResponse.exception, false))
                )
              }
              // Sits after the when so the counter drops once whichever branch ran.
              EspressoIdlingResource.decrement()
            }

            override fun onFailure(call: Call<VtcResources>, throwable: Throwable) {
              // Retrofit calls onFailure when no HTTP response was obtained, for example on a
              // network error. The throwable is wrapped the same way so it reaches
              // errorHandlerEvent through the same branches as onResponse.
              when (val apiResponse: ApiResponse<VtcResources> = ApiResponse.error(throwable)) {
                is ApiResponse.Success -> {
                  apiResponse.data?.let {
                    MelrivoVtc.getInstance().vtcStorage.saveServiceIcons(it.services_icons.map { servicesIconsMapperDAO.mapToDAO(it) })
                    MelrivoVtc.getInstance().vtcStorage.saveMapIcons(it.map_icons.mapIcons.map { mapIconsMapperDAO.mapToDAO(it) })
                    MelrivoVtc.getInstance().vtcStorage.writePreference(PreferenceKey.BooleanKey("is.service.icons.saved", false), true)
                    MelrivoVtc.getInstance().vtcStorage.writePreference(PreferenceKey.BooleanKey("is.map.icons.saved", false), true)
                  }
                }
                is ApiResponse.Failure.Error -> errorHandlerEvent.postValue(
                    Event(
                        ErrorHandler(
                            apiResponse.statusCode,
                            apiResponse.errorBody,
                            null,
                            false
                        )
                    )
                )
                is ApiResponse.Failure.Exception -> errorHandlerEvent.postValue(
                    Event(ErrorHandler(null, null, apiResponse.exception, false))
                )
              }
              // Balances the increment for this failure path as well.
              EspressoIdlingResource.decrement()
            }
          })
    } catch (e: Throwable) {
      EspressoIdlingResource.decrement()
      // Rethrown after the counter is balanced, so the caller still sees the failure.
      throw e
    }
  }

  /**
   * Follows the same callback pattern as getVtcAppResources. The only difference is that a success
   * posts the body to _tipsEvent instead of writing to storage.
   */
  fun getTips() {
    EspressoIdlingResource.increment()
    try {
      tripService.getTips()
          .enqueue(object : Callback<TipsResponse> {
            override fun onResponse(call: Call<TipsResponse>, response: Response<TipsResponse>) {
              when (val apiResponse = ApiResponse.of(SandwichInitializer.successCodeRange) { response }) {
                is ApiResponse.Success -> {
                  apiResponse.data?.let {
                    _tipsEvent.postValue(Event(it))
                  }
                }
                is ApiResponse.Failure.Error -> {
                  // Named arguments leave the remaining ErrorHandler parameters at their defaults.
                  // getVtcAppResources passes every argument by position.
                  errorHandlerEvent.postValue(
                      Event(
                          ErrorHandler(
                              statusCode = apiResponse.statusCode,
                              errorResponseBody = apiResponse.errorBody
                          )
                      )
                  )
                }
                is ApiResponse.Failure.Exception -> {
                  errorHandlerEvent.postValue(
                      Event(ErrorHandler(exception = apiResponse.exception))
                  )
                }
              }
              EspressoIdlingResource.decrement()
            }

            override fun onFailure(call: Call<TipsResponse>, throwable: Throwable) {
              // Transport failures are converted the same way as in getVtcAppResources, so errors
              // still end up on errorHandlerEvent.
              when (val apiResponse: ApiResponse<TipsResponse> = ApiResponse.error(throwable)) {
                is ApiResponse.Success -> {
                  apiResponse.data?.let {
                    _tipsEvent.postValue(Event(it))
                  }
                }
                is ApiResponse.Failure.Error -> {
                  errorHandlerEvent.postValue(
                      Event(
                          ErrorHandler(
                              statusCode = apiResponse.statusCode,
                              errorResponseBody = apiResponse.errorBody
                          )
                      )
                  )
                }
                is ApiResponse.Failure.Exception -> {
                  errorHandlerEvent.postValue(
                      Event(ErrorHandler(exception = apiResponse.exception))
                  )
                }
              }
              // Runs after every branch, matching the increment made before enqueue.
              EspressoIdlingResource.decrement()
            }
          })
    } catch (e: Throwable) {
      EspressoIdlingResource.decrement()
      throw e
    }
  }

  /**
   * Returns a cold flow. No request is made until it is collected, and each collection sends a new
   * request. The flow is passed through wrapEspressoIdlingResource.
   */
  fun estimatedNearestDriverTime(estimatePickupTimeBody: EstimatePickupTimeBody): Flow<DataState<NearestDriver>> = wrapEspressoIdlingResource(
    flow<DataState<NearestDriver>> {
      // The service call suspends and returns an ApiResponse directly, so there is no callback
      // here.
      val response = tripService.estimatedNearestDriverTime(estimatePickupTimeBody)
      if (response is ApiResponse.Success) {
        response.data?.let {
          // A successful body is mapped to the domain NearestDriver. A null body emits nothing, so
          // the flow completes empty.
          emit(DataState.Success(NearestDriverDataMapper().mapToDomain(it)))
        }
      }
      // The three checks are separate ifs, but a response is only ever one ApiResponse subtype, so
      // at most one value is emitted. Failure.Error is converted by ErrorResponseMapper through
      // Sandwich's map before it is wrapped in DataState.Error.
      if (response is ApiResponse.Failure.Error) emit(
          DataState.Error(
              response.map(
                  ErrorResponseMapper()
              )
          )
      )
      // The exception is passed on unchanged. Because of flowOn, the request and mapping run on
      // ioDispatcher, while the collector receives values in its own context.
      if (response is ApiResponse.Failure.Exception) emit(DataState.Exception(response.exception))
    }.flowOn(ioDispatcher)
  )

}
