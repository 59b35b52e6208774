/*
 * Fetches app data for a location from ProfileRepository and re-emits each state unchanged; every
 * Success emission also sends a verification code to the emergency-call phone number it carries.
 */
package com.melrivo.vtcservice.domain.usecases.safetyCenter

import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.SafetyInfo
import com.melrivo.vtcservice.domain.repository.AuthRepository
import com.melrivo.vtcservice.domain.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class SetEmergencyCallNumberUseCase(
    private val preferenceRepository: AuthRepository,
    private val appDataRepository: ProfileRepository
) {
    suspend operator fun invoke(location: Location): Flow<DataState<SafetyInfo>> =
        appDataRepository.getAppData(location)
            .onEach { emergencyContactDataState ->
                if (emergencyContactDataState is DataState.Success) {
                    // Runs only while the flow is collected, before that Success reaches the
                    // collector; other states send nothing.
                    preferenceRepository.sendVerificationCode(emergencyContactDataState.data.emergencyCall.phone)
                }
            }
}
