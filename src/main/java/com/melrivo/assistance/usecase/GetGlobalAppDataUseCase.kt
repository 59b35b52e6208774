/*
 * Returns the repository's global-app-data flow unchanged, so callers collect DataState updates
 * without depending on the repository directly.
 */
package com.melrivo.assistance.usecase

import com.melrivo.assistance.data.AssistanceRepository
import com.melrivo.assistance.model.GlobalAppDataDomain
import com.melrivo.assistance.model.DataState
import kotlinx.coroutines.flow.Flow

class GetGlobalAppDataUseCase(private val assistanceRepository: AssistanceRepository) {

    fun getGlobalAppData(): Flow<DataState<GlobalAppDataDomain>> =
        assistanceRepository.getGlobalAppData()

}
