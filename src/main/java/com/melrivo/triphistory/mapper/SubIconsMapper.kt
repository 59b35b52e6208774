/*
 * Maps a SubIcon to SubIcons, turning each missing text field into an empty string and a missing
 * enabled flag into false. A sparse icon therefore ends up disabled.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.vtcservice.core.model.SubIcon
import com.melrivo.vtcservice.core.model.domain.SubIcons

class SubIconsMapper {
    fun toSubIcons(entity: SubIcon): SubIcons {
        return SubIcons(
            icon = entity.icon.orEmpty(),
            value = entity.value.orEmpty(),
            color = entity.color.orEmpty(),
            glyphPath = entity.glyphPath.orEmpty(),
            viewBox = entity.viewBox.orEmpty(),
            enabled = entity.enabled ?: false
        )
    }
}
