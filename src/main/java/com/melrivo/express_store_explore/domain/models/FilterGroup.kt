package com.melrivo.express_store_explore.domain.models

/**
 * Order 2. It wraps a list of Kitchen, which may be empty.
 */
class FilterGroup(val list: List<Kitchen>) : FilterOption(2)
