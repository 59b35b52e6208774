package com.example.melrivo_banner.domain.model

import androidx.annotation.Keep
import androidx.compose.ui.graphics.Color

/**
 * Represents the data related to a single banner UI component
 * @param id the unique Id of the banner
 * @param type the type of the banner
 * @param name the name of the banner
 * @param caption the caption UI component configuration of the banner
 * @param description the description UI component configuration of the banner.
 * @param title the title UI component configuration of the banner.
 * @param button the button UI component configuration of the banner.
 * @param sideImage the image of the banner that stands on the side of the banner.
 * @param backgroundImage the background image of the banner.
 * @param backgroundColor the background color of the banner.
 * @param order the index of the banner
 * @param action the action of the banner
 * @param flow the flow for which the banner is intended
 * @param placement the placement where the banner should be displayed
 */
@Keep
data class BannerDomain(
    val id: String?,
    val type: String?,
    val name: String?,
    val caption: BannerUiComponentDomain?,
    val title: BannerUiComponentDomain?,
    val description: BannerUiComponentDomain?,
    val button: BannerUiComponentDomain?,
    val sideImage: String?,
    val backgroundImage: String?,
    val backgroundColor: Color?,
    val order: Int? = 0,
    val action: BannerActionDomain?,
    val flow: String?,
    val placement: String?,
    val campaignName: String?,
    val platform: String?,
    val classType:String?,
    val buttonBackgroundColor:Color?,
)
