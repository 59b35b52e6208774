/*
 * Builds a single-banner home widget: the component's first banner goes through BannerItemMapper
 * and is then copied with the component's campaignName.
 */
package com.melrivo.home.domain.mappers.widget_mappers.banner_mapper

import com.melrivo.home.data.remote.model.ComponentDTO
import com.melrivo.home.domain.mappers.widget_mappers.slider_mapper.banner_mapper.BannerItemMapper
import com.melrivo.home.domain.model.HomeWidget

internal class BannerMapper(
    private val bannerItemMapper: BannerItemMapper,
) {
    /**
     * A null id throws IllegalArgumentException and null banners throw NullPointerException. A
     * null title or description becomes an empty string.
     */
    fun map(entity: ComponentDTO): HomeWidget.BannerWidget = HomeWidget.BannerWidget(
        id = requireNotNull(entity.id) { "id must not be null" },
        title = entity.title.orEmpty(),
        description = entity.description.orEmpty(),
        banner = entity.banners!!.first().let(
            bannerItemMapper::map,
        ).copy(
            campaignName = entity.campaignName
        ),
    )
}
