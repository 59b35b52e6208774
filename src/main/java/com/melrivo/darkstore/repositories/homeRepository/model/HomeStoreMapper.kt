/*
 * Maps the store response DTOs into interactor and promo business models. Store details become a
 * StoreDetailsItem with a nested CountryItem. The promo block and its optional discount are mapped
 * separately, and the caller supplies the currency.
 */
package com.melrivo.darkstore.repositories.homeRepository.model

import com.melrivo.darkstore.interactor.models.Country
import com.melrivo.darkstore.interactor.models.CountryItem
import com.melrivo.darkstore.interactor.models.StoreDetails
import com.melrivo.darkstore.interactor.models.StoreDetailsItem
import com.melrivo.darkstore.modules.promoInfo.businessLogic.useCase.fetchPromoInfoUseCase.model.DiscountBusinessModel
import com.melrivo.darkstore.modules.promoInfo.businessLogic.useCase.fetchPromoInfoUseCase.model.PromoInfoBusinessModel

fun CountryRepositoryDTO.toCountryModel(): Country =
    CountryItem(code, name)

/**
 * currency and isFreeDelivery come from the caller rather than from the discount itself.
 */
fun DiscountRepositoryDTO.toPromoInfoModel(
    currency: String,
    freeDelivery: Boolean,
): DiscountBusinessModel =
    DiscountBusinessModel(
        id = id,
        maxOff = maxOff,
        discountType = discountType,
        expiryDate = expiryDate,
        value = value,
        targetAmount = targetAmount,
        currency = currency,
        isFreeDelivery = freeDelivery
    )

/**
 * A null discount gives a null discount model, and freeDelivery is passed both into the discount
 * and into the wrapper. For example, no discount with free_delivery true yields
 * PromoInfoBusinessModel(null, true).
 */
fun PromoRepositoryDTO.toPromoInfoWrapper(currency: String): PromoInfoBusinessModel =
      PromoInfoBusinessModel(discount?.toPromoInfoModel(currency,freeDelivery),freeDelivery)

/**
 * promo is not mapped here and reaches promo storage only through the raw DTO the repository
 * saves.
 */
fun StoreDetailsRepositoryDTO.toStoreDetailsModel(): StoreDetails =
    StoreDetailsItem(
        displayName = displayName,
        isPartner = isPartner,
        isOpen = isOpen,
        acceptScheduledOrder = acceptScheduledOrder,
        currency = currency,
        deliveryTime = deliveryTime,
        minimumCart = minimumCart,
        country = country.toCountryModel()
    )
