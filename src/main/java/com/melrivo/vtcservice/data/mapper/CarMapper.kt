/*
 * Builds a domain Car from a possibly null CarDTO, turning a null DTO or any missing field into an
 * empty string.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.core.model.CarDTO
import com.melrivo.vtcservice.core.model.domain.Car

class CarMapper {

    fun toCar(entity: CarDTO?): Car {
        return Car(
            model = entity?.model ?: "",
            marque = entity?.marque ?: "",
            immat = entity?.immat ?: "",
            color = entity?.color ?: "",
            year = entity?.year ?: ""
        )
    }
}
