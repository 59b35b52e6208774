/*
 * One store special offer: its id, an active flag and a string-keyed name map.
 */
package com.melrivo.express_store_explore.domain.models

data class StoreSpecialOfferModel(
    val id:String,
    val isActive:Boolean,
    val name: Map<String, String>
)
