/*
 * Lists what a banner fetch can report: Success with mapped banners, or one of two error states,
 * with no loading state.
 */
package com.melrivo.darkstore.repositories.secondaryBannersRepository.model

import com.melrivo.darkstore.modules.secondaryBanners.businessLogic.usecase.fetchSecondaryBanners.model.SecondaryBannerBusinessModel

sealed interface SecondaryBannersResult {
    data class Success(
        val data: List<SecondaryBannerBusinessModel>
    ) : SecondaryBannersResult

    object NetworkErrorState : SecondaryBannersResult

    object UnknownErrorState : SecondaryBannersResult
}
