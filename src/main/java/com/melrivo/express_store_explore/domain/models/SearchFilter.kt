/*
 * Sort filter entry with order 1 that holds a mutable sort value.
 */
package com.melrivo.express_store_explore.domain.models

class SearchFilter(var sortValue: String = "") : FilterOption(1)
