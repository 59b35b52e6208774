/*
 * Maps one row of active_service; name holds a LocalizedStringDAO, so Room needs a type converter
 * for that column, and displayInPromosFilter is stored as 0 or 1.
 */
package com.melrivo.storage.activeService.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melrivo.storage.notificationCenter.model.LocalizedStringDAO

@Entity(tableName = "active_service")
data class ActiveServiceLocal(
    @PrimaryKey val id: Long,
    val service: String,
    val name: LocalizedStringDAO,
    @ColumnInfo(name = "is_display_in_promos_filter") val displayInPromosFilter: Boolean) {

    override fun toString(): String =
        "ServiceLocal(id=$id, service=$service, name=$name, displayInPromosFilter=$displayInPromosFilter)"
}
