/*
 * Screen states for the banner list; only SuccessState carries data, the mapped banners in fetch
 * order.
 */
package com.melrivo.darkstore.modules.secondaryBanners.userInterface.presenter.model

sealed interface SecondaryBannersState {
    object LoadingState : SecondaryBannersState

    object IdleState : SecondaryBannersState
    object ErrorState : SecondaryBannersState
    data class SuccessState(val data: List<SecondaryBannerPresenterModel>) :
        SecondaryBannersState
}
