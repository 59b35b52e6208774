/*
 * Lists the two ways an offer can be shared: as a link or an image.
 */
package com.melrivo.loyalty.ui.screens.offer

enum class OfferShareType{
    Link,
    Image,
}
