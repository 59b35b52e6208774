/*
 * Marks a retry entry among the filter options, with order value 6.
 */
package com.melrivo.express_store_explore.domain.models

class RetryItem() : FilterOption(6)
