/*
 * Copies the ar, fr and en strings one for one between LocalizedString2 and the storage
 * LocalizedStringDAO, adding no defaults. TranslationsDaoMapper calls it for each text field of a
 * description.
 */
package com.melrivo.notification_center.domain.mapper

import com.melrivo.notification_center.domain.model.LocalizedString2

class TranslationDaoMapper {
    fun toDao(domain: LocalizedString2): com.melrivo.storage.notificationCenter.model.LocalizedStringDAO {
        return com.melrivo.storage.notificationCenter.model.LocalizedStringDAO(
            ar = domain.ar,
            fr = domain.fr,
            en = domain.en
        )
    }

    fun toDomain(dao: com.melrivo.storage.notificationCenter.model.LocalizedStringDAO): LocalizedString2 {
        return LocalizedString2(
            ar = dao.ar,
            fr = dao.fr,
            en = dao.en
        )
    }
}
