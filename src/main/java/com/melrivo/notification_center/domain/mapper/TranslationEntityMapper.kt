/*
 * Turns a network LocalizedStringDTO into LocalizedString2, filling any missing ar, fr or en value
 * with an empty string.
 */
package com.melrivo.notification_center.domain.mapper

import com.melrivo.notification_center.domain.model.LocalizedString2

class TranslationEntityMapper {
    fun toDomain(entity: com.melrivo.notification_center.data.model.LocalizedStringDTO): LocalizedString2 {
        return LocalizedString2(
            ar = entity.ar ?: "",
            fr = entity.fr ?: "",
            en = entity.en ?: ""
        )
    }
}
