package com.melrivo.express_common.database.dao

/** EmptyDao's entry in AppDatabase's converter map: it declares no queries, so it needs no converters. */
object RecentSearchDaoImpl2 {
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
}
