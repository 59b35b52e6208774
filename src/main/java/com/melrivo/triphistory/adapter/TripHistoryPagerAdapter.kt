/*
 * Feeds a two-page ViewPager2 with fragments, building HistoryEmptyState for page 0 and
 * BookingEmptyState for page 1. getItemCount limits the pager to positions 0 and 1, so it never
 * reaches the throwing branch.
 */
package com.melrivo.triphistory.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrivo.triphistory.ui.tripHistory.BookingEmptyState
import com.melrivo.triphistory.ui.tripHistory.HistoryEmptyState

internal class TripHistoryPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HistoryEmptyState()
            1 -> BookingEmptyState()
            else -> throw IllegalStateException()
        }
    }
}
