package com.melrivo.vtcservice.core.mapper

import com.melrivo.storage.vtc.model.ServicesIconsDAO
import com.melrivo.vtcservice.core.model.ServicesIcon

class ServiceMapper {

    /**
     * The logo and id fields are carried over as they are.
     */
    fun serviceEntityMapperToDomain(domain: ServicesIcon): ServicesIconsDAO {
        return ServicesIconsDAO(
            id = domain.id,
            logo = domain.logo
        )
    }
}
