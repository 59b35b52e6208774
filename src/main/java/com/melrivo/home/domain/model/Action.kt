package com.melrivo.home.domain.model

/**
 * Where a home widget's tap leads: a link opened in the app or in the browser (BannerActionMapper).
 */
data class Action(
    val link: String,
    val target: ActionType,
)

enum class ActionType { IN_APP, IN_WEB, UNKNOWN }
