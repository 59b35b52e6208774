/*
 * Builds a domain Description from a network DescriptionDTO for CouponEntityMapper, converting
 * each of the eight localized fields through TranslationEntityMapper.
 */
package com.melrivo.notification_center.domain.mapper

import com.melrivo.notification_center.domain.model.Description

class TranslationsEntityMapper {
    /**
     * A missing field stays null. A present one has its absent ar, fr or en strings turned into
     * empty strings, so a title with only en set maps to empty ar and fr.
     */
    fun toDomain(entity: com.melrivo.notification_center.data.model.DescriptionDTO): Description {
        return Description(
            title = entity.title?.let { TranslationEntityMapper().toDomain(it) },
            body = entity.body?.let { TranslationEntityMapper().toDomain(it) },
            url = entity.url?.let { TranslationEntityMapper().toDomain(it) },
            conditionsText = entity.conditionsText?.let { TranslationEntityMapper().toDomain(it) },
            moreInfoLink = entity.moreInfoLink?.let { TranslationEntityMapper().toDomain(it) },
            shareText = entity.shareText?.let { TranslationEntityMapper().toDomain(it) },
            shortDescription = entity.shortDescription?.let { TranslationEntityMapper().toDomain(it) },
            thumbnailImageUrl = entity.thumbnailImageUrl?.let { TranslationEntityMapper().toDomain(it) }
        )
    }
}
