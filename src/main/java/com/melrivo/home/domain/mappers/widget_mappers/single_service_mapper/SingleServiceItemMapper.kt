/*
 * Turns a label DTO into a Label, using its name as the title and the caller's type, with empty
 * strings for a missing id or name.
 */
package com.melrivo.home.domain.mappers.widget_mappers.single_service_mapper

import com.melrivo.home.data.remote.model.LabelDto
import com.melrivo.home.domain.model.Label

class SingleServiceItemMapper {

    fun map(entity: LabelDto,type :String): Label {
        return Label(
            id = entity.id.orEmpty(),
            title = entity.name.orEmpty(),
            type = type
        )
    }
}
