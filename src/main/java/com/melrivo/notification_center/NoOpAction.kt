/*
 * Default onAction in NotificationCenter: a no-argument function that does nothing.
 */
package com.melrivo.notification_center

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
