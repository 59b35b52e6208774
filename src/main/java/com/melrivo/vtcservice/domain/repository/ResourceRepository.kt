/*
 * Declares access to density-specific resources and the two base URLs.
 */
package com.melrivo.vtcservice.domain.repository

import com.melrivo.vtcservice.data.network.model.resources.VtcResources
import com.melrivo.vtcservice.domain.model.DataState
import kotlinx.coroutines.flow.Flow

interface ResourceRepository {
    /**
     * Results arrive wrapped in DataState through a Flow.
     */
    fun getResources(pixelDensity: Float): Flow<DataState<VtcResources>>
    fun getResourcesBaseUrl(): String
    fun getAssetsBaseUrl(): String
}
