package com.melrivo.express_store_explore.domain.models

/**
 * Order 2. It wraps a list of Kitchen, which may be empty; the kitchen sheet edits it in place.
 */
class FilterGroup(val list: MutableList<Kitchen>) : FilterOption(2)
