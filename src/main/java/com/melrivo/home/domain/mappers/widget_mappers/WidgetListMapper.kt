/*
 * Turns the remote list of home-screen components into domain HomeWidget values. Each component is
 * routed by its componentClass, and for WIDGET also by platform and type, to one of eight injected
 * mappers. mapWidgets is the only public entry, and addSlider and addSingleService refine two of
 * its branches. The class keeps no state beyond its mappers. The deviceEnabled flag is read from
 * HomeModule.requireInstance() only when a SINGLE_SERVICE component is met, so the same input can
 * map differently if that flag changes.
 */
package com.melrivo.home.domain.mappers.widget_mappers

import com.melrivo.home.HomeModule
import com.melrivo.home.data.remote.model.ComponentDTO
import com.melrivo.home.domain.mappers.widget_mappers.banner_mapper.BannerMapper
import com.melrivo.home.domain.mappers.widget_mappers.coming_soon_service_mapper.ComingSoonServiceMapper
import com.melrivo.home.domain.mappers.widget_mappers.dynamic_banner_mapper.DynamicBannerMapper
import com.melrivo.home.domain.mappers.widget_mappers.ofse_mapper.OfseMapper
import com.melrivo.home.domain.mappers.widget_mappers.service_mapper.ServiceWidgetMapper
import com.melrivo.home.domain.mappers.widget_mappers.single_service_mapper.SingleServiceWidgetMapper
import com.melrivo.home.domain.mappers.widget_mappers.slider_mapper.SliderWidgetMapper
import com.melrivo.home.domain.mappers.widget_mappers.wallet_mapper.WalletWidgetMapper
import com.melrivo.home.domain.model.HomeWidget

internal class WidgetListMapper(
    private val serviceWidgetMapper: ServiceWidgetMapper,
    private val sliderWidgetMapper: SliderWidgetMapper,
    private val bannerWidgetMapper: BannerMapper,
    private val walletMapper: WalletWidgetMapper,
    private val comingSoonServiceMapper: ComingSoonServiceMapper,
    private val ofseMapper: OfseMapper,
    private val singleServiceMapper: SingleServiceWidgetMapper,
    private val dynamicBannerMapper: DynamicBannerMapper,
) {

    /**
     * A null list gives an empty list. Order is kept. A component that matches no branch, or whose
     * mapper returns null, is dropped. The first matching branch wins, so a WIDGET whose platform
     * is MELRIVO_WALLET or MELRIVO_COMING_SOON never reaches the later branches.
     */
    fun mapWidgets(data: List<ComponentDTO>?): List<HomeWidget> =
        data?.mapNotNull { dto ->
            when {
                // A SERVICE_COMPONENT with null or empty services skips this branch, falls through
                // every later one and is dropped.
                dto.componentClass == "SERVICE_COMPONENT" && !dto.services.isNullOrEmpty() -> serviceWidgetMapper.toWidget(dto)
                // The non-empty check here means addSlider always gets at least one banner, and
                // BannerMapper's first() relies on that.
                dto.componentClass == "SLIDER" && !dto.banners.isNullOrEmpty() -> addSlider(dto)
                // The type field is not checked for the wallet and coming-soon platforms, so any
                // type with these platforms takes these branches.
                dto.componentClass == "WIDGET" && dto.platform == "MELRIVO_WALLET" -> walletMapper.map(dto)
                dto.componentClass == "WIDGET" && dto.platform == "MELRIVO_COMING_SOON" -> comingSoonServiceMapper.map(dto)
                (
                    dto.componentClass == "WIDGET" &&
                        dto.type == "MELRIVO_DYNAMIC_BANNER" &&
                        dto.platform == "MELRIVO_DYNAMIC_BANNER"
                    ) -> dynamicBannerMapper.map(dto)
                (dto.componentClass == "WIDGET" && dto.platform == "MELRIVO_EXPRESS" && dto.type == "ORDER_FOR_SOMEONE_ELSE") -> ofseMapper.map(
                    dto
                )
                (dto.componentClass == "SINGLE_SERVICE" && HomeModule.requireInstance().deviceEnabled) -> addSingleService(dto)
                else -> null
            }
        } ?: emptyList()

    // Market single services are only shown when a dark store is attached.
    private fun addSingleService(dto: ComponentDTO): HomeWidget? = if (dto.type != "MARKET") {
        // Types other than MARKET are mapped whether or not darkStoreDto is set.
        singleServiceMapper.map(dto)
    } else {
        if (dto.darkStoreDto != null) singleServiceMapper.map(dto) else null
    }

    /**
     * The null result of let only occurs if banners is null, and mapWidgets has already excluded
     * that case.
     */
    private fun addSlider(componentDTO: ComponentDTO): HomeWidget? = componentDTO.banners?.let { banners ->
        if (banners.size > 1) {
            // Two or more banners give a slider, so a component with 3 banners becomes one slider
            // widget.
            sliderWidgetMapper.map(componentDTO)
        } else {
            // Exactly one banner gives a plain banner widget built from that banner.
            bannerWidgetMapper.map(componentDTO)
        }
    }
}
