/*
 * Marks an empty entry among the filter options, with order value 3.
 */
package com.melrivo.express_store_explore.domain.models

class EmptyItem() : FilterOption(3)
