/*
 * Converts one network service record into the domain Service2: a null id throws, other missing
 * text becomes an empty string, and service passes through unchanged.
 */
package com.melrivo.home.domain.mappers.widget_mappers.service_mapper

import com.melrivo.home.data.remote.model.ServiceDTO
import com.melrivo.home.domain.model.Service2

class ServiceItemMapper  {

    fun map(entity: ServiceDTO): Service2 {
        return Service2(
            id = requireNotNull(entity.id) { "id must not be null" },
            platform = entity.platform.orEmpty(),
            title = entity.title.orEmpty(),
            icon = entity.icon.orEmpty(),
            link = entity.link.orEmpty(),
            serviceId = entity.serviceId.orEmpty(),
            service = entity.service
        )
    }
}
