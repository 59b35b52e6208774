/*
 * Lists the states the promotions screen can be in; only SuccessState carries data, the mapped
 * product list, while the others are singletons.
 */
package com.melrivo.darkstore.modules.promotionsList.userInterface.presenter.model

interface PromotionsScreenEvent {
    object IdleState : PromotionsScreenEvent
    object LoadingState : PromotionsScreenEvent
    object EmptyState : PromotionsScreenEvent
    object ErrorState : PromotionsScreenEvent
    object NoConnectionState : PromotionsScreenEvent
    data class SuccessState(val data: List<PromotionsProductPresentationModel>) : PromotionsScreenEvent
}
