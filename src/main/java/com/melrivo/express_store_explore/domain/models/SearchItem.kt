/*
 * Search entry with order 7 that holds a nullable search value.
 */
package com.melrivo.express_store_explore.domain.models

class SearchItem(val value: String?) : FilterOption(7)
