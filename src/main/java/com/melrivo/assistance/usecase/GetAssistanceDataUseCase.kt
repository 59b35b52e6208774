/*
 * Returns the repository's assistance-data flow unchanged, so callers collect DataState updates
 * without depending on the repository directly.
 */
package com.melrivo.assistance.usecase

import com.melrivo.assistance.data.AssistanceRepository
import com.melrivo.assistance.model.AssistanceDataDomain
import com.melrivo.assistance.model.DataState
import kotlinx.coroutines.flow.Flow

class GetAssistanceDataUseCase(private val assistanceRepository: AssistanceRepository) {

    fun getAssistanceData(): Flow<DataState<AssistanceDataDomain>> =
        assistanceRepository.getAssistanceData()

}
