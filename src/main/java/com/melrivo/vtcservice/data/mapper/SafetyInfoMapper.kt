/*
 * Extracts the emergency call details from the app data response into a domain AppData.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.data.network.model.AppDataResponseDTO
import com.melrivo.vtcservice.domain.model.AppData
import com.melrivo.vtcservice.domain.model.EmergencyCall
import com.melrivo.vtcservice.domain.model.SafetyInfo

class SafetyInfoMapper {

    /**
     * A null anywhere along safetyInfo, emergencyCall or a field leaves that value as an empty
     * string, so the result is always fully populated.
     */
    fun mapSafetyInfo(entity : AppDataResponseDTO): AppData {
        return AppData(
            SafetyInfo(
                EmergencyCall(
                    entity.safetyInfo?.emergencyCall?.serviceName ?: "",
                    entity.safetyInfo?.emergencyCall?.phone ?: ""
                )
            )
        )
    }
}
