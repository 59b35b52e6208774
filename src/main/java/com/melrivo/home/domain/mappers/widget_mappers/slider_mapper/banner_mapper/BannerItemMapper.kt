/*
 * Converts a banner DTO into a Banner. The id is required, missing text becomes an empty string,
 * the branded arrow flag defaults to false, and the action is built through toActionModel with the
 * injected BannerActionMapper.
 */
package com.melrivo.home.domain.mappers.widget_mappers.slider_mapper.banner_mapper

import com.melrivo.home.data.remote.model.BannerDTO
import com.melrivo.home.domain.model.Banner
import com.melrivo.home.domain.usecase.utils.toActionModel

class BannerItemMapper(
    private val actionDTOMapper: BannerActionMapper
) {
    fun map(entity: BannerDTO): Banner {
        // campaignName is not set here; SliderWidgetMapper adds it afterwards with copy.
        return Banner(
            id = requireNotNull(entity.id) { "id must not be null" },
            title = entity.title.orEmpty(),
            description = entity.description.orEmpty(),
            image = entity.image.orEmpty(),
            action = entity.action.toActionModel(actionDTOMapper),
            platform = entity.platform.orEmpty(),
            addBrandedArrow = entity.addBrandedArrow ?: false,
            bannerName = entity.bannerName.orEmpty()
        )
    }
}
