/*
 * Gameball analytics events. Each one reports category gameball and uses its lowercased name as
 * both action and label, so REWARDS_CLICKED gives rewards_clicked.
 */
package com.melrivo.dashboard.presentation.gameball.model

import com.melrivo.analytics.AnalyticsEventId

/**
 * The Gameball features' analytics events (see [GameballAnalyticEvent]).
 */
enum class GameballEvent : AnalyticsEventId {
    REFERRAL_CLICKED,
    REFERRAL_LINK_OPEN,
    REWARDS_CLICKED;

    override val category: String get() = "gameball"
    override val action: String get() = name.lowercase()
    override val label: String get() = name.lowercase()
}
