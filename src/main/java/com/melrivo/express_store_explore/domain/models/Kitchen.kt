package com.melrivo.express_store_explore.domain.models

/**
 * A cuisine that stores can be filtered by; the store list request sends its name.
 */
data class Kitchen(val name: String)
