package com.melrivo.loyalty.ui.models

/**
 *
 * @property id Identifier of the category
 * @property text Resource ID of the display name of the category
 *
 */
data class UIPointsTransactionCategory(val id: String, val text: Int)
