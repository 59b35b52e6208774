/*
 * Converts an API car record into the domain Car, turning each missing text field into an empty
 * string so the result holds no nulls.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.core.model.Car
import com.melrivo.core.model.CarDTO

class CarMapper : DomainMapper<CarDTO, Car> {
    override fun mapToDomain(apiEntity: CarDTO): Car {
        return Car(
            model = apiEntity.model.orEmpty(),
            marque = apiEntity.marque.orEmpty(),
            immat = apiEntity.immat.orEmpty(),
            color = apiEntity.color.orEmpty(),
            year = apiEntity.year.orEmpty()
        )
    }
}
