/*
 * Marks a loading entry among the filter options, with order value 4.
 */
package com.melrivo.express_store_explore.domain.models

class LoadingItem() : FilterOption(4)
