package com.melrivo.darkstore.modules.promoInfo.businessLogic.useCase.fetchPromoInfoUseCase.model

data class DiscountBusinessModel(
    val id: String?,
    val maxOff: Any?,
    val currency: String?,
    val isFreeDelivery: Boolean,
    val discountType: String?,
    val expiryDate: String?,
    val value: Any?,
    val targetAmount: Any?
) {
    /**
     * Computed when the object is built. "percentage" matches in any case; other types get "
     * $currency" appended when a currency is set.
     */
    val displayText: String = value?.let { formatValue(it) }.orEmpty() +
    (if (discountType?.lowercase() == "percentage") "%" else currency?.let { " $it" } ?: "")
}
