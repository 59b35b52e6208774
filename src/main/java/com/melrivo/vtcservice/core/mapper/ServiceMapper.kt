package com.melrivo.vtcservice.core.mapper

import com.melrivo.storage.vtc.model.ServicesIcons
import com.melrivo.vtcservice.core.model.ServicesIcon

class ServiceMapper {

    /**
     * The logo field is carried over as icon, and id as is.
     */
    fun serviceEntityMapperToDomain(domain: ServicesIcon): ServicesIcons {
        return ServicesIcons(
            id = domain.id,
            icon = domain.logo
        )
    }
}
