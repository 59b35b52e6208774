/*
 * Fetches the SDK's remote resources for a pixel density and the last stored user location, then
 * persists the returned service and map icons into the SDK storage. The flow emits Loading first,
 * then the state produced by handle from the service response, and every Success also triggers
 * saveResources before it reaches the collector. All upstream work, including saving, runs on
 * ioDispatcher, and the whole flow is wrapped for Espresso idling tracking. The base URL getters
 * and the apiKey and locale properties read the MelrivoVtc singleton on each call.
 */
package com.melrivo.vtcservice.data.repository

import com.melrivo.storage.core.PreferenceKey
import com.melrivo.storage.location.data.LocationStorage
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.mapper.ServiceMapper
import com.melrivo.vtcservice.data.mapper.ApiErrorMapper
import com.melrivo.vtcservice.data.mapper.ExceptionMapper
import com.melrivo.vtcservice.data.mapper.ResourceMapper
import com.melrivo.vtcservice.data.network.ResourcesService
import com.melrivo.vtcservice.data.network.model.resources.VtcResources
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.repository.ResourceRepository
import com.melrivo.vtcservice.utils.handle
import com.melrivo.vtcservice.utils.wrapEspressoIdlingResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ResourceRepositoryImpl(
    private val resourcesService: ResourcesService,
    private val locationDataHandler: LocationStorage,
    private val servicesIconsMapperDAO: ServiceMapper,
    private val mapIconsMapperDAO: ResourceMapper,
    private val errorResponseMapper: ApiErrorMapper,
    private val exceptionMapper: ExceptionMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ResourceRepository {

    override fun getResources(pixelDensity: Float): Flow<DataState<VtcResources>> = wrapEspressoIdlingResource(
        flow {
            val userLocation = locationDataHandler.loadLocation()
            // With no stored location the request is sent with a null location; a location of lat
            // 48.85 and lng 2.35 is sent as "48.85,2.35".
            val location = userLocation?.let {
                "${it.lat},${it.lng}"
            }
            val vtcResponse = resourcesService.getVtcAppResources(pixelDensity = pixelDensity, location = location)
            // Maps the response and emits the resulting state into this collector
            vtcResponse.handle(this, errorResponseMapper, exceptionMapper) {
                // Identity transform, so a successful body is emitted unchanged as VtcResources.
                it
            }
        }.onStart {
            // onStart runs before the upstream block, so collectors see Loading before the
            // location read and the network call.
            emit(DataState.Loading)
        }.onEach {
            if (it is DataState.Success)
                // Only Success states are saved, while Loading and error states pass through
                // untouched; because onEach sits before flowOn, saving also runs on ioDispatcher.
                saveResources(it.data)
        }.flowOn(ioDispatcher)
    )

    /**
     * Both properties are re-read from the singleton on every access and may be null.
     */
    val apiKey: String?
        get() = MelrivoVtc.getInstance().apiKey
    val locale: String?
        get() = MelrivoVtc.getInstance().locale

    /** Resources and assets are served by the backend of the Retrofit the SDK was built with. */
    override fun getResourcesBaseUrl(): String = MelrivoVtc.getInstance().retrofit?.baseUrl().toString()

    /**
     * Assets are served from the same base URL as resources.
     */
    override fun getAssetsBaseUrl(): String = getResourcesBaseUrl()

    private fun saveResources(resources: VtcResources) {
        val serviceIcons = resources.services_icons.map { servicesIconsMapperDAO.serviceEntityMapperToDomain(it) }
        // Map icons whose mapped iCode is empty are dropped before saving.
        val listOfMapIcons = resources.map_icons.mapIcons.map(mapIconsMapperDAO::mapResource).filter { it.iCode.isNotEmpty() }
        val isSavedKey = PreferenceKey.BooleanKey("is.service.icons.saved", false)
        val isSavedMapKey = PreferenceKey.BooleanKey("is.map.icons.saved", false)
        val storage = MelrivoVtc.getInstance().vtcStorage
        storage.saveServiceIcons(serviceIcons)
        storage.saveMapIcons(listOfMapIcons)
        // The saved flags are written only after both icon lists have been handed to storage.
        storage.writePreference(isSavedKey, true)
        storage.writePreference(isSavedMapKey, true)
    }
}
