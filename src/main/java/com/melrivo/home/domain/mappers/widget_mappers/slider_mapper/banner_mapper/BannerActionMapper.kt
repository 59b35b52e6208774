/*
 * Converts an action DTO into an Action, turning the target string into an ActionType and a
 * missing link into an empty string.
 */
package com.melrivo.home.domain.mappers.widget_mappers.slider_mapper.banner_mapper

import com.melrivo.home.data.remote.model.ActionDTO
import com.melrivo.home.domain.model.Action
import com.melrivo.home.domain.model.ActionType

class BannerActionMapper {

    fun map(entity: ActionDTO): Action {
        // Matching is exact and case-sensitive, so "in_app" or a null target becomes UNKNOWN.
        val actionType = when (entity.target) {
            "IN_APP" -> ActionType.IN_APP
            "IN_WEB" -> ActionType.IN_WEB
            else -> ActionType.UNKNOWN
        }
        return Action(
            link = entity.link.orEmpty(),
            target = actionType
        )
    }

}
