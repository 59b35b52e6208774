/*
 * Room marker interface with no queries, so it performs no database work.
 */
package com.melrivo.express_common.database.dao

import androidx.room.Dao

@Dao
interface EmptyDao
