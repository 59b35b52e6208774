/*
 * Builds a single service widget from a component, requiring its id. Each label is mapped with the
 * component's type, and the action is built through toActionModel with the injected
 * BannerActionMapper.
 */
package com.melrivo.home.domain.mappers.widget_mappers.single_service_mapper

import com.melrivo.home.data.remote.model.ComponentDTO
import com.melrivo.home.domain.mappers.widget_mappers.slider_mapper.banner_mapper.BannerActionMapper
import com.melrivo.home.domain.model.HomeWidget
import com.melrivo.home.domain.usecase.utils.toActionModel

class SingleServiceWidgetMapper(
    private val labelItemMapper: SingleServiceItemMapper,
    private val actionDTOMapper: BannerActionMapper
) {
    fun map(entity: ComponentDTO): HomeWidget.SingleServiceWidget {
        // The title comes from the component's name, not its title. Type, description and icon
        // pass through without defaults, but labels get an empty type when type is null, and an
        // empty list when there are none.
        return HomeWidget.SingleServiceWidget(
            id = requireNotNull(entity.id) { "id must not be null" },
            type = entity.type,
            title = entity.name,
            description = entity.description,
            labels = entity.labels?.map{labelItemMapper.map(it, entity.type.orEmpty())}?: emptyList(),
            icon = entity.icon,
            action = entity.action.toActionModel(actionDTOMapper),
            darkStore = entity.darkStoreDto
        )
    }

}
