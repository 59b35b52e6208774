// Stand-in for whynotimagecarousel's CarouselItem (not served): the called members only.
package org.imaginativeworld.whynotimagecarousel.model

/** One picture of an ImageCarousel, by URL. */
data class CarouselItem(val imageUrl: String? = null)
