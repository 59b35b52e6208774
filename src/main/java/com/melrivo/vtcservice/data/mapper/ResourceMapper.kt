package com.melrivo.vtcservice.data.mapper

import com.melrivo.storage.vtc.model.MapIcon
import com.melrivo.vtcservice.data.network.model.resources.MapIconDTO

class ResourceMapper {
    /**
     * Arguments are positional, so they must follow MapIcon's constructor order.
     */
    fun mapResource(domain: MapIconDTO) = MapIcon(
        domain.id,
        domain.icode,
        domain.data,
        domain.height,
        domain.width
    )
}
