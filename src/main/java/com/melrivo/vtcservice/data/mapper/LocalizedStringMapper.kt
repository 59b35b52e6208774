/*
 * Converts the nullable six-field LocalizedString2 to the domain LocalizedString one field at a
 * time, replacing each null translation with an empty string. Lower-case and upper-case keys stay
 * separate.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.core.model.LocalizedString2
import com.melrivo.vtcservice.core.model.domain.LocalizedString

class LocalizedStringMapper {
    fun toLocalizedString(entity: LocalizedString2): LocalizedString {
        return LocalizedString(
            ar = entity.ar.orEmpty(),
            en = entity.en.orEmpty(),
            fr = entity.fr.orEmpty(),
            AR = entity.AR.orEmpty(),
            EN = entity.EN.orEmpty(),
            FR = entity.FR.orEmpty()
        )
    }
}
