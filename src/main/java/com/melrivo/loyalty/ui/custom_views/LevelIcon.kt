package com.melrivo.loyalty.ui.custom_views

/** The icon beside a level's title on a PlanCard; the order matches the plan_icon attribute's values. */
enum class LevelIcon {
    Lock,
    Check,
    Current,
    None,
}
