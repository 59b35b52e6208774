/*
 * Enumerates the kinds of offer detail display, including an unknown value.
 */
package com.melrivo.loyalty.ui.logic_ext

enum class OfferDetailsDisplayType{ earningPoint, promoCode, doublePromoCode, donation, goodDeal, physicalGifts, points,  unknown }
