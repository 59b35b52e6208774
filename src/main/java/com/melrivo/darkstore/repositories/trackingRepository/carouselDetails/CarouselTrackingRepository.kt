/*
 * Contract for recording analytics about products and carousels: a product view, a named product
 * event with its categories and source screen, and a carousel view.
 */
package com.melrivo.darkstore.repositories.trackingRepository.carouselDetails

import com.melrivo.darkstore.utils.enums.SourceScreen

interface CarouselTrackingRepository {
     suspend fun trackProductView(productName: String, productId: String, categoryIdList: List<String>)

     suspend fun trackProductEvent(eventName: String,productId: String,categoryIdList: List<String>,productTitle: String,cpcId: String?,cpcName: String?,sourceScreen: SourceScreen)

     suspend fun trackCarouselView(carouselType: String, carouselTitle: String?)
}
