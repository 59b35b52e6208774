/*
 * Stores one recent address as text with a category, an Int id and Float lat and lng coordinates.
 */
package com.melrivo.express_common.database.entities

data class EntityRecentAddress(val id: Int, val address: String, val category: String, val lat: Float, val lng: Float)
