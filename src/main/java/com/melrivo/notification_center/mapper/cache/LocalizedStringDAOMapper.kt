/*
 * Copies the ar, fr and en values of a localized text between LocalizedString and
 * LocalizedStringDAO in both directions, unchanged, with no defaults or conversion.
 */
package com.melrivo.notification_center.mapper.cache

import com.melrivo.notification_center.mapper.DAOMapper
import com.melrivo.notification_center.model.LocalizedString
import com.melrivo.storage.notificationCenter.model.LocalizedStringDAO

class LocalizedStringDAOMapper : DAOMapper<LocalizedString, LocalizedStringDAO> {

    override fun mapToDAO(domain: LocalizedString): LocalizedStringDAO = LocalizedStringDAO(
        ar = domain.ar,
        fr = domain.fr,
        en = domain.en,
    )

    override fun mapToDomain(dao: LocalizedStringDAO): LocalizedString = LocalizedString(
        ar = dao.ar,
        fr = dao.fr,
        en = dao.en
    )

}
