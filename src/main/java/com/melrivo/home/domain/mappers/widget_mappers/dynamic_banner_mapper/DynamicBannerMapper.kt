/*
 * Builds the dynamic banner widget. Four metadata texts are each converted by RemoteToDomainMapper
 * and then localized, the image and background come straight from settings, and the settings
 * action is turned into an action model by toActionModel with the injected BannerActionMapper.
 */
package com.melrivo.home.domain.mappers.widget_mappers.dynamic_banner_mapper

import com.melrivo.home.data.remote.model.ComponentDTO
import com.melrivo.home.domain.mappers.RemoteToDomainMapper
import com.melrivo.home.domain.mappers.widget_mappers.slider_mapper.banner_mapper.BannerActionMapper
import com.melrivo.home.domain.model.HomeWidget
import com.melrivo.home.domain.model.LocalizedStrings
import com.melrivo.home.domain.model.localize
import com.melrivo.home.domain.usecase.utils.toActionModel

/**
 * Used only for WIDGET components whose type and platform are both MELRIVO_DYNAMIC_BANNER.
 */
internal class DynamicBannerMapper(
    private val localizedMapper: RemoteToDomainMapper,
    private val actionDTOMapper: BannerActionMapper,
) {
    /**
     * A null id throws IllegalArgumentException. imageUrl is taken from settings.icon.
     * toActionModel is called on a nullable receiver, so it still runs when settings or action is
     * missing.
     */
    fun map(entity: ComponentDTO): HomeWidget.DynamicBannerWidget = HomeWidget.DynamicBannerWidget(
        id = requireNotNull(entity.id) { "id must not be null" },
        title = localizedMapper.toDomain(entity.metadata?.title)?.let(LocalizedStrings::localize),
        subTitle = localizedMapper.toDomain(entity.metadata?.subTitle)?.let(LocalizedStrings::localize),
        description = localizedMapper.toDomain(entity.metadata?.description)?.let(LocalizedStrings::localize),
        caption = localizedMapper.toDomain(entity.metadata?.caption)?.let(LocalizedStrings::localize),
        imageUrl = entity.settings?.icon,
        backgroundImg = entity.settings?.backgroundImg,
        action = entity.settings?.action.toActionModel(actionDTOMapper),
    )
}
