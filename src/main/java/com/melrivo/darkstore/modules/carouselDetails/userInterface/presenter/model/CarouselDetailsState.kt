/*
 * States the carousel details screen can be in; only SuccessState carries data, and the other two
 * are singletons.
 */
package com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model

sealed interface CarouselDetailsState {
    data object InitialState : CarouselDetailsState
    data class SuccessState(val data: CarouselDetailsPresenterModel) : CarouselDetailsState
    data object ErrorState: CarouselDetailsState
}
