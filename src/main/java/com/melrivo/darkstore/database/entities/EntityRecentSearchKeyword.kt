package com.melrivo.darkstore.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * keyword has no unique constraint, so the same text can appear in several rows.
 */
@Entity(tableName = "recent_search_keywords")
data class EntityRecentSearchKeyword(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val keyword: String,
)
