/*
 * Lazily returns the fragment's host activity; requireActivity throws if the fragment is not
 * attached.
 */
package com.melrivo.account.profile.ui.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
