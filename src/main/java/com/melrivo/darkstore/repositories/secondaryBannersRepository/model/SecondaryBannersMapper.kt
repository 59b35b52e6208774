/*
 * Maps banner DTOs to business models field by field, keeping list order and null values.
 */
package com.melrivo.darkstore.repositories.secondaryBannersRepository.model

import com.melrivo.darkstore.modules.secondaryBanners.businessLogic.usecase.fetchSecondaryBanners.model.SecondaryBannerBusinessModel

fun SecondaryBannerDetailsRepositoryDTO.toDomainBanner(): SecondaryBannerBusinessModel {
    // The arguments are positional and most are Strings, so reordering the business model's
    // constructor parameters would swap values without a compile error.
    return SecondaryBannerBusinessModel(this.id, this.actionName, this.name, this.shortDescription, this.image, this.type, this.url)
}

fun SecondaryBannersRepositoryDTO.toDomainBanners(): List<SecondaryBannerBusinessModel> {
    return this.banners.map { it.toDomainBanner() }
}
