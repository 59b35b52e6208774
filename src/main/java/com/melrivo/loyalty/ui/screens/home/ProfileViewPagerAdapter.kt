/*
 * Supplies the two pages of a ViewPager2 hosted by a fragment: advantages at position 0 and levels
 * at position 1. FragmentStateAdapter creates each page on demand through createFragment, and any
 * other position falls back to an error fragment.
 */
package com.melrivo.loyalty.ui.screens.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrivo.loyalty.ui.screens.ErrorFragment
import com.melrivo.loyalty.ui.screens.profile.AdvantagesFragment
import com.melrivo.loyalty.ui.screens.profile.LevelsFragment

class ProfileViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AdvantagesFragment()
            1 -> LevelsFragment()
            else -> ErrorFragment("Destination Error")
        }
    }
}
