/*
 * Converts a description DTO into the domain Description by passing each of its eight localized
 * text fields through LocalizedStringDTOMapper. A field that is null in the DTO stays null in the
 * result instead of becoming an empty localized string.
 */
package com.melrivo.notification_center.data.api.model.mappers

import com.melrivo.notification_center.data.api.model.DescriptionDTO
import com.melrivo.notification_center.mapper.DomainMapper
import com.melrivo.notification_center.model.Description

class DescriptionDTOMapper : DomainMapper<DescriptionDTO, Description> {
    override fun mapToDomain(entity: DescriptionDTO): Description {
        return entity.run {
            Description(
                title = title?.let { LocalizedStringDTOMapper().mapToDomain(it) },
                body = body?.let { LocalizedStringDTOMapper().mapToDomain(it) },
                url = url?.let { LocalizedStringDTOMapper().mapToDomain(it) },
                conditionsText = conditionsText?.let { LocalizedStringDTOMapper().mapToDomain(it) },
                moreInfoLink = moreInfoLink?.let { LocalizedStringDTOMapper().mapToDomain(it) },
                shortDescription = shortDescription?.let {
                    // A new mapper is created for each present field, and it holds no state, so
                    // results match those from sharing one.
                    LocalizedStringDTOMapper().mapToDomain(
                        it
                    )
                },
                shareText = shareText?.let { LocalizedStringDTOMapper().mapToDomain(it) },
                thumbnailImageUrl = thumbnailImageUrl?.let {
                    LocalizedStringDTOMapper().mapToDomain(
                        it
                    )
                },
            )
        }
    }
}
