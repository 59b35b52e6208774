/*
 * Backs a two-page ViewPager2, where page 0 is TripHistoryFragment and page 1 is
 * TripBookingsFragment. FragmentStateAdapter asks createFragment only for positions below
 * getItemCount, so NUMBER_PAGES must match the branches of the when.
 */
package com.melrivo.triphistory.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrivo.triphistory.ui.TripBookingsFragment
import com.melrivo.triphistory.ui.TripHistoryFragment

private const val NUMBER_PAGES = 2

class TripHistoryViewPagerAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(
        activity,
    ) {
        override fun getItemCount(): Int = NUMBER_PAGES

        override fun createFragment(position: Int): Fragment {
            // Each call returns a new fragment; any position outside 0 and 1 throws
            // IllegalStateException.
            return when (position) {
                0 -> TripHistoryFragment()
                1 -> TripBookingsFragment()
                else -> throw IllegalStateException()
            }
        }
    }
