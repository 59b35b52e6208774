/*
 * Base of the filter entries; the order defaults to 0, and the subclasses shown here set values
 * from 1 to 7.
 */
package com.melrivo.express_store_explore.domain.models

open class FilterOption(val order: Int = 0)
