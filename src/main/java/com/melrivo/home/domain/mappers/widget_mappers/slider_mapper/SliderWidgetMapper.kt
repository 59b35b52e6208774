/*
 * Builds the slider widget from a component, mapping each banner through BannerItemMapper and
 * stamping it with the component's campaignName for analytics.
 */
package com.melrivo.home.domain.mappers.widget_mappers.slider_mapper

import com.melrivo.home.data.remote.model.ComponentDTO
import com.melrivo.home.domain.mappers.widget_mappers.slider_mapper.banner_mapper.BannerItemMapper
import com.melrivo.home.domain.model.HomeWidget

class SliderWidgetMapper(
    private val bannerItemMapper: BannerItemMapper
) {
    fun map(entity: ComponentDTO): HomeWidget.SliderWidget {
        // BannerItemMapper leaves campaignName at null, so copy fills it in. A banner with a null
        // id throws and aborts the whole slider.
        return HomeWidget.SliderWidget(
            id = requireNotNull(entity.id) { "id must not be null" },
            title = entity.title.orEmpty(),
            description = entity.description.orEmpty(),
            banners = entity.banners
                ?.map { bannerItemMapper.map(it).copy(campaignName = entity.campaignName) }
                ?: emptyList()
        )
    }
}
