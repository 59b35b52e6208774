/*
 * Converts a coupon Description between its domain and stored forms, field by field. Each of the
 * eight fields, including the link and image URL ones, is a LocalizedString and goes through
 * LocalizedStringDAOMapper, which copies its values unchanged. The two methods mirror each other,
 * so a field added to Description and DescriptionDAO needs a line in each method to be carried
 * across.
 */
package com.melrivo.notification_center.mapper.cache

import com.melrivo.notification_center.mapper.DAOMapper
import com.melrivo.notification_center.model.Description
import com.melrivo.storage.notificationCenter.model.DescriptionDAO

class DescriptionDAOMapper : DAOMapper<Description, DescriptionDAO> {

    /**
     * A null field stays null rather than becoming an empty LocalizedStringDAO. Each non-null
     * field is converted by a newly created LocalizedStringDAOMapper; that class has no fields, so
     * sharing one instance would give the same result.
     */
    override fun mapToDAO(domain: Description): DescriptionDAO = domain.let {
        DescriptionDAO(
            title = it.title?.let { localizedString -> LocalizedStringDAOMapper().mapToDAO(localizedString) },
            body = it.body?.let { localizedString -> LocalizedStringDAOMapper().mapToDAO(localizedString) },
            conditionsText = it.conditionsText?.let { localizedString -> LocalizedStringDAOMapper().mapToDAO(localizedString) },
            moreInfoLink = it.moreInfoLink?.let { localizedString -> LocalizedStringDAOMapper().mapToDAO(localizedString) },
            shareText = it.shareText?.let { localizedString -> LocalizedStringDAOMapper().mapToDAO(localizedString) },
            shortDescription = it.shortDescription?.let { localizedString -> LocalizedStringDAOMapper().mapToDAO(localizedString) },
            thumbnailImageUrl = it.thumbnailImageUrl?.let { localizedString -> LocalizedStringDAOMapper().mapToDAO(localizedString) },
            url = it.url?.let { localizedString -> LocalizedStringDAOMapper().mapToDAO(localizedString) },
        )
    }

    /**
     * Handles nulls the same way in reverse: only DAO fields that are present are turned back into
     * domain LocalizedString values.
     */
    override fun mapToDomain(dao: DescriptionDAO): Description = dao.let {
        Description(
            title = it.title?.let { localizedStringDAO -> LocalizedStringDAOMapper().mapToDomain(localizedStringDAO) },
            body = it.body?.let { localizedStringDAO -> LocalizedStringDAOMapper().mapToDomain(localizedStringDAO) },
            conditionsText = it.conditionsText?.let { localizedStringDAO -> LocalizedStringDAOMapper().mapToDomain(localizedStringDAO) },
            moreInfoLink = it.moreInfoLink?.let { localizedStringDAO -> LocalizedStringDAOMapper().mapToDomain(localizedStringDAO) },
            shareText = it.shareText?.let { localizedStringDAO -> LocalizedStringDAOMapper().mapToDomain(localizedStringDAO) },
            shortDescription = it.shortDescription?.let { localizedStringDAO -> LocalizedStringDAOMapper().mapToDomain(localizedStringDAO) },
            thumbnailImageUrl = it.thumbnailImageUrl?.let { localizedStringDAO -> LocalizedStringDAOMapper().mapToDomain(localizedStringDAO) },
            url = it.url?.let { localizedStringDAO -> LocalizedStringDAOMapper().mapToDomain(localizedStringDAO) },
        )
    }
}
