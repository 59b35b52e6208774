package com.melrivo.notification_center.view.notification_list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

/**
 * The inbox layouts name the current inbox's list fragment; the legacy hosts set this factory so
 * that the same layouts give them the legacy list.
 */
internal object NotificationListFragmentFactory : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        if (className == com.melrivo.notification_center.ui.notification_list.NotificationListFragment::class.java.name) {
            NotificationListFragment()
        } else {
            super.instantiate(classLoader, className)
        }
}
