/*
 * Describes every state the custom products carousel can be in: five stateless objects for
 * loading, refreshing, empty, no data and error, and two success states that carry carousel data.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model

sealed interface CarouselState {
    object CarouselStateLoading : CarouselState
    object CarouselStateEmpty : CarouselState
    object CarouselStateError : CarouselState
    object CarouselStateRefreshing : CarouselState
    object CarouselStateNoData : CarouselState

    data class SuccessStateOneList(
        val list: CustomProductsCarouselPresenterModel
    ) : CarouselState

    /**
     * Holds the first carousel apart from the rest, so it can be shown differently from the other
     * lists.
     */
    data class SuccessStateOtherLists(
        val firstList: CustomProductsCarouselPresenterModel,
        val otherLists: List<CustomProductsCarouselPresenterModel>
    ) : CarouselState
}
