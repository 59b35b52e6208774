/*
 * Maps a nullable ActionDTO to a domain Action through BannerActionMapper. A null DTO becomes an
 * Action with an empty string and ActionType.UNKNOWN instead of failing.
 */
package com.melrivo.home.domain.usecase.utils

import com.melrivo.home.data.remote.model.ActionDTO
import com.melrivo.home.domain.mappers.widget_mappers.slider_mapper.banner_mapper.BannerActionMapper
import com.melrivo.home.domain.model.Action
import com.melrivo.home.domain.model.ActionType

fun ActionDTO?.toActionModel(actionDTOMapper: BannerActionMapper): Action {
    return this?.let { actionDTOMapper.map(it) } ?: Action("", ActionType.UNKNOWN)
}
