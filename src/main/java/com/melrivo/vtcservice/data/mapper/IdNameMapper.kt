/*
 * Copies a CompanyDTO's id and name into a domain NamedId with no defaults or conversion.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.data.network.model.CompanyDTO
import com.melrivo.vtcservice.domain.model.NamedId

class IdNameMapper {

    fun toIdName(
        entity: CompanyDTO
    ): NamedId {
        return NamedId(
            id = entity.id,
            name = entity.name
        )
    }
}
