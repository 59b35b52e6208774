/*
 * Pairs a search keyword with a place id that may be null.
 */
package com.melrivo.account.address.model

data class RecentSearchKeyword(
    val keyword: String,
    val placeId: String? = null
)
