/*
 * Turns the activity API calls into Kotlin flows for the domain layer. Each of the three one-shot
 * methods returns a cold flow that first emits LoadingResult through onStart. It then makes one
 * suspending API call and maps the sandwich ApiResponse to a single ApiResult, and flowOn runs the
 * request and the mapping on the injected dispatcher. The two paged methods pass the API service
 * to paging sources and return Pager flows with a page size of 10. Nothing is cached, so every
 * collection sends a new request.
 */
package com.melrivo.activity.domain.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.skydoves.sandwich.ApiResponse
import com.melrivo.activity.data.model.ActiveService
import com.melrivo.activity.data.model.ApiError
import com.melrivo.activity.data.model.Order
import com.melrivo.activity.data.model.ServiceCategory
import com.melrivo.activity.data.model.Trip
import com.melrivo.activity.data.remote.ActivityApiService
import com.melrivo.activity.data.remote.ApiResult
import com.melrivo.activity.domain.repository.paging.OrderPagingSource
import com.melrivo.activity.domain.repository.paging.TripPagingSource
import com.melrivo.storage.location.data.LocationStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * The dispatcher is used only by flowOn in the three ApiResult methods; the Pager flows are not
 * moved onto it.
 */
class ActivityRepository(
    private val apiService: ActivityApiService,
    private val locationDataHandler: LocationStorage,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {


    /**
     * Emits LoadingResult, then exactly one final result: an error when no location is stored,
     * EmptyResult when a successful body has a null or empty list, and SuccessResult with the list
     * otherwise.
     */
    fun getActiveServices(): Flow<ApiResult<List<ActiveService>>> = flow {
        val location = locationDataHandler.getLocation()

        // The request needs coordinates, so the flow stops after this error and the API is never
        // called.
        if (location == null) {
            emit(
                ApiResult.ErrorResult(
                    ApiError(
                        exception = Throwable("Location is not available")
                    )
                )
            )
            return@flow
        }
        val response = apiService.getActiveServices(location.lat, location.lng)
        // HTTP error responses keep their status code and error body, while thrown exceptions such
        // as network failures keep only the exception.
        when (response) {
            is ApiResponse.Success -> {
                val services = response.data.activeServices
                if (services.isNullOrEmpty()) {
                    emit(ApiResult.EmptyResult)
                } else {
                    emit(ApiResult.SuccessResult(services))
                }
            }

            is ApiResponse.Failure.Error -> {
                emit(
                    ApiResult.ErrorResult(
                        ApiError(
                            response.statusCode,
                            response.errorBody
                        )
                    )
                )
            }

            is ApiResponse.Failure.Exception -> {
                emit(
                    ApiResult.ErrorResult(
                        ApiError(exception = response.exception)
                    )
                )
            }
        }

    }.onStart { emit(ApiResult.LoadingResult) }
        .flowOn(dispatcher)

    /**
     * Pager calls the factory again on every invalidation, so each refresh gets a new
     * OrderPagingSource with the same status and category; Paging does not allow a PagingSource to
     * be reused after invalidation.
     */
    fun getPagedServices(status: String, serviceType: ServiceCategory): Flow<PagingData<Order>> =
        Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { OrderPagingSource(apiService, status, serviceType) }
        ).flow

    /**
     * Works like getPagedServices, but rides are filtered only by status.
     */
    fun getPagedRides(status: String): Flow<PagingData<Trip>> = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { TripPagingSource(apiService, status) }
    ).flow

    /**
     * Unlike getActiveServices, a missing or empty list here becomes SuccessResult with an empty
     * list, never EmptyResult.
     */
    fun getScheduleOrders(filter: String): Flow<ApiResult<List<Order>>> =
        flow {
            val response = apiService.getScheduleOrders(filter = filter)
            when (response) {
                is ApiResponse.Success -> {
                    // Either a null data wrapper or a null orders field becomes emptyList.
                    val list = response.data.data?.orders ?: emptyList()
                    emit(ApiResult.SuccessResult(list))
                }

                is ApiResponse.Failure.Error -> emit(
                    ApiResult.ErrorResult(
                        ApiError(
                            response.statusCode,
                            response.errorBody
                        )
                    )
                )

                is ApiResponse.Failure.Exception -> emit(
                    ApiResult.ErrorResult(
                        ApiError(exception = response.exception)
                    )
                )
            }
        }.onStart { emit(ApiResult.LoadingResult) }.flowOn(dispatcher)

    fun getScheduleRides(): Flow<ApiResult<List<Trip>>> =
        flow {
            val response = apiService.getScheduleRides()
            when (response) {
                is ApiResponse.Success -> {
                    // The inner data is read without a null check, while a null trips list becomes
                    // emptyList.
                    val list = response.data.data.trips ?: emptyList()
                    emit(ApiResult.SuccessResult(list))
                }

                is ApiResponse.Failure.Error -> emit(
                    ApiResult.ErrorResult(
                        ApiError(
                            response.statusCode,
                            response.errorBody
                        )
                    )
                )

                is ApiResponse.Failure.Exception -> emit(
                    ApiResult.ErrorResult(
                        ApiError(exception = response.exception)
                    )
                )
            }
        }.onStart { emit(ApiResult.LoadingResult) }.flowOn(dispatcher)

}
