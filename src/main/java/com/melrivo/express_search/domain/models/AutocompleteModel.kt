/*
 * Pairs a list of store models with a list of suggestion strings in one immutable value.
 */
package com.melrivo.express_search.domain.models

data class AutocompleteModel(
    val stores: List<StoreModel>,
    val suggestions: List<String>,
)
