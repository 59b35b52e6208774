/*
 * Prepares the back layer of the home screen, a profile ViewPager whose two tabs are labelled
 * advantages and levels. A tab listener keeps the selected tab's label in the semibold font and
 * returns unselected tabs to the regular font. populateBackLayer receives each user-details
 * update.
 */
package com.melrivo.loyalty.ui.screens.home

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melrivo.loyalty.R
import com.melrivo.loyalty.repos.validators.VUserDetails
import com.melrivo.loyalty.utils.ext.removeOverScroll
import com.melrivo.loyalty.utils.ext.setTypefaceFromResource

internal fun HomeFragment.initBackLayer() {
    binding.vpProfile.adapter = ProfileViewPagerAdapter(this)

    // The mediator builds one tab per adapter page, and attach links tab selection and page
    // swiping. Positions other than 0 and 1 get no label.
    TabLayoutMediator(binding.tlProfile, binding.vpProfile) { tab, position ->
        when (position) {
            0 -> {
                tab.text = resources.getString(R.string.advantages)
            }
            1 -> {
                tab.text = resources.getString(R.string.levels)
            }
        }
    }.attach()
    binding.vpProfile.removeOverScroll()

    (binding.tlProfile.getTabAt(0)?.view?.getChildAt(1) as TextView)
        .setTypefaceFromResource(requireContext(), R.font.inter_semibold)

    // Tab 0 is given the semibold font directly because the listener reacts only to later changes.
    // In every handler, child 1 of a tab view is cast to TextView as its label.
    binding.tlProfile.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            (tab?.view?.getChildAt(1) as TextView)
                .setTypefaceFromResource(requireContext(), R.font.inter_semibold)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab?.view?.getChildAt(1) as TextView)
                .setTypefaceFromResource(requireContext(), R.font.inter_regular)
        }

        // A reselected tab already has the semibold font, so nothing changes.
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

    })

}

internal fun HomeFragment.populateBackLayer(item: VUserDetails) {

}
