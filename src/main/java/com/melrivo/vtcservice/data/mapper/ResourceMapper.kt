package com.melrivo.vtcservice.data.mapper

import com.melrivo.storage.vtc.model.MapIconDAO
import com.melrivo.vtcservice.data.network.model.resources.MapIcon

class ResourceMapper {
    /**
     * Arguments are positional, so they must follow MapIconDAO's constructor order.
     */
    fun mapResource(domain: MapIcon) = MapIconDAO(
        domain.id,
        domain.icode,
        domain.data,
        domain.height,
        domain.width
    )
}
