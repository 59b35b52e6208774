/*
 * Groups the outcomes of quantity changes that the promotions presenter reports; each carries a
 * success flag, the affected item's list index, the new quantity and cart flags.
 */
package com.melrivo.darkstore.modules.promotionsList.userInterface.presenter.model

interface PromotionsListState {
    data class IncrementProductQuantityResult(
        val result : Boolean,
        val index : Int,
        val quantity : Int,
        val isFirstInsert : Boolean,
        val isExistsInLocal: Boolean,
        val reachQuantityLimit: Boolean
    ) : PromotionsListState

    /**
     * Has no quantity-limit flag, unlike the increment result.
     */
    data class DecrementProductQuantityResult(
        val result : Boolean,
        val index : Int,
        val quantity : Int,
        val isFirstInsert : Boolean,
        val isExistsInLocal : Boolean
    ) : PromotionsListState
}
