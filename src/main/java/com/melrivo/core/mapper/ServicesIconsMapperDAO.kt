/*
 * Converts between ServicesIconsDAO and ServicesIcons in both directions by copying id and logo
 * unchanged; each direction carries only these two fields.
 */
package com.melrivo.core.mapper

import com.melrivo.core.model.ServicesIcons
import com.melrivo.storage.vtc.model.ServicesIconsDAO

class ServicesIconsMapperDAO: DomainMapper<ServicesIconsDAO, ServicesIcons>, DAOMapper<ServicesIcons, ServicesIconsDAO> {
    override fun mapToDAO(domain: ServicesIcons): ServicesIconsDAO {
        return ServicesIconsDAO(domain.id, domain.logo)
    }

    override fun mapToDomain(entity: ServicesIconsDAO): ServicesIcons {
        return ServicesIcons(entity.id, entity.logo)
    }
}
