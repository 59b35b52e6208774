/*
 * Defines the closed set of home-screen widget models as one sealed class, so a `when` over
 * HomeWidget can cover every variant without an else branch. Each variant carries a String id plus
 * its own display fields. BannerWidget and SliderWidget require non-null text, while most other
 * variants allow null text and icons. The widgets that respond to taps hold an Action, and
 * WalletWidget keeps LocalizedString text that is resolved for the current locale.
 */
package com.melrivo.home.domain.model

import com.melrivo.home.data.remote.model.DarkStoreDto
import com.melrivo.home.domain.mappers.widget_mappers.wallet_mapper.WalletVersion

// The different widget types shown on the home screen
sealed class HomeWidget {

    data class BannerWidget(
        val id: String,
        val title: String,
        val description: String,
        val banner: Banner
    ) : HomeWidget() {
        /**
         * Computed once at construction and true if either field has a non-whitespace character,
         * e.g. title " " with description "" gives false. It sits in the class body, so equals,
         * copy and toString ignore it.
         */
        val hasText: Boolean =
            title.isNotBlank() || description.isNotBlank()
    }

    data class SliderWidget(
        val id: String,
        val title: String,
        val description: String,
        val banners: List<Banner>,
    ) : HomeWidget()

    data class ServicesWidget(
        val id: String,
        val services: List<Service2>,
        val userFirstName: String,
    ) : HomeWidget()

    data class OFSEWidget(
        val id: String,
        val description: String?,
        val buttonName: String?,
        val icon: String?,
        val action: Action,
    ) : HomeWidget()

    data class ComingSoonServiceWidget(
        val id: String,
        val title: String?,
        val backdropTitle: String?,
        val backdropDescription: String?,
        val backdropButtonName: String?,
        val icon: String?,
        val launchDate: String?,
    ) : HomeWidget()

    data class SingleServiceWidget(
        val id: String,
        val type: String?,
        val title: String?,
        val description: String?,
        val icon: String?,
        val labels: List<Label>?,
        val action: Action,
        val darkStore: DarkStoreDto? = null,

        ) : HomeWidget()

    data class DynamicBannerWidget(
        val id: String,
        val title: String? = null,
        val subTitle: String? = null,
        val description: String? = null,
        val caption: String? = null,
        val imageUrl: String? = null,
        val backgroundImg: String? = null,
        val action: Action? = null
    ) : HomeWidget()

    /**
     * transferActive is false unless set.
     */
    data class WalletWidget(
        val id: String,
        val title: LocalizedString?,
        val description: LocalizedString?,
        val buttonName: LocalizedString?,
        val walletVersion: WalletVersion?,
        val transferActive: Boolean = false
    ) : HomeWidget()


}
