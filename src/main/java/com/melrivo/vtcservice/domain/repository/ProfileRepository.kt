package com.melrivo.vtcservice.domain.repository

import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.SafetyInfo
import kotlinx.coroutines.flow.Flow

/**
 * Repository for managing user profile data
 */
interface ProfileRepository {

    /**
     * Fetch user profile details
     *
     * @param location User's current location
     * @return Flow of user profile details
     */
    fun getAppData(location: Location?): Flow<DataState<SafetyInfo>>

}
