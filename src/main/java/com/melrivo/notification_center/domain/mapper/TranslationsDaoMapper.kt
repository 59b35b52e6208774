/*
 * Maps a coupon Description to the storage DescriptionDAO and back, covering all eight localized
 * fields: title, body, url, conditions text, more-info link, share text, short description and
 * thumbnail URL. Each field goes through a fresh TranslationDaoMapper only when it is present. A
 * null field therefore stays null in the other model, and a present one keeps its strings exactly.
 */
package com.melrivo.notification_center.domain.mapper

import com.melrivo.notification_center.domain.model.Description
import com.melrivo.storage.notificationCenter.model.DescriptionDAO

class TranslationsDaoMapper {
    fun toDao(domain: Description): DescriptionDAO {
        return DescriptionDAO(
            title = domain.title?.let { TranslationDaoMapper().toDao(it) },
            body = domain.body?.let { TranslationDaoMapper().toDao(it) },
            url = domain.url?.let { TranslationDaoMapper().toDao(it) },
            conditionsText = domain.conditionsText?.let { TranslationDaoMapper().toDao(it) },
            moreInfoLink = domain.moreInfoLink?.let { TranslationDaoMapper().toDao(it) },
            shareText = domain.shareText?.let { TranslationDaoMapper().toDao(it) },
            shortDescription = domain.shortDescription?.let { TranslationDaoMapper().toDao(it) },
            thumbnailImageUrl = domain.thumbnailImageUrl?.let { TranslationDaoMapper().toDao(it) }
        )
    }

    fun toDomain(dao: DescriptionDAO): Description {
        return Description(
            title = dao.title?.let { TranslationDaoMapper().toDomain(it) },
            body = dao.body?.let { TranslationDaoMapper().toDomain(it) },
            url = dao.url?.let { TranslationDaoMapper().toDomain(it) },
            conditionsText = dao.conditionsText?.let { TranslationDaoMapper().toDomain(it) },
            moreInfoLink = dao.moreInfoLink?.let { TranslationDaoMapper().toDomain(it) },
            shareText = dao.shareText?.let { TranslationDaoMapper().toDomain(it) },
            shortDescription = dao.shortDescription?.let { TranslationDaoMapper().toDomain(it) },
            thumbnailImageUrl = dao.thumbnailImageUrl?.let { TranslationDaoMapper().toDomain(it) }
        )
    }
}
