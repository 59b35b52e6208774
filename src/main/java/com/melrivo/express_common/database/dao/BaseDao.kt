/*
 * Room marker interface that declares no queries and adds no database operations.
 */
package com.melrivo.express_common.database.dao

import androidx.room.Dao

@Dao
interface BaseDao
