/*
 * Currency as an optional code and a display symbol, empty by default.
 */
package com.melrivo.express_common.domain.models

data class CurrencyModel(
    val code: String? = null,
    val symbol: String = "",
)
