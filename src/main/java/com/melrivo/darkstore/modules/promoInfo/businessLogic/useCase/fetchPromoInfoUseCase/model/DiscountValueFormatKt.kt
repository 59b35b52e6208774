/*
 * Formats a discount value as price text; its string form must parse as a Double first.
 */
package com.melrivo.darkstore.modules.promoInfo.businessLogic.useCase.fetchPromoInfoUseCase.model

import com.melrivo.darkstore.utils.formatPrice

fun formatValue(value: Any?): String {
    return formatDecimalValue(value)
}

fun formatDecimalValue(value: Any?): String {
    return formatPrice(value.toString().toDouble())
}
