/*
 * Builds the services widget from a component: the component id is required, only services whose
 * platform is in serviceTags are kept (in their original order), and each kept one goes through
 * the injected ServiceItemMapper.
 */
package com.melrivo.home.domain.mappers.widget_mappers.service_mapper

import com.melrivo.home.common.utils.serviceTags
import com.melrivo.home.data.remote.model.ComponentDTO
import com.melrivo.home.domain.model.HomeWidget

class ServiceWidgetMapper(
    private val serviceItemMapper: ServiceItemMapper
) {
    /**
     * A kept service with a null id makes ServiceItemMapper throw, which aborts the whole widget;
     * a null services list gives an empty list instead.
     */
    fun toWidget(entity: ComponentDTO): HomeWidget.ServicesWidget {
        val id = requireNotNull(entity.id) { "id must not be null" }
        // Only services whose platform is one of the supported tags are shown
        val services = entity.services
            ?.filter {backService-> (backService.platform in serviceTags) }
            ?.map { serviceItemMapper.map(it) }
            ?: emptyList()

        // userFirstName is left empty by this mapper.
        return HomeWidget.ServicesWidget(
            id = id,
            services = services,
            userFirstName = ""
        )
    }
}
