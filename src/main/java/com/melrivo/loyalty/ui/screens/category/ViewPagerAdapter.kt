/*
 * Supplies the two pages of a ViewPager2: position 1 shows the redeemed offers in UsedFragment,
 * and every other position shows the regular offers in ExploreFragment. Both pages receive the
 * same location list.
 */
package com.melrivo.loyalty.ui.screens.category

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrivo.loyalty.models.response.Offer

internal class ViewPagerAdapter(
    fragment: Fragment,
    private val redeemed: List<Offer>?,
    val regular: List<Offer>?,
    val location: List<String>
) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> UsedFragment(redeemed, location)
            else -> {
                ExploreFragment(regular, location)
            }
        }
    }
}
