/*
 * Builds the order-for-someone-else widget. It uses the component's localized description and
 * button name, the settings image as the icon, and an action built by toActionModel with the
 * injected BannerActionMapper.
 */
package com.melrivo.home.domain.mappers.widget_mappers.ofse_mapper

import com.melrivo.home.data.remote.model.ComponentDTO
import com.melrivo.home.domain.mappers.RemoteToDomainMapper
import com.melrivo.home.domain.mappers.widget_mappers.slider_mapper.banner_mapper.BannerActionMapper
import com.melrivo.home.domain.model.HomeWidget
import com.melrivo.home.domain.model.LocalizedStrings
import com.melrivo.home.domain.model.localize
import com.melrivo.home.domain.usecase.utils.toActionModel

/**
 * Used only for WIDGET components with platform MELRIVO_EXPRESS and type ORDER_FOR_SOMEONE_ELSE.
 */
internal class OfseMapper(
    private val localizedMapper: RemoteToDomainMapper,
    private val actionDTOMapper: BannerActionMapper,
) {
    /**
     * A null id throws IllegalArgumentException. Unlike DynamicBannerMapper, the icon here comes
     * from settings.image rather than settings.icon. toActionModel runs on a nullable receiver, so
     * it is called even when settings is null.
     */
    fun map(entity: ComponentDTO): HomeWidget.OFSEWidget = HomeWidget.OFSEWidget(
        id = requireNotNull(entity.id) { "id must not be null" },
        description = localizedMapper.toDomain(entity.metadata?.description)?.let(LocalizedStrings::localize),
        buttonName = localizedMapper.toDomain(entity.metadata?.buttonName)?.let(LocalizedStrings::localize),
        icon = entity.settings?.image,
        action = entity.settings?.action.toActionModel(actionDTOMapper),
    )
}
