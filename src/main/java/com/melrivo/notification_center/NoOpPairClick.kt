/*
 * Default onPairClick in NotificationCenter: ignores both strings and does nothing.
 */
package com.melrivo.notification_center

internal object NoOpPairClick : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {}

}
