/*
 * Default onItemClick in NotificationCenter: accepts a Promo and does nothing.
 */
package com.melrivo.notification_center

import com.melrivo.notification_center.superapp.domain.model.Promo

internal object NoOpItemClick : (Promo) -> Unit {
    override fun invoke(p1: Promo) {}
}
