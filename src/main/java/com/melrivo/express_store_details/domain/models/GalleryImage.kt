package com.melrivo.express_store_details.domain.models

/**
 * One picture of a product's gallery.
 */
data class GalleryImage(val imageUrl: String)
