/*
 * Turns socket location updates for one driver into domain DriverLocation values, and lets callers
 * close that socket. Each observed flow reads from DriverLocationSocketDataSource and passes
 * through DriverMapper.
 */
package com.melrivo.vtcservice.data.repository

import com.melrivo.vtcservice.data.mapper.DriverMapper
import com.melrivo.vtcservice.data.network.socket.DriverLocationSocketDataSource
import com.melrivo.vtcservice.domain.model.DriverLocation
import com.melrivo.vtcservice.domain.repository.DriverRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

internal class DriverLocationRepositoryImpl(
    private val driverLocationSocketDataSource: DriverLocationSocketDataSource,
    private val driverLocationMapper: DriverMapper,
) : DriverRepository {

    override fun observeDriverLocation(driverId: String): Flow<DriverLocation> {
        return driverLocationSocketDataSource
            .observeDriverLocation(driverId)
            .mapNotNull { location -> driverLocationMapper.toDriverLocation(location) }
            .flowOn(Dispatchers.IO)
    }

    override fun clearDriverSession() {
        // Calls forceClose on the socket data source.
        driverLocationSocketDataSource.forceClose()
    }
}
